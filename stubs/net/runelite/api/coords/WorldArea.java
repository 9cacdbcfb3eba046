// Stand-in for the game client: a rectangle of tiles between two corners.
package net.runelite.api.coords;

import lombok.Value;

@Value
public class WorldArea {
    WorldPoint start;
    WorldPoint end;
}
