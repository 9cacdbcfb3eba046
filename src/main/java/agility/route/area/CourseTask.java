package agility.route.area;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;
import gg.normetro.plugins.agility.SquireAgilityPlugin;

import lombok.AllArgsConstructor;

import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;

@TaskDesc(name = "Running course")
@AllArgsConstructor(onConstructor = @__(@Inject))
public class CourseTask extends Task {
    private final SquireAgilityPlugin plugin;
    private final AgilityConfig config;

    @Override
    public boolean run() {
        AgilityCourse course = config.progressive() ? AgilityCourse.getProgressiveCourse() : config.course();
        plugin.setCurrentCourse(course);
        Player player = Players.getLocal();
        if (player == null || player.isMoving() || player.isAnimating()) {
            return false;
        }
        ObstacleTarget obstacle = course.getObstacle();
        if (obstacle == null) {
            obstacle = course.getObstacles().get(0);
        }
        TileObject object = obstacle.findObject();
        if (object == null) {
            return false;
        }
        object.interact(obstacle.getAction());
        return true;
    }
}
