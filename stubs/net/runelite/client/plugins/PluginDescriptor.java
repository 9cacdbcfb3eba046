// Stand-in for the game client: describes a plugin in its list.
package net.runelite.client.plugins;

public @interface PluginDescriptor {
    String name();

    String description();

    boolean enabledByDefault();

    String[] tags();
}
