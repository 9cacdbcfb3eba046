// Stand-in for the game client: marks a settings interface.
package net.runelite.client.config;

public interface Config {
}
