// Stand-in for the game client: holds the world, set by the host.
package net.unethicalite.client;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.Client;

public class Static {
    @Getter
    @Setter
    private static Client client;
}
