package gg.normetro.plugins.agility;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

import agility.route.area.AgilityCourse;
import agility.route.area.ConsumeTask;
import agility.route.area.DropEmptyPiesTask;
import agility.route.area.LootMarksTask;
import agility.route.area.PortalTask;
import agility.route.area.CastSpellTask;
import agility.route.area.SeersTeleportTask;
import agility.route.area.CourseTask;

@PluginDescriptor(
	name = "Squire Agility",
	description = "Completes agility courses.",
	enabledByDefault = false,
	tags = {
		"agility",
		"course",
		"marks of grace"
	}
)
public class SquireAgilityPlugin extends SquirePlugin
{
	private static String[] strings;
	private static int[] constants;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private AgilityOverlay overlay;

	@Getter
	@Setter
	private AgilityCourse currentCourse;

	@Getter
	private int markCount = constants[0];

	@Subscribe
	public void onChatMessage(ChatMessage event)
	{
		if (toBoolean(event.getMessage().contains(strings[constants[0]]) ? 1 : 0))
		{
			markCount += constants[2];
		}
	}

	@Override
	protected void onStart()
	{
		overlayManager.add(overlay);
		setCurrentCourse(null);
		markCount = constants[0];
	}

	@Override
	protected void onStop()
	{
		overlayManager.remove(overlay);
		setCurrentCourse(null);
		markCount = constants[0];
	}

	@Override
	protected Class<?>[] tasks()
	{
		return new Class[]{
				ConsumeTask.class,
				CastSpellTask.class,
				CourseTask.class,
				DropEmptyPiesTask.class,
				LootMarksTask.class,
				SeersTeleportTask.class,
				PortalTask.class
		};
	}

	@Provides
	public AgilityConfig provideConfig(ConfigManager manager)
	{
		return manager.getConfig(AgilityConfig.class);
	}

	static
	{
		initConstantTable();
		initStringTable();
	}


	private static void initConstantTable()
	{
		constants = new int[8];
		constants[0] = 0;
		constants[1] = 7;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 4;
		constants[6] = 5;
		constants[7] = 6;
	}

	private static boolean toBoolean(int i)
	{
		return i != 0;
	}

	private static void initStringTable()
	{
		strings = new String[constants[2]];
		strings[constants[0]] = decryptBlowfish(/* Blowfish encrypted string */
				"",
				/* secret key*/
				""
		);
	}

	private static String decryptBlowfish(String s, String key)
	{
		try
		{
			SecretKeySpec secretKey = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), /* Blowfish algorithm */
					"Blowfish"
			);
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(constants[3], secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
