// Stand-in for the game client: an object in the scene, such as an obstacle.
package net.runelite.api;

import lombok.Getter;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Interactable;

@Getter
public class TileObject extends Interactable implements Locatable {
    private final WorldPoint worldLocation;

    public TileObject(String name, WorldPoint worldLocation, String... actions) {
        super(name, actions);
        this.worldLocation = worldLocation;
    }
}
