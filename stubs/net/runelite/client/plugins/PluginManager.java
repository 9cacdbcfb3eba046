// Stand-in for the game client: starts a plugin in a child injector and subscribes it to events; stops it again.
package net.runelite.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Singleton;

import net.runelite.client.eventbus.EventBus;

@Singleton
public class PluginManager {
    @Inject
    private Injector injector;
    @Inject
    private EventBus eventBus;

    @SuppressWarnings("unchecked")
    public void startPlugin(Plugin plugin) {
        injector.createChildInjector(binder -> {
            binder.bind((Class<Plugin>) plugin.getClass()).toInstance(plugin);
            binder.install(plugin);
        });
        plugin.startUp();
        eventBus.register(plugin);
    }

    public void stopPlugin(Plugin plugin) {
        eventBus.unregister(plugin);
        plugin.shutDown();
    }
}
