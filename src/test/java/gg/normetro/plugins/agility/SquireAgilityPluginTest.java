package gg.normetro.plugins.agility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import agility.route.area.AgilityCourse;

import java.awt.image.BufferedImage;
import java.util.List;

import net.runelite.api.Skill;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.components.LineComponent;

import org.junit.jupiter.api.Test;

class SquireAgilityPluginTest extends PluginTest
{
	final OverlayManager overlays = injector.getInstance(OverlayManager.class);

	@Test
	void startAddsTheOverlayAndStopRemovesItAndResetsTheCourse()
	{
		build(AgilityCourse.SEERS_VILLAGE);
		start();
		assertEquals(1, overlays.getOverlays().size());
		tick();
		assertEquals(AgilityCourse.SEERS_VILLAGE, plugin.getCurrentCourse());

		injector.getInstance(PluginManager.class).stopPlugin(plugin);
		assertEquals(List.of(), overlays.getOverlays());
		assertNull(plugin.getCurrentCourse());
		assertEquals(0, plugin.getMarkCount());
		assertEquals(List.of(), tick());
	}

	@Test
	void settingsReachTheTasksAndUnsetOnesTakeTheirDefaults()
	{
		build(AgilityCourse.SEERS_VILLAGE);
		build(AgilityCourse.ARDOUGNE);
		start();
		assertEquals(List.of("Climb-up Wall"), tick());
		set("course", AgilityCourse.ARDOUGNE);
		assertEquals(List.of("Climb-up Wooden Beams"), tick());
	}

	@Test
	void atOrBelowStopAtHpWithNothingToEatThePluginStops()
	{
		build(AgilityCourse.SEERS_VILLAGE);
		set("stopAtHp", 60);
		start();
		client.getBoostedLevels().put(Skill.HITPOINTS, 7);
		assertEquals(List.of("Climb-up Wall"), tick());

		client.getBoostedLevels().put(Skill.HITPOINTS, 6);
		assertEquals(List.of(), tick());
		assertEquals(List.of(), overlays.getOverlays());
	}

	@Test
	void theOverlayDrawsRunTimeTaskMarksAndCourseUnlessPaintIsDisabled()
	{
		build(AgilityCourse.SEERS_VILLAGE);
		start();
		OverlayPanel overlay = overlays.getOverlays().get(0);
		BufferedImage image = new BufferedImage(300, 130, BufferedImage.TYPE_INT_ARGB);
		// The overlay draws before the course task first runs, too.
		overlay.render(image.createGraphics());
		tick();
		overlay.setClearChildren(false);
		overlay.render(image.createGraphics());
		List<String> values = overlay.getPanelComponent().getChildren().stream()
			.filter(LineComponent.class::isInstance)
			.map(line -> ((LineComponent) line).getRight())
			.toList();
		assertTrue(values.get(0).matches("\\d\\d:\\d\\d:\\d\\d"));
		assertEquals("Running course", values.get(2));
		assertTrue(values.get(3).startsWith("0"));
		assertEquals("SEERS_VILLAGE", values.get(4));

		overlay.getPanelComponent().getChildren().clear();
		plugin.setPaintDisabled(true);
		assertNull(overlay.render(image.createGraphics()));
		assertEquals(List.of(), overlay.getPanelComponent().getChildren());
	}
}
