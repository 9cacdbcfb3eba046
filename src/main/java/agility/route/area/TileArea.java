package agility.route.area;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;

public class TileArea {
    private final WorldPoint start;
    private final WorldPoint end;
    private final List<WorldPoint> points;
    private final int plane;
    private static int[] constants;

    static {
        initConstants();
    }

    public TileArea(WorldPoint start, WorldPoint end, int plane) {
        this.start = start;
        this.end = end;
        this.plane = plane;
        this.points = new ArrayList<>();
        int southernX = this.getStart().getX();
        int southernY = this.getStart().getY();
        int northernX = this.getEnd().getX();
        int northernY = this.getEnd().getY();
        int endX = Math.max(southernX, northernX);
        int endY = Math.max(southernY, northernY);
        int startY = Math.min(southernY, northernY);
        for(int i = Math.min(southernX, northernX); TileArea.isLessOrEqual(i, endX); ++i) {
            for(int j = endY; TileArea.isGreaterOrEqual(j, startY); --j) {
                this.points.add(new WorldPoint(i, j, plane));
            }
        }
    }

    public TileArea(WorldPoint start, WorldPoint end) {
        this(start, end, constants[0]);
    }

    public int getWidth() {
        return Math.max(this.getStart().getX(), this.getEnd().getX()) + constants[1] - Math.min(this.getStart().getX(), this.getEnd().getX());
    }

    public int getHeight() {
        return Math.max(this.getStart().getY(), this.getEnd().getY()) + constants[1] - Math.min(this.getStart().getY(), this.getEnd().getY());
    }

    public boolean contains(Locatable other) {
        for(WorldPoint p : this.getPoints()) {
            if(!TileArea.isNonZero(other.getWorldLocation().equals(p) ? 1 : 0)) continue;
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public WorldPoint getCenter() {
        List<WorldPoint> list = this.getPoints();
        int x = constants[0];
        int y = constants[0];
        for(WorldPoint point : list) {
            x += point.getX();
            y += point.getY();
        }
        x /= list.size();
        y /= list.size();
        return new WorldPoint(x, y, this.getPlane());
    }

    public TileArea(int x1, int y1, int x2, int y2) {
        this(x1, y1, x2, y2, constants[0]);
    }

    public TileArea(int x1, int y1, int x2, int y2, int plane) {
        this(new WorldPoint(x1, y1, plane), new WorldPoint(x2, y2, plane), plane);
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        TileArea.constants[0] = (0x9d ^ 0xa4 ^ (0x5b ^ 0x37)) & (0x5b ^ 0x12 ^ (0x3f ^ 0x23) ^ -" ".length());
        TileArea.constants[1] = " ".length();
    }

    public WorldPoint getStart() {
        return this.start;
    }

    public WorldPoint getEnd() {
        return this.end;
    }

    public List<WorldPoint> getPoints() {
        return this.points;
    }

    public int getPlane() {
        return this.plane;
    }
}
