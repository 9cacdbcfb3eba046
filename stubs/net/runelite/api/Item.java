// Stand-in for the game client: an item in the inventory.
package net.runelite.api;

import lombok.Getter;

import net.unethicalite.api.Interactable;

@Getter
public class Item extends Interactable {
    private final int id;
    private final boolean noted;

    public Item(int id, String name, boolean noted, String... actions) {
        super(name, actions);
        this.id = id;
        this.noted = noted;
    }
}
