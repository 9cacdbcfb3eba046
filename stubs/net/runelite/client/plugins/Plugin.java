// Stand-in for the game client: a plugin, installed as a Guice module of its own injector.
package net.runelite.client.plugins;

import com.google.inject.Binder;

public abstract class Plugin implements com.google.inject.Module {
    @Override
    public void configure(Binder binder) {
    }

    protected abstract void startUp();

    protected abstract void shutDown();
}
