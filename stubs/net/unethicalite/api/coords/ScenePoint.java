// Stand-in for the game client: a tile of the loaded scene; the stand-in's scene starts at 0, 0, so it keeps the world tile.
package net.unethicalite.api.coords;

import lombok.Value;

import net.runelite.api.coords.WorldPoint;

@Value
public class ScenePoint {
    WorldPoint point;

    public static ScenePoint fromWorld(WorldPoint point) {
        return new ScenePoint(point);
    }

    public int distanceTo(ScenePoint other) {
        return point.distanceTo(other.point);
    }
}
