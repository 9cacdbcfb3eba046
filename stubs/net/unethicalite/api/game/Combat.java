// Stand-in for the game client: the local player's health.
package net.unethicalite.api.game;

import net.runelite.api.Skill;

public class Combat {
    public static int getHealthPercent() {
        return Skills.getBoostedLevel(Skill.HITPOINTS) * 100 / Skills.getLevel(Skill.HITPOINTS);
    }
}
