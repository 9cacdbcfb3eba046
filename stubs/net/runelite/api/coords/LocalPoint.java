// Stand-in for the game client: a point of the loaded scene, 128 units a tile; the stand-in's scene starts at 0, 0.
package net.runelite.api.coords;

import lombok.Value;

import net.runelite.api.Client;

@Value
public class LocalPoint {
    int x;
    int y;

    public static LocalPoint fromWorld(Client client, WorldPoint point) {
        return new LocalPoint(point.getX() * 128 + 64, point.getY() * 128 + 64);
    }
}
