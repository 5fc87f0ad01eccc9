package unnamed;

import java.util.Map;

/**
 * Key-based cache. get takes a String, while containsKey accepts any Object.
 */
public interface CacheStore {

    CacheLoad load(String key, Callback update);

    Map snapshot();

    Object get(String key);

    boolean containsKey(Object key);

}
