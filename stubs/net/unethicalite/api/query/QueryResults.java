// Stand-in for the game client: what a query found, in the world's order.
package net.unethicalite.api.query;

import java.util.ArrayList;
import java.util.Comparator;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class QueryResults<T> extends ArrayList<T> {
    public T first() {
        return isEmpty() ? null : get(0);
    }

    public T nearest() {
        return nearest(Players.getLocal().getWorldLocation());
    }

    public T nearest(WorldPoint to) {
        return stream().min(Comparator.comparingInt(thing -> ((Locatable) thing).getWorldLocation().distanceTo(to))).orElse(null);
    }
}
