package unnamed;

/** The location permission: granted precisely, not asked yet, denied, denied for good, or granted approximately only. */
public enum PermissionState {
    GRANTED, NOT_REQUESTED, DENIED, PERMANENTLY_DENIED, APPROXIMATE_ONLY
}
