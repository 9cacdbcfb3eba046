package gg.normetro.plugins.agility;

import agility.route.area.AgilityCourse;
import agility.route.area.ObstacleTarget;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;
import net.unethicalite.client.Static;

/**
 * Does the client's part, as the example does: a fresh world, the plugin started through the plugin manager, ticks posted.
 */
abstract class PluginTest
{
	final Client client = new Client();
	final Injector injector = Guice.createInjector();
	final SquireAgilityPlugin plugin = new SquireAgilityPlugin();
	final Player player = new Player(new WorldPoint(0, 0, 0));

	PluginTest()
	{
		Static.setClient(client);
		client.setLocalPlayer(player);
		client.setLevel(Skill.AGILITY, 99);
	}

	void set(String key, Object value)
	{
		injector.getInstance(ConfigManager.class).setConfiguration("squireagility", key, value);
	}

	void start()
	{
		injector.getInstance(PluginManager.class).startPlugin(plugin);
	}

	List<String> tick()
	{
		client.getInteractions().clear();
		injector.getInstance(EventBus.class).post(new GameTick());
		return client.getInteractions();
	}

	void build(AgilityCourse course)
	{
		for (ObstacleTarget obstacle : course.getObstacles())
		{
			client.getTileObjects().add(new TileObject(obstacle.getName(), obstacle.getPoint(), obstacle.getAction()));
		}
	}

	ObstacleTarget standOn(AgilityCourse course, int obstacle)
	{
		ObstacleTarget target = course.getObstacles().get(obstacle);
		player.setWorldLocation(target.getArea().getCenter());
		return target;
	}
}
