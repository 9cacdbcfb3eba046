// Stand-in for the game client: a spell and the Magic level it needs.
package net.unethicalite.api.magic;

public interface Spell {
    int getLevel();
}
