/*
 * Contract for a keyed saveable-state store: register a value supplier under a key, read single
 * values, check keys and take a snapshot map.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface CacheStore {

    SaveableStateRegistry.Entry load(String key, Function0 update);

    Map snapshot();

    Object get(String key);

    boolean containsKey(Object key);

}
