package gg.normetro.plugins.agility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import agility.route.area.AgilityCourse;
import agility.route.area.ObstacleTarget;

import java.util.List;

import net.runelite.api.Skill;

import org.junit.jupiter.api.Test;

class CourseTaskTest extends PluginTest
{
	@Test
	void anIdlePlayerUsesTheObstacleWhoseAreaHoldsItAndAMovingOrAnimatingOneWaits()
	{
		for (AgilityCourse course : AgilityCourse.values())
		{
			build(course);
		}
		start();
		for (AgilityCourse course : AgilityCourse.values())
		{
			set("course", course);
			for (int i = 0; i < course.getObstacles().size(); i++)
			{
				ObstacleTarget obstacle = standOn(course, i);
				assertEquals(List.of(obstacle.getAction() + " " + obstacle.getName()), tick(), course + " " + i);
			}
		}

		player.setMoving(true);
		assertEquals(List.of(), tick());
		player.setMoving(false);
		player.setAnimation(828);
		assertEquals(List.of(), tick());
	}

	@Test
	void theProgressiveCourseFollowsTheRealAgilityLevel()
	{
		build(AgilityCourse.SEERS_VILLAGE);
		build(AgilityCourse.POLLNIVNEACH);
		set("progressive", true);
		start();
		client.setLevel(Skill.AGILITY, 72);
		client.getBoostedLevels().put(Skill.AGILITY, 75);
		assertEquals(List.of("Climb-on Basket"), tick());
		assertEquals(AgilityCourse.POLLNIVNEACH, plugin.getCurrentCourse());

		client.setLevel(Skill.AGILITY, 1);
		assertEquals(List.of("Climb-up Wall"), tick());
	}
}
