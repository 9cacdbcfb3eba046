package agility.route.area;

import java.util.List;

import lombok.Getter;

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;

/**
 * The courses in order of the Agility level they need, each with its obstacles in lap order.
 */
@Getter
public enum AgilityCourse {
    SEERS_VILLAGE(60,
            obstacle(2719, 3484, 2735, 3498, 0, "Wall", "Climb-up", 2729, 3489),
            obstacle(2721, 3490, 2730, 3497, 3, "Gap", "Jump", 2720, 3492),
            obstacle(2705, 3488, 2714, 3495, 2, "Tightrope", "Cross", 2710, 3489),
            obstacle(2710, 3477, 2715, 3481, 2, "Gap", "Jump", 2710, 3476),
            obstacle(2700, 3469, 2715, 3475, 3, "Gap", "Jump", 2702, 3465),
            obstacle(2698, 3460, 2702, 3465, 2, "Edge", "Jump", 2703, 3461)),
    POLLNIVNEACH(70,
            obstacle(3345, 2955, 3355, 2965, 0, "Basket", "Climb-on", 3351, 2961),
            obstacle(3346, 2963, 3351, 2968, 1, "Market stall", "Jump-on", 3349, 2968),
            obstacle(3352, 2973, 3355, 2976, 1, "Banner", "Grab", 3357, 2975),
            obstacle(3360, 2977, 3362, 2979, 1, "Gap", "Leap", 3363, 2977),
            obstacle(3366, 2974, 3370, 2979, 1, "Tree", "Jump-to", 3367, 2981),
            obstacle(3365, 2982, 3369, 2986, 1, "Rough wall", "Climb", 3365, 2983),
            obstacle(3355, 2980, 3365, 2985, 2, "Monkeybars", "Cross", 3358, 2985),
            obstacle(3357, 2986, 3370, 2995, 2, "Tree", "Jump-on", 3360, 2995),
            obstacle(3356, 2996, 3377, 3004, 2, "Drying line", "Jump-to", 3362, 3002)),
    PRIFDDINAS(75,
            obstacle(3250, 6103, 3258, 6112, 0, "Ladder", "Climb", 3253, 6109),
            obstacle(3255, 6102, 3259, 6110, 2, "Tightrope", "Cross", 3272, 6105),
            obstacle(3268, 6103, 3275, 6108, 2, "Chimney", "Jump", 3269, 6112),
            obstacle(3267, 6111, 3273, 6116, 2, "Roof edge", "Jump", 3269, 6117),
            obstacle(3267, 6117, 3273, 6126, 2, "Dark hole", "Enter", 3270, 6128),
            obstacle(2265, 3386, 2272, 3392, 2, "Ladder", "Climb", 2269, 3393),
            obstacle(2258, 3386, 2272, 3393, 3, "Rope bridge", "Cross", 2257, 3390),
            obstacle(2245, 3387, 2256, 3398, 3, "Tightrope", "Cross", 2246, 3399),
            obstacle(2244, 3400, 2251, 3407, 3, "Rope bridge", "Cross", 2250, 3408),
            obstacle(2246, 3409, 2253, 3416, 3, "Tightrope", "Cross", 2250, 3417),
            obstacle(2247, 3418, 2262, 3428, 3, "Tightrope", "Cross", 2260, 3428),
            obstacle(2263, 3424, 2270, 3432, 3, "Dark hole", "Enter", 2269, 3431)),
    ARDOUGNE(90,
            obstacle(2670, 3294, 2676, 3302, 0, "Wooden Beams", "Climb-up", 2673, 3298),
            obstacle(2670, 3298, 2674, 3310, 3, "Gap", "Jump", 2670, 3310),
            obstacle(2662, 3311, 2667, 3319, 3, "Plank", "Walk-on", 2661, 3318),
            obstacle(2654, 3314, 2658, 3320, 3, "Gap", "Jump", 2653, 3317),
            obstacle(2651, 3309, 2655, 3313, 3, "Gap", "Jump", 2653, 3308),
            obstacle(2650, 3299, 2654, 3308, 3, "Steep roof", "Balance-across", 2654, 3300),
            obstacle(2655, 3296, 2658, 3299, 3, "Gap", "Jump", 2656, 3296));

    private final int level;
    private final List<ObstacleTarget> obstacles;

    AgilityCourse(int level, ObstacleTarget... obstacles) {
        this.level = level;
        this.obstacles = List.of(obstacles);
    }

    private static ObstacleTarget obstacle(int x1, int y1, int x2, int y2, int plane, String name, String action, int x, int y) {
        return new ObstacleTarget(new TileArea(x1, y1, x2, y2, plane), name, action, new WorldPoint(x, y, plane));
    }

    /**
     * The obstacle whose area holds the local player, or null when the player is on none.
     */
    public ObstacleTarget getObstacle() {
        return obstacles.stream().filter(obstacle -> obstacle.getArea().contains(Players.getLocal())).findFirst().orElse(null);
    }

    /**
     * The highest course that the real Agility level allows; below all of them, the lowest.
     */
    public static AgilityCourse getProgressiveCourse() {
        int level = Skills.getLevel(Skill.AGILITY);
        AgilityCourse course = values()[0];
        for (AgilityCourse next : values()) {
            if (next.level <= level) {
                course = next;
            }
        }
        return course;
    }
}
