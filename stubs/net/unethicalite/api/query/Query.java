// Stand-in for the game client: picks the things of the world that pass every filter.
package net.unethicalite.api.query;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Query<T> {
    private final List<T> all;
    private Predicate<T> predicate = thing -> true;

    public Query(List<T> all) {
        this.all = all;
    }

    public Query<T> filter(Predicate<? super T> filter) {
        predicate = predicate.and(filter);
        return this;
    }

    public QueryResults<T> results() {
        return all.stream().filter(predicate).collect(Collectors.toCollection(QueryResults::new));
    }
}
