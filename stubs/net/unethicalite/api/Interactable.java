// Stand-in for the game client: something with a name and actions; each interaction is recorded in the world.
package net.unethicalite.api;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import net.unethicalite.client.Static;

@Getter
public abstract class Interactable {
    private final String name;
    private final List<String> actions;

    protected Interactable(String name, String... actions) {
        this.name = name;
        this.actions = Arrays.asList(actions);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    public void interact(String action) {
        Static.getClient().getInteractions().add(action + " " + name);
    }
}
