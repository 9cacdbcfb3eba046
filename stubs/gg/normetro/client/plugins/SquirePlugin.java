// Stand-in for the game client: its plugin framework's plugin, whose tasks run on every game tick.
package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginManager;

public abstract class SquirePlugin extends Plugin {
    @Getter
    private final TaskManager manager = new TaskManager();
    @Getter
    private Instant started;
    @Getter
    @Setter
    private boolean paintDisabled;
    @Inject
    private Injector injector;
    @Inject
    private PluginManager pluginManager;

    protected abstract Class<?>[] tasks();

    protected abstract void onStart();

    protected abstract void onStop();

    @Override
    protected void startUp() {
        started = Instant.now();
        manager.setTasks(Arrays.stream(tasks()).map(type -> (Task) injector.getInstance(type)).toList());
        onStart();
    }

    @Override
    protected void shutDown() {
        manager.setTasks(List.of());
        onStop();
    }

    @Subscribe
    public void onGameTick(GameTick tick) {
        manager.tick();
    }

    public void forceStop() {
        pluginManager.stopPlugin(this);
    }
}
