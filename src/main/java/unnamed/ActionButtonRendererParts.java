package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

// ActionButtonRenderer is R8's merge of the app's button contents with material3's Text-in-Box and
// two layout lambdas (kinds 0-2). The button kinds run on the real Composer and material3 Text and
// Icon through the first two classes below; the layout kinds read library internals that R8 renamed
// (their scope, measurable, constraints and placement block), so they compile against the shapes
// after them: nothing builds those kinds, as the real library runs its own. ActionButtonRenderer
// imports each by its name; LongMath, Lifecycle and SizeModifiers stand for other things there than
// the package's classes of those names.
final class ActionButtonRendererParts {
    private ActionButtonRendererParts() { }

    /** material3 Icon as the button contents call it: the leading icon before the label. */
    static final class IconButtonHost {
        static void show(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
            IconView.icon(image, description, modifier, tint, composer, changed, defaults);
        }
    }

    /** The "Pick a location" button's icon. */
    static final class Icons {
        static ImageVector pin() {
            return PinIcons.pinIcon();
        }
    }

    /** The gap between a button's icon and its label; FILL and sized are kind 0's. */
    static final class SizeModifiers {
        static Modifier FILL;

        static Modifier padding(Modifier modifier, float widthDp) {
            return Modifiers.padding(modifier, widthDp);
        }

        static Modifier sized(Modifier modifier, float sizeDp) {
            throw new UnsupportedOperationException("material3's Text-in-Box size modifier (compile-only)");
        }
    }

    // Kind 0: material3's Text in a sized Box.

    /** The item kind 0 draws: its text content. */
    static final class Item {
        RenderResult text;
    }

    /** A piece of content kind 0 places. */
    interface RenderResult { }

    /** The box's content alignment. */
    static final class LongMath {
        static LongMath DEFAULT;
    }

    /** The box's sizes in dp. */
    static final class Arrangement {
        static float START;
        static float END;
    }

    static final class Lifecycle {
        static Modifier sizeIn(Modifier modifier, float minWidthDp, float minHeightDp, int defaults) {
            throw new UnsupportedOperationException("material3's Text-in-Box sizeIn (compile-only)");
        }
    }

    static final class NodeListPool {
        static RenderResult arrange(Modifier modifier, RenderResult content, LongMath alignment) {
            throw new UnsupportedOperationException("material3's Text-in-Box content (compile-only)");
        }
    }

    static final class Rendering {
        static void render(RenderResult content, Composer composer, int changed) {
            throw new UnsupportedOperationException("material3's Text-in-Box layout (compile-only)");
        }
    }

    // Kinds 1 and 2: measure policies that shrink the measured size by twice a padding.

    /** The measure scope: dp to whole pixels, and the layout it reports. */
    interface LayoutParams {
        int toPx(float dp);

        Object layout(int width, int height, ColorfulGradientState alignmentLines, Placer placement);
    }

    /** The measurable. */
    interface MenuHost {
        Measured measure(long constraints);
    }

    /** The constraints, packed. */
    static final class Constraints {
        long bits;
    }

    /** The placeable the measurable gave. */
    static final class Measured {
        int width;
        int height;
    }

    /** No alignment lines. */
    static final class ColorfulGradientState {
        static final ColorfulGradientState INSTANCE = new ColorfulGradientState();
    }

    static final class TimeSupport {
        static long constrain(int horizontal, int vertical, long constraints) {
            throw new UnsupportedOperationException("Compose ui's Constraints offset (compile-only)");
        }
    }

    /** The placement block: places the measured child at the padding (kind 1 on x, kind 2 on y). */
    static final class Placer {
        final int pixels;
        final int kind;
        final Measured measured;

        Placer(int pixels, int kind, Measured measured) {
            this.pixels = pixels;
            this.kind = kind;
            this.measured = measured;
        }
    }
}
