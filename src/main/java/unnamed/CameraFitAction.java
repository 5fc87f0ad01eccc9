/*
 * Single-method function object whose behaviour is picked by variant. Variant 0 records
 * ListSink.transformAt(number) in a shared BooleanRef, variant 1 animates a MapLibre camera over a
 * list of GeoPoints, and any other value inserts a collection into a list at position number. The
 * variants that produce a boolean return it boxed, and the camera variant returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;

public final class CameraFitAction implements Function1 {
    public final int variant;
    public final Object target;
    public final int number;

    /**
     * Always builds the list-insertion variant.
     */
    public CameraFitAction(int i, Collection collection) {
        this.variant = 2;
        this.number = i;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        int i2 = this.number;
        Object obj2 = this.target;
        boolean z;
        switch (i) {
            case 0: {
                Ref.BooleanRef dataHolder = (Ref.BooleanRef) obj2;
                // The result is stored in the caller's BooleanRef and also returned.
                z = ((ListSink) obj).transformAt(i2);
                dataHolder.element = z;
                break;
            }
            case 1: {
                // Moves the camera to show all given points
                List points = (List) obj2;
                MapLibreMap mapLibreMap = (MapLibreMap) obj;
                int size = points.size();
                // An empty list leaves the camera where it is.
                if (size != 0) {
                    // With two or more points, the bounds that include every point are framed with
                    // number pixels of padding on all four sides and animated over 600
                    // milliseconds.
                    if (size != 1) {
                        LatLngBounds.Builder pathBuilder = new LatLngBounds.Builder();
                        ArrayList arrayList = new ArrayList<>(Coroutines.sizeOrDefault(points, 10));
                        for (GeoPoint point : (List<GeoPoint>) points) {
                            arrayList.add(new LatLng(point.latitude, point.longitude));
                        }
                        pathBuilder.includes(arrayList);
                        LatLngBounds bounds = pathBuilder.build();
                        int padding = this.number;
                        mapLibreMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding, padding, padding, padding), 600);
                    } else {
                        // A single point cannot span bounds, so the camera centres on it with a
                        // fixed position update instead.
                        LatLng latLng = new LatLng(((GeoPoint) points.get(0)).latitude, ((GeoPoint) points.get(0)).longitude);
                        mapLibreMap.animateCamera(new CameraPositionUpdate(latLng, -1.0, -1.0, -1.0, -1.0, -1.0, 15.0, null), 600);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Collection collection = (Collection) obj2;
                // number is the insertion index, and List.addAll throws IndexOutOfBoundsException
                // if it is below zero or past the list size.
                z = ((List) obj).addAll(i2, collection);
                break;
            }
        }
        return z;
    }

    /**
     * Arguments arrive in the order number, variant, target.
     */
    public CameraFitAction(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.number = i;
    }
}
