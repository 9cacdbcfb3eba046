// Stand-in for the game client: the game's variables; an unset one is 0.
package net.unethicalite.api.game;

import net.unethicalite.client.Static;

public class Vars {
    public static int getBit(int id) {
        return Static.getClient().getVarbits().getOrDefault(id, 0);
    }
}
