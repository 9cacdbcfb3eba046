// Stand-in for the game client: the local player's inventory of 28 slots.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.api.query.items.ItemQuery;
import net.unethicalite.client.Static;

public class Inventory {
    public static ItemQuery query() {
        return new ItemQuery();
    }

    public static Item getFirst(Predicate<Item> filter) {
        return query().filter(filter).results().first();
    }

    public static Item getFirst(int... ids) {
        return getFirst(withIds(ids));
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static void dropAll(int... ids) {
        query().filter(withIds(ids)).results().forEach(item -> item.interact("Drop"));
    }

    public static boolean isFull() {
        return Static.getClient().getInventory().size() >= 28;
    }

    private static Predicate<Item> withIds(int... ids) {
        return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
    }
}
