// Stand-in for the game client: a tile of the world.
package net.runelite.api.coords;

import lombok.Value;

@Value
public class WorldPoint {
    int x;
    int y;
    int plane;

    public int distanceTo(WorldPoint other) {
        return other.plane == plane ? distanceTo2D(other) : Integer.MAX_VALUE;
    }

    public int distanceTo2D(WorldPoint other) {
        return Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
    }
}
