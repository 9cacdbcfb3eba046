/*
 * Casts Camelot Teleport during a Seers' Village agility run once the player is back on ground
 * level near a fixed tile. run goes ahead only when the configured course is Seers' Village, the
 * teleport option is on, and the player exists, isn't animating, is on plane 0 and is within 5
 * tiles of (2705, 3462). It then looks up the spellbook widget and interacts with it using the
 * action text in strings[0], which the static initializer fills before any instance exists.
 */
package agility.route.area;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.AllArgsConstructor;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.widgets.Widgets;

@TaskDesc(name = "Using seers teleport", priority = 100, blocking = true)
@AllArgsConstructor(onConstructor = @__(@Inject))
public class SeersTeleportTask extends Task {
    /**
     * Set once in the static block; index 0 holds the action name passed to the teleport widget's
     * interact call.
     */
    private static String[] strings;
    
    @Override
    public boolean run() {
        if (isNotSame(this.config.course(), AgilityCourse.SEERS_VILLAGE)) return false;
        if (isZero(this.config.seersTeleport() ? 1 : 0)) return false;
        final Player local = Players.getLocal();
        if (isNull(local) || isNonZero(local.isAnimating() ? 1 : 0)) return false;
        // A nonzero plane means the player is above ground level, so no teleport is attempted.
        if (isNonZero(local.getPlane())) return false;
        // Only teleport when standing near (2705, 3462)
        if (isGreater(local.getWorldLocation().distanceTo2D(new WorldPoint(2705, 3462, 0)), 5)) return false;
        // Returns false when the teleport widget can't be found.
        final Widget teleport = Widgets.get(SpellBook.Standard.CAMELOT_TELEPORT.getWidget());
        if (isNull(teleport)) return false;
        teleport.interact(strings[0]);
        // Reports true as soon as the interaction is issued; whether the cast succeeds is not
        // checked here.
        return true;
    }
    
    private final AgilityConfig config;
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Takes the first 8 bytes of the MD5 digest of s2 as the DES key, Base64-decodes s and
     * decrypts it with the provider's default mode and padding; failures print a stack trace and
     * return null.
     */
    private static String decrypt(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Runs from the static block, so strings[0] exists before run; it stays null if decrypt fails.
     */
    private static void initStrings() {
        strings = new String[1];
        strings[0] = decrypt("aA1DvgQ/JRA=", "uDVwE");
    }
    
    /**
     * Compares references, which is enough for the enum course value because each enum constant is
     * a single instance.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    static {
        initStrings();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
