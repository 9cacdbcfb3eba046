// Stand-in for the game client: a player, moved and animated by the host.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public class Player implements Locatable {
    private WorldPoint worldLocation;
    private int animation = -1;
    private boolean moving;

    public Player(WorldPoint worldLocation) {
        this.worldLocation = worldLocation;
    }

    public int getPlane() {
        return worldLocation.getPlane();
    }

    public boolean isAnimating() {
        return animation != -1;
    }
}
