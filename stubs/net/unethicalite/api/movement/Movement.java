// Stand-in for the game client: the local player's running.
package net.unethicalite.api.movement;

import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

public class Movement {
    public static boolean isStaminaBoosted() {
        return Static.getClient().isStaminaBoosted();
    }

    public static int getRunEnergy() {
        return Static.getClient().getRunEnergy();
    }

    public static boolean shouldWalk() {
        return !Players.getLocal().isMoving();
    }
}
