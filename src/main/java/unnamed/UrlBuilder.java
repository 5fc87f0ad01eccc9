package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a route's URL: its path, then "?name=value" pairs (navigation's RouteBuilder). */
public final class UrlBuilder {
    public final Object spec;
    public Object path;
    public final List<String> query = new ArrayList<>();

    public UrlBuilder(Object spec, String path) {
        this.spec = spec;
        this.path = path;
    }

    public final void addQuery(String name, String value) {
        query.add(name + "=" + value);
    }
}
