// Stand-in for the game client: an interface component, such as a spell.
package net.runelite.api.widgets;

import net.unethicalite.api.Interactable;

public class Widget extends Interactable {
    public Widget(String name) {
        super(name);
    }
}
