/*
 * On the Prifddinas course, interacts with the nearest object named strings[1] that offers the
 * strings[2] action, using the strings[0] action. Nothing happens while the local player is
 * missing or animating. When Movement.shouldWalk is false, the run returns true without clicking.
 * Only config.course() is checked, so a course chosen by progressive mode is not consulted here.
 */
package agility.route.area;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Using Portal", priority = 100, blocking = true)
public class PortalTask extends Task
{
    private final AgilityConfig config;
    /**
     * Filled once at class load: slot 0 is the interaction action, slot 1 the object name and slot
     * 2 the action the object must offer.
     */
    private static String[] strings;

    static {
        // Text constants are stored encoded and decoded once at class load
        strings = new String[3];
        strings[0] = decrypt("", "");
        strings[1] = decrypt("", "");
        strings[2] = decodeXor("", "");
    }

    @Inject
    public PortalTask(AgilityConfig config)
    {
        this.config = config;
    }

    @Override
    public boolean run()
    {
        if (config.course() != AgilityCourse.PRIFDDINAS) {
            return false;
        }

        Player player = Players.getLocal();
        if (player != null && !player.isAnimating()) {
            // The object must match both the name and the offered action, so any other object with
            // the same name is skipped.
            TileObject portal = TileObjects.getNearest(tileObject -> tileObject.getName().equals(strings[1])
                    && tileObject.hasAction(strings[2]));

            if (portal == null) {
                return false;
            }

            // When shouldWalk is false, the run still returns true but sends no click, which
            // avoids repeated interactions.
            if (!Movement.shouldWalk()) {
                return true;
            }

            portal.interact(strings[0]);
            return true;
        }
        return false;
    }

    /**
     * Base64-decodes the text, then XORs each char with the key repeated by index mod key length.
     */
    private static String decodeXor(String text, String key) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        for (char c : text.toCharArray()) {
            builder.append((char) (c ^ keyChars[index % keyChars.length]));
            index++;
        }
        return String.valueOf(builder);
    }

    /**
     * Decrypts the Base64-decoded text with a key taken from a digest of the key string, and
     * returns null after printing the stack trace if anything fails.
     */
    private static String decrypt(String text, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
