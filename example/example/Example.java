// The start: does the game client's part for the plugin on a small world on the Seers' Village course.
package example;

import agility.route.area.AgilityCourse;
import agility.route.area.ObstacleTarget;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.plugins.agility.SquireAgilityPlugin;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.client.Static;

public class Example {
    public static void main(String[] args) throws IOException {
        Client client = new Client();
        Static.setClient(client);
        client.setLevel(Skill.AGILITY, 60);
        Player player = new Player(new WorldPoint(2704, 3464, 0));
        client.setLocalPlayer(player);
        for (ObstacleTarget obstacle : AgilityCourse.SEERS_VILLAGE.getObstacles()) {
            client.getTileObjects().add(new TileObject(obstacle.getName(), obstacle.getPoint(), obstacle.getAction()));
        }

        Injector injector = Guice.createInjector();
        EventBus eventBus = injector.getInstance(EventBus.class);
        PluginManager pluginManager = injector.getInstance(PluginManager.class);
        SquireAgilityPlugin plugin = new SquireAgilityPlugin();
        pluginManager.startPlugin(plugin);

        // The game server is not rebuilt: the host walks the player onto each obstacle's area in turn.
        tick(eventBus, plugin, client);
        for (ObstacleTarget obstacle : AgilityCourse.SEERS_VILLAGE.getObstacles()) {
            player.setWorldLocation(obstacle.getArea().getCenter());
            tick(eventBus, plugin, client);
        }
        player.setMoving(true);
        tick(eventBus, plugin, client);
        eventBus.post(new ChatMessage("Welcome to the game."));

        BufferedImage image = new BufferedImage(300, 130, BufferedImage.TYPE_INT_ARGB);
        injector.getInstance(OverlayManager.class).getOverlays().forEach(overlay -> overlay.render(image.createGraphics()));
        File file = new File("target/overlay.png");
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        System.out.println("Overlay written to " + file);
        pluginManager.stopPlugin(plugin);
    }

    private static void tick(EventBus eventBus, SquireAgilityPlugin plugin, Client client) {
        eventBus.post(new GameTick());
        System.out.println("Player at " + client.getLocalPlayer().getWorldLocation() + ": "
                + plugin.getManager().getCurrentTask() + " " + client.getInteractions());
        client.getInteractions().clear();
    }
}
