// Stand-in for the game client: what the local player can reach; here, what is on its plane.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.unethicalite.api.entities.Players;

public class Reachable {
    public static boolean isInteractable(Locatable locatable) {
        return locatable.getWorldLocation().getPlane() == Players.getLocal().getPlane();
    }
}
