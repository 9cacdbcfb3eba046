// Stand-in for the game client: the items on the ground.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileItem;
import net.unethicalite.api.query.Query;
import net.unethicalite.client.Static;

public class TileItems {
    public static Query<TileItem> query() {
        return new Query<>(Static.getClient().getTileItems());
    }

    public static TileItem getNearest(Predicate<TileItem> filter) {
        return query().filter(filter).results().nearest();
    }
}
