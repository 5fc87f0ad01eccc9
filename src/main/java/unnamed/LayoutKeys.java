package unnamed;

import androidx.compose.ui.Alignment;

// The node setters and alignments the screens' inlined layouts read; each is the real Compose one.
public final class LayoutKeys {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final NodeSetter SET_POLICY = UiConstants.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = UiConstants.setLocalMap;
    public static final NodeSetter SET_KEY_HASH = UiConstants.setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = UiConstants.setModifier;
}
