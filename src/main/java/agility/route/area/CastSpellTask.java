/*
 * Casts Magic Imbue or an alchemy spell during an agility run while the player stands still on a
 * course obstacle. run checks the player, course and obstacle, pauses during an alchemy animation,
 * then hands off to castImbue if imbue is enabled, otherwise to castAlchemy if alching is enabled.
 * castAlchemy picks an item from the configured id list, or the first noted item, and chooses High
 * or Low Level Alchemy by boosted Magic level. The static initializer fills strings before any
 * instance runs, and castAlchemy uses strings[0] as the separator for the id list.
 */
package agility.route.area;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;
import gg.normetro.plugins.agility.SquireAgilityPlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.AllArgsConstructor;

import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;

@TaskDesc(name = "Casting Spell", priority = 500)
@AllArgsConstructor(onConstructor = @__(@Inject))
public class CastSpellTask extends Task {
    /**
     * Filled once by the static initializer; index 0 is the regex that split uses to cut the
     * configured alch id list.
     */
    private static String[] strings;

    @Override
    public boolean run() {
        final Player local = Players.getLocal();
        // A missing or moving player ends the task with false, so casts are only attempted while
        // the player stands still.
        if (isNull(local) || isZero(local.isMoving() ? 1 : 0))
            return false;
        // Requires a current course whose obstacle holds the player before any cast is attempted.
        if (isNull(this.plugin.getCurrentCourse()) || isNull(this.plugin.getCurrentCourse().getObstacle())) return false;
        // Short pause while an alchemy animation (713 / 712) is playing
        if (!isNotEqual(local.getAnimation(), 713) || isEqual(local.getAnimation(), 712)) {
            sleep(3);
        }
        // Imbue takes precedence: when both options are on, alchemy is never reached in this call,
        // even if castImbue returns false.
        if (isNonZero(this.config.imbue() ? 1 : 0)) return castImbue();
        if (isNonZero(this.config.alch() ? 1 : 0)) return castAlchemy();
        return false;
    }
    
    private final SquireAgilityPlugin plugin;
    private final AgilityConfig config;
    
    /**
     * Hashes s2 with MD5 to get a 16-byte Blowfish key, Base64-decodes s, decrypts it with the
     * provider's default mode and padding, and returns the UTF-8 text; any failure prints the
     * stack trace and yields null.
     */
    private static String decrypt(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
    
    /**
     * Returns false without casting while the varbit is nonzero; otherwise casts Magic Imbue
     * without a canCast check and reports true.
     */
    private boolean castImbue() {
        // Varbit 5438 is set while the imbue is still active
        if (isNonZero(Vars.getBit(5438))) return false;
        Magic.cast(SpellBook.Lunar.MAGIC_IMBUE);
        return true;
    }
    
    private boolean castAlchemy() {
        if (isNull(this.plugin.getCurrentCourse())) return false;
        final String alchIds = this.config.alchIds();
        Item item;
        // An empty id list falls back to the first noted item in the inventory.
        if (isNonZero(alchIds.isEmpty() ? 1 : 0)) {
            item = Inventory.getFirst(Item::isNoted);
        } else {
            // Every piece must parse as an int; a blank or non-numeric piece makes parseInt throw
            // NumberFormatException out of run.
            final String[] pieces = alchIds.split(strings[0]);
            final int[] ids = new int[pieces.length];
            for (int i = 0; isLess(i, pieces.length); ++i) {
                ids[i] = Integer.parseInt(pieces[i]);
            }
            // Takes the first inventory item that matches any of the parsed ids.
            item = Inventory.getFirst(ids);
        }
        if (isNull(item)) return false;
        SpellBook.Standard spell;
        // High Level Alchemy needs magic level 55
        if (isAtLeast(Skills.getBoostedLevel(Skill.MAGIC), 55)) {
            spell = SpellBook.Standard.HIGH_LEVEL_ALCHEMY;
        } else {
            spell = SpellBook.Standard.LOW_LEVEL_ALCHEMY;
        }
        // If canCast rejects the chosen spell, the task returns false without falling back to the
        // other alchemy spell.
        if (isZero(Magic.canCast(spell) ? 1 : 0)) return false;
        Magic.cast(spell, item);
        return true;
    }
    
    /**
     * Called from the static block, so strings[0] is set before any run call; it is null if
     * decrypt fails.
     */
    private static void initStrings() {
        strings = new String[1];
        strings[0] = decrypt("XAveIncIU18=", "TCXYx");
    }
    
    /**
     * Comparison helpers stand in for direct operators; boolean values reach them as 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    static {
        initStrings();
    }
}
