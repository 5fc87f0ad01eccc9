package unnamed;

// material3's shape key tokens that Types' constants name (see ColorRole for why by name only).
public enum ShapeCorner {
    CornerMedium, CornerFull
}
