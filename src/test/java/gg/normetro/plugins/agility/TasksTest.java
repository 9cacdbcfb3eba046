package gg.normetro.plugins.agility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import agility.route.area.AgilityCourse;
import agility.route.area.CastSpellTask;

import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.unethicalite.api.magic.SpellBook;

import org.junit.jupiter.api.Test;

class TasksTest extends PluginTest
{
	static final int MARK_OF_GRACE = 11849;

	void assertOnly(String target, List<String> interactions)
	{
		assertEquals(1, interactions.size(), interactions.toString());
		assertTrue(interactions.get(0).endsWith(" " + target), interactions.toString());
	}

	void markBeside(int quantity)
	{
		WorldPoint at = player.getWorldLocation();
		client.getTileItems().clear();
		client.getTileItems().add(new TileItem(MARK_OF_GRACE, "Mark of grace", quantity, new WorldPoint(at.getX() + 1, at.getY(), at.getPlane())));
	}

	@Test
	void aMarkIsTakenWhileTheCourseWaitsUnlessTheInventoryIsFullWithoutMarks()
	{
		build(AgilityCourse.SEERS_VILLAGE);
		standOn(AgilityCourse.SEERS_VILLAGE, 0);
		markBeside(1);
		start();
		assertOnly("Mark of grace", tick());

		for (int i = 0; i < 28; i++)
		{
			client.getInventory().add(new Item(526, "Bones", false));
		}
		assertEquals(List.of("Climb-up Wall"), tick());
		client.getInventory().set(27, new Item(MARK_OF_GRACE, "Mark of grace", false));
		assertOnly("Mark of grace", tick());
	}

	@Test
	void onArdougneMarksStayUntilTheStackReachesMarkLootAmount()
	{
		build(AgilityCourse.ARDOUGNE);
		standOn(AgilityCourse.ARDOUGNE, 0);
		set("course", AgilityCourse.ARDOUGNE);
		set("markLootAmount", 2);
		start();
		markBeside(1);
		assertEquals(List.of("Climb-up Wooden Beams"), tick());
		markBeside(2);
		assertOnly("Mark of grace", tick());
	}

	@Test
	void emptyPieDishesAreDroppedAndTheCourseRunsThoughAnEarlierTaskThrows()
	{
		build(AgilityCourse.SEERS_VILLAGE);
		client.getInventory().add(new Item(2313, "Pie dish", false, "Drop"));
		start();
		assertEquals(List.of("Climb-up Wall", "Drop Pie dish"), tick());
	}

	@Test
	void magicImbueIsCastWhileMovingOnTheCourseUnlessStillImbued()
	{
		standOn(AgilityCourse.SEERS_VILLAGE, 0);
		player.setMoving(true);
		set("imbue", true);
		set("alch", true);
		start();
		// Before the course task first runs there is no current course: nothing is cast.
		assertFalse(new CastSpellTask(plugin, injector.getInstance(ConfigManager.class).getConfig(AgilityConfig.class)).run());
		tick();
		assertEquals(List.of("Cast MAGIC_IMBUE"), tick());
		client.getVarbits().put(5438, 1);
		assertEquals(List.of(), tick());
	}

	@Test
	void alchemyIsHighOrLowByMagicLevelOnTheConfiguredIdOrTheFirstNotedItem()
	{
		standOn(AgilityCourse.SEERS_VILLAGE, 0);
		player.setMoving(true);
		client.getInventory().add(new Item(1511, "Logs", true));
		client.getInventory().add(new Item(1515, "Yew logs", false));
		client.setLevel(Skill.MAGIC, 55);
		set("alch", true);
		set("alchIds", 1515);
		start();
		tick();
		assertEquals(List.of("Cast HIGH_LEVEL_ALCHEMY Yew logs"), tick());
		client.setLevel(Skill.MAGIC, 54);
		assertEquals(List.of("Cast LOW_LEVEL_ALCHEMY Yew logs"), tick());
		set("alchIds", "");
		assertEquals(List.of("Cast LOW_LEVEL_ALCHEMY Logs"), tick());
		client.setLevel(Skill.MAGIC, 20);
		assertEquals(List.of(), tick());
		client.setLevel(Skill.MAGIC, 55);
		set("alchIds", "x");
		assertEquals(List.of(), tick());
	}

	@Test
	void theSeersTeleportIsUsedOnTheGroundWithinFiveTilesOfTheLapsEnd()
	{
		build(AgilityCourse.SEERS_VILLAGE);
		client.getWidgets().put(SpellBook.Standard.CAMELOT_TELEPORT.getWidget(), new Widget("Camelot Teleport"));
		set("seersTeleport", true);
		player.setWorldLocation(new WorldPoint(2705, 3467, 0));
		start();
		assertOnly("Camelot Teleport", tick());
		player.setWorldLocation(new WorldPoint(2705, 3468, 0));
		assertEquals(List.of("Climb-up Wall"), tick());
	}
}
