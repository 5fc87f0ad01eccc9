package unnamed;

import java.util.Collection;
import java.util.Set;

/** A route's serial form: which argument indices go into the query string. */
public final class RouteSpec {
    public final Set<Integer> queryIndices;

    public RouteSpec(Set<Integer> queryIndices) {
        this.queryIndices = queryIndices;
    }

    public final Collection<Integer> queryIndices() {
        return queryIndices;
    }
}
