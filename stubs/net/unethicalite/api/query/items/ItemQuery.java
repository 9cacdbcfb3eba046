// Stand-in for the game client: a query of the inventory.
package net.unethicalite.api.query.items;

import java.util.Arrays;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.api.query.Query;
import net.unethicalite.client.Static;

public class ItemQuery extends Query<Item> {
    public ItemQuery() {
        super(Static.getClient().getInventory());
    }

    @Override
    public ItemQuery filter(Predicate<? super Item> filter) {
        super.filter(filter);
        return this;
    }

    public ItemQuery actions(String... actions) {
        return filter(item -> Arrays.stream(actions).anyMatch(item::hasAction));
    }
}
