package agility.route.area;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.client.util.Log;
import gg.normetro.plugins.agility.AgilityConfig;
import gg.normetro.plugins.agility.SquireAgilityPlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.query.items.ItemQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Consumes stamina boosts and food from the inventory.
 */
@TaskDesc(
        name = "Consuming"
)
public class ConsumeTask extends Task {

    private static final Logger LOG = LoggerFactory.getLogger(ConsumeTask.class);
    private final AgilityConfig config;
    private final SquireAgilityPlugin plugin;
    private static int[] ints;
    private static String[] strings;

    static {
        initInts();
        initStrings();
    }

    @Inject
    public ConsumeTask(SquireAgilityPlugin plugin, AgilityConfig config) {
        this.plugin = plugin;
        this.config = config;
    }

    @Override
    public boolean run() {
        // Only use a stamina boost when none is active and run energy is low
        if(hasConsumable() && !Movement.isStaminaBoosted() && Movement.getRunEnergy() < ints[0]) {
            Inventory.getFirst(i -> i.getName().startsWith(strings[ints[8]])).interact(strings[ints[1]]);
            return ints[2] != 0;
        }

        boolean needsLevel = needsAgilityLevel();

        // Don't eat while health is above the configured threshold (unless the level needs a boost), or while animating.
        if(Combat.getHealthPercent() > config.stopAtHp() && !needsLevel || Players.getLocal().isAnimating()) {
            return ints[1] != 0;
        }

        ItemQuery query = Inventory.query();

        if(needsLevel) {
            query = query.filter(i -> i.getName().toLowerCase().contains(strings[ints[7]]));
        } else {
            query = query.actions(strings[ints[2]]);
        }

        Item food = query.results().first();

        if(food == null) {
            Log.info(strings[ints[3]]);
            plugin.forceStop();
            return ints[1] != 0;
        }

        food.interact(strings[ints[4]]);

        return ints[2] != 0;
    }

    private boolean needsAgilityLevel() {
        boolean isProgressive = config.progressive();

        AgilityCourse course = isProgressive ? AgilityCourse.getProgressiveCourse() : config.course();

        return course == AgilityCourse.ARDOUGNE && Skills.getBoostedLevel(Skill.AGILITY) < ints[5];
    }

    private boolean hasConsumable() {
        return Inventory.contains(i -> i.getName().startsWith(strings[ints[6]]));
    }

    private static void initInts() {
        ints = new int[11];
        ints[0] = 0xf3 ^ 0xa9 ^ (0xc3 ^ 0x87);
        ints[1] = (139 + 138 - 223 + 195 ^ 54 + 17 - 70 + 161) & (0x62 ^ 0x75 ^ (0x2d ^ 0x61) ^ -" ".length());
        ints[2] = " ".length();
        ints[3] = "  ".length();
        ints[4] = "   ".length();
        ints[5] = 0x17 ^ 0x6b ^ (0x88 ^ 0xae);
        ints[6] = 0x8c ^ 0x88;
        ints[7] = 20 + 84 - -35 + 53 ^ 188 + 77 - 125 + 57;
        ints[8] = 0xb6 ^ 0x85 ^ (0x9f ^ 0xaa);
        ints[9] = 49 + 152 - 146 + 128 ^ 136 + 53 - 184 + 171;
        ints[10] = 0x98 ^ 0xb8 ^ (0x7b ^ 0x53);
    }

    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        int n = ints[1];
        char[] kc = key.toCharArray();
        int kr = n;

        for (char c : input.toCharArray()) {
            output.append((char) (c ^ kc[kr++ % kc.length]));
        }

        return String.valueOf(output);
    }

    private static String decryptWithKey(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[10]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[ints[9]];
        ConsumeTask.strings[ints[1]] = ConsumeTask.decodeXor("", "");
        ConsumeTask.strings[ints[2]] = ConsumeTask.decodeXor("", "");
        ConsumeTask.strings[ints[3]] = ConsumeTask.decryptDes("", "");
        ConsumeTask.strings[ints[4]] = ConsumeTask.decryptWithKey("", "");
        ConsumeTask.strings[ints[6]] = ConsumeTask.decryptDes("", "");
        ConsumeTask.strings[ints[7]] = ConsumeTask.decryptWithKey("", "");
        ConsumeTask.strings[ints[8]] = ConsumeTask.decryptDes("", "");
    }
}
