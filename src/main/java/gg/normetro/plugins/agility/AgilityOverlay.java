package gg.normetro.plugins.agility;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class AgilityOverlay extends OverlayPanel
{
	private final SquireAgilityPlugin plugin;
	private final AgilityConfig config;
	private final TaskManager taskManager;

	private static String[] strings;
	private static int[] constants;

	@Inject
	private AgilityOverlay(SquireAgilityPlugin plugin, AgilityConfig config)
	{
		this.plugin = plugin;
		this.config = config;
		this.taskManager = plugin.getManager();
		setPosition(OverlayPosition.BOTTOM_LEFT);
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		if (toBoolean(plugin.isPaintDisabled() ? 1 : 0))
		{
			return null;
		}

		panelComponent.getChildren().add(TitleComponent.builder()
				.color(ColorScheme.BRAND_ORANGE)
				.text(strings[constants[0]])
				.build());

		Duration duration = Duration.between(plugin.getStarted(), Instant.now());
		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[1]])
				.right(Time.format(duration))
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[2]])
				.right(strings[constants[3]])
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[4]])
				.right(taskManager.getCurrentTask())
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[5]])
				.right(plugin.getMarkCount() + "" + ratePerHour(plugin.getMarkCount()) + "")
				.build());

		String course;
		if (toBoolean(config.progressive() ? 1 : 0))
		{
			course = plugin.getCurrentCourse() + "";
		}
		else
		{
			course = config.course().toString();
		}
		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[6]])
				.right(course)
				.build());

		panelComponent.setPreferredSize(new Dimension(constants[7] + constants[8], constants[0]));

		return super.render(graphics);
	}

	private long ratePerHour(int count)
	{
		Duration duration = Duration.between(plugin.getStarted(), Instant.now());
		if (toBoolean(duration.isZero() ? 1 : 0))
		{
			return 0;
		}

		return (int) ((count * (double) Duration.ofHours(1).toMillis()) / duration.toMillis());
	}

	static
	{
		initConstantTable();
		initStringTable();
	}

	private static void initConstantTable()
	{
		constants = new int[10];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 4;
		constants[5] = 0xBF ^ 0xBA;
		constants[6] = 6;
		constants[7] = 258;
		constants[8] = 20;
		constants[9] = 7;
	}

	private static boolean isLess(int i, int length)
	{
		return i < length;
	}

	private static boolean toBoolean(int i)
	{
		return i != 0;
	}

	private static void initStringTable()
	{
		strings = new String[constants[9]];
		strings[constants[0]] = decryptXor("", "");
		strings[constants[1]] = decryptCipher("", "");
		strings[constants[2]] = decryptXor("", "");
		strings[constants[3]] = decryptXor("", "");
		strings[constants[4]] = decryptXor("", "");
		strings[constants[5]] = decryptCipher(
				"",
				""
		);
		strings[constants[6]] = decryptXor("", "");
	}

	private static String decryptXor(String s, String key)
	{
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decrypted = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];
		for (int length = (s.toCharArray()).length, i = constants[0]; isLess(i, length); i++)
		{
			char ch = s.toCharArray()[i];

			decrypted.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(decrypted);
	}

	private static String decryptCipher(String s, String key)
	{
		try
		{
			SecretKeySpec secretKey = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
					""
			);
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[2], secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
