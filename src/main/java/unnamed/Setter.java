package unnamed;

/** Holds the position last picked. */
public final class Setter {
    public LatLng2 position;
}
