/*
 * Picks up marks of grace on the local player's current plane. A run does nothing while the player
 * is absent or animating, or when the inventory is full and holds neither marks nor an item
 * offering the strings[4] action. It then takes the nearest reachable mark and returns true
 * without clicking while the player is still moving. An item named strings[3] on the mark's tile
 * is handled before the mark. On Ardougne and Pollnivneach the mark is only taken once the ground
 * stack reaches the configured amount.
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

import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.TileItem;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Reachable;

@TaskDesc(name = "Looting marks", priority = 1000, blocking = true)
public class LootMarksTask extends Task {
    private static final int MARK_OF_GRACE = 11849;

    /**
     * Filled once by the static block and shared by every instance: slots 0 to 2 are interaction
     * actions, slot 3 an item name and slot 4 an inventory item action.
     */
    private static String[] strings;
    private final AgilityConfig config;

    static {
        // Text constants are stored encoded and decoded once at class load
        strings = new String[5];
        strings[0] = decodeXor("", "");
        strings[1] = decrypt("", "");
        strings[2] = decrypt("", "");
        strings[3] = decrypt("", "");
        strings[4] = decrypt("", "");
    }

    @Inject
    public LootMarksTask(AgilityConfig config) {
        this.config = config;
    }

    // True on courses where marks are left on the ground until enough have stacked up
    private boolean isStackingCourse() {
        AgilityCourse course;
        // Progressive mode ignores the configured course and uses the course that progression
        // picks.
        if (config.progressive()) {
            course = AgilityCourse.getProgressiveCourse();
        } else {
            course = config.course();
        }
        return course == AgilityCourse.ARDOUGNE || course == AgilityCourse.POLLNIVNEACH;
    }

    /**
     * The search is limited to the given plane and to marks that can be interacted with, and run
     * treats a null result as nothing to loot.
     */
    private TileItem findNearestMark(int plane) {
        return TileItems.query()
                .filter(item -> item.getPlane() == plane)
                .filter(item -> item.getId() == MARK_OF_GRACE)
                .filter(Reachable::isInteractable)
                .results()
                .nearest();
    }

    @Override
    public boolean run() {
        Player player = Players.getLocal();
        if (player != null && !player.isAnimating()) {
            boolean hasMarks = Inventory.getFirst(MARK_OF_GRACE) != null;
            Item actionItem = Inventory.getFirst(item -> item.hasAction(strings[4]));
            // A full inventory still allows looting when marks are already held or an item with
            // the strings[4] action is present, so the skip applies only when neither is true.
            if (Inventory.isFull() && !hasMarks && actionItem == null) {
                return false;
            }

            TileItem mark = findNearestMark(player.getPlane());
            if (mark == null) {
                return false;
            }

            // While the player walks, no new click is sent and the walk continues.
            if (player.isMoving()) {
                return true;
            }

            // The other item must share the mark's exact world tile, and it takes priority over
            // the mark.
            TileItem sameTileItem = TileItems.getNearest(other -> other.getWorldLocation().equals(mark.getWorldLocation())
                    && other.getName().equals(strings[3]));
            if (sameTileItem != null) {
                sameTileItem.interact(strings[0]);
                return true;
            }

            if (!isStackingCourse()) {
                mark.interact(strings[1]);
                return true;
            }

            // The ground stack is looted only when its quantity reaches the setting: with
            // markLootAmount 5, a stack of 4 falls through to false and a stack of 5 is taken.
            if (mark.getQuantity() >= config.markLootAmount()) {
                mark.interact(strings[2]);
                return true;
            }

            return false;
        }
        return false;
    }

    /**
     * Base64-decodes the text, then XORs each char with the key char at index mod key length, so
     * the key repeats: a 3-char key applies key[0], key[1], key[2], key[0] and so on.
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
     * Hashes the key with a digest to build the cipher key, then decrypts the Base64-decoded text.
     * Any exception is printed and null is returned, which leaves that table slot null.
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
