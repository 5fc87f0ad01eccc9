package unnamed;

/**
 * The colour-scheme key tokens of material3 that Types' constants name. material3 1.5 keeps its
 * tokens as value-class ints behind mangled getters, so these stand by name only.
 */
public enum ColorRole {
    SurfaceContainerHighest, SurfaceVariant, Surface, OnSurface, OnPrimary, OnPrimaryContainer, Primary, Outline
}
