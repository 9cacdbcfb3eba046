package gg.normetro.plugins.agility;

import agility.route.area.AgilityCourse;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squireagility")
public interface AgilityConfig extends Config
{
	@ConfigItem(
		keyName = "course",
		name = "Course",
		description = "The course to run when progressive is off."
	)
	default AgilityCourse course()
	{
		return AgilityCourse.SEERS_VILLAGE;
	}

	@ConfigItem(
		keyName = "progressive",
		name = "Progressive",
		description = "Run the highest course that your Agility level allows."
	)
	default boolean progressive()
	{
		return false;
	}

	@ConfigItem(
		keyName = "stopAtHp",
		name = "Eat at health %",
		description = "At or below this health percent, eat; with nothing to eat, stop."
	)
	default int stopAtHp()
	{
		return 50;
	}

	@ConfigItem(
		keyName = "markLootAmount",
		name = "Mark stack size",
		description = "On Ardougne and Pollnivneach, leave marks of grace on the ground until this many lie in one stack."
	)
	default int markLootAmount()
	{
		return 1;
	}

	@ConfigItem(
		keyName = "seersTeleport",
		name = "Seers' teleport",
		description = "On Seers' Village, cast Camelot Teleport back to the start after a lap."
	)
	default boolean seersTeleport()
	{
		return false;
	}

	@ConfigItem(
		keyName = "alch",
		name = "Alch",
		description = "Cast alchemy while running between obstacles."
	)
	default boolean alch()
	{
		return false;
	}

	@ConfigItem(
		keyName = "alchIds",
		name = "Alch item ids",
		description = "Ids of the items to alch; when empty, the first noted item."
	)
	default String alchIds()
	{
		return "";
	}

	@ConfigItem(
		keyName = "imbue",
		name = "Magic Imbue",
		description = "Cast Magic Imbue while running between obstacles, instead of alchemy."
	)
	default boolean imbue()
	{
		return false;
	}
}
