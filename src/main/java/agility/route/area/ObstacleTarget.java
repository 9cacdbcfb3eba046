package agility.route.area;

import net.runelite.api.Locatable;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.coords.ScenePoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.client.Static;

public class ObstacleTarget implements Locatable {
    private final TileArea area;
    private final String name;
    private final String action;
    private final WorldPoint point;
    private static int[] constants;
    private final boolean exact;

    static {
        ObstacleTarget.initConstants();
    }

    public ObstacleTarget(TileArea area, String name, String action, WorldPoint point) {
        this(area, name, action, ObstacleTarget.constants[0] != 0, point);
    }

    public ObstacleTarget(TileArea area, String name, String action) {
        this(area, name, action, ObstacleTarget.constants[0] != 0, null);
    }

    /**
     * A helper for finding the correct obstacle object in the world.
     */
    public ObstacleTarget(TileArea area, String name, String action, boolean exact, WorldPoint point) {
        this.area = area;
        this.name = name;
        this.action = action;
        this.exact = exact;
        this.point = point;
    }

    public TileObject findObject() {
        TileObject tileObject = null;
        WorldPoint point = this.getWorldLocation();
        if (ObstacleTarget.isNull(point)) {
            tileObject = TileObjects.getNearest(this.name);
        } else if (ObstacleTarget.isNotNull(this.point)) {
            tileObject = TileObjects.getNearest(point, this::matches);
        }
        if (ObstacleTarget.isNotNull(tileObject)) {
            return tileObject;
        }
        return TileObjects.getNearest(this.name);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public String getName() {
        return this.name;
    }

    public String getAction() {
        return this.action;
    }

    public TileArea getArea() {
        return this.area;
    }

    public WorldPoint getPoint() {
        return this.point;
    }

    public LocalPoint getLocalLocation() {
        return LocalPoint.fromWorld(Static.getClient(), this.getWorldLocation());
    }

    @Override
    public WorldPoint getWorldLocation() {
        return ObstacleTarget.isNotNull(this.point) ? this.point : this.area.getCenter();
    }

    public int distanceToLocal() {
        Player local = Players.getLocal();
        return ObstacleTarget.isNotNull(local) ? this.distanceTo(local) : ObstacleTarget.constants[3];
    }

    public int distanceTo(WorldPoint point) {
        WorldPoint myPoint = this.getWorldLocation();
        return ObstacleTarget.isNotNull(myPoint) ? myPoint.distanceTo(point) : ObstacleTarget.constants[3];
    }

    public int distanceTo(Locatable locatable) {
        WorldPoint point = locatable.getWorldLocation();
        return ObstacleTarget.isNotNull(point) ? this.distanceTo(point) : ObstacleTarget.constants[3];
    }

    public WorldArea getWorldArea() {
        return new WorldArea(this.area.getStart(), this.area.getEnd());
    }

    public boolean matches(TileObject object) {
        return (ObstacleTarget.isLessOrEqual(ScenePoint.fromWorld(this.point).distanceTo(ScenePoint.fromWorld(object.getWorldLocation())), ObstacleTarget.constants[1]) && ObstacleTarget.isNonZero(object.getName().equals(this.name) ? 1 : 0) ? ObstacleTarget.constants[2] : ObstacleTarget.constants[0]) != 0;
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public boolean isExact() {
        return this.exact;
    }

    private static void initConstants() {
        ObstacleTarget.constants = new int[4];
        ObstacleTarget.constants[0] = " ".length() & (0x19 ^ 0x58 ^ (0xC4 ^ 0x9F)) & (0x89 ^ 0xBE ^ (0xB1 ^ 0xAB) ^ -" ".length());
        ObstacleTarget.constants[1] = "   ".length();
        ObstacleTarget.constants[2] = " ".length();
        ObstacleTarget.constants[3] = -" ".length() & (~0 & 0x7fffffff);
    }
}
