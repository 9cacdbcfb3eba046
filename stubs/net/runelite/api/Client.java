// Stand-in for the game client: the world the plugin sees, filled by the host, and the interactions made in it.
package net.runelite.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.widgets.Widget;

@Getter
@Setter
public class Client {
    private Player localPlayer;
    private final List<Item> inventory = new ArrayList<>();
    private final List<TileObject> tileObjects = new ArrayList<>();
    private final List<TileItem> tileItems = new ArrayList<>();
    private final Map<Skill, Integer> realLevels = new EnumMap<>(Skill.class);
    private final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
    private final Map<Integer, Integer> varbits = new HashMap<>();
    private final Map<Integer, Widget> widgets = new HashMap<>();
    private final List<String> interactions = new ArrayList<>();
    private int runEnergy = 100;
    private boolean staminaBoosted;

    public Client() {
        for (Skill skill : Skill.values()) {
            setLevel(skill, skill == Skill.HITPOINTS ? 10 : 1);
        }
    }

    public void setLevel(Skill skill, int level) {
        realLevels.put(skill, level);
        boostedLevels.put(skill, level);
    }
}
