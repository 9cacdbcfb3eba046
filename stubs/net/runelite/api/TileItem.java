// Stand-in for the game client: a stack of items on the ground.
package net.runelite.api;

import lombok.Getter;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Interactable;

@Getter
public class TileItem extends Interactable implements Locatable {
    private final int id;
    private final int quantity;
    private final WorldPoint worldLocation;

    public TileItem(int id, String name, int quantity, WorldPoint worldLocation) {
        super(name);
        this.id = id;
        this.quantity = quantity;
        this.worldLocation = worldLocation;
    }

    public int getPlane() {
        return worldLocation.getPlane();
    }
}
