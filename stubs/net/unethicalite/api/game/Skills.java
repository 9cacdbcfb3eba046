// Stand-in for the game client: the local player's skill levels.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Skills {
    public static int getLevel(Skill skill) {
        return Static.getClient().getRealLevels().get(skill);
    }

    public static int getBoostedLevel(Skill skill) {
        return Static.getClient().getBoostedLevels().get(skill);
    }
}
