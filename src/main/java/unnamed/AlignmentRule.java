package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose's Alignment as the copied alignments implement it. Java can't implement the real
 * interface: its align takes packed IntSize values, so its JVM name is mangled.
 */
public interface AlignmentRule {
    // size and space are packed (width << 32 | height); returns the packed offset.
    long align(long size, long space, LayoutDirection layoutDirection);
}
