package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import org.maplibre.android.maps.MapLibreMap;

/**
 * The map a map composable shows, once it is ready. Camera actions given before that wait for it.
 */
public final class MapCameraState {
    public MapLibreMap map;
    private final ArrayList<Function1> pending = new ArrayList<>();

    public void attach(MapLibreMap map) {
        this.map = map;
        for (Function1 action : pending) {
            action.invoke(map);
        }
        pending.clear();
    }

    public void withMap(Function1 action) {
        if (map != null) {
            action.invoke(map);
        } else {
            pending.add(action);
        }
    }
}
