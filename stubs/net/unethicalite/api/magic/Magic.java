// Stand-in for the game client: casts spells, recorded as interactions.
package net.unethicalite.api.magic;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import net.unethicalite.client.Static;

public class Magic {
    public static boolean canCast(Spell spell) {
        return Skills.getBoostedLevel(Skill.MAGIC) >= spell.getLevel();
    }

    public static void cast(Spell spell) {
        Static.getClient().getInteractions().add("Cast " + spell);
    }

    public static void cast(Spell spell, Item item) {
        item.interact("Cast " + spell);
    }
}
