package com.dordano.locationsimulator;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** Every Compose window on screen (the activity, dialogs, menus' popups) read and driven like Screen; and a wait loop. */
final class Windows {
    private Windows() {
    }

    /**
     * Runs the main looper's due tasks, at most 2000: an open menu's popup re-polls its position on every frame,
     * which keeps ShadowLooper.idleMainLooper() from ever finishing.
     */
    static void settle() {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 2000; i++) {
            // Only tasks due now: running a later one would move the clock the simulation measures its steps by.
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > SystemClock.uptimeMillis()) {
                return;
            }
            looper.runOneTask();
        }
    }

    @SuppressWarnings("unchecked")
    static List<View> windowViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getDeclaredField("mViews");
            field.setAccessible(true);
            return new ArrayList<>((List<View>) field.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static List<SemanticsNode> nodes() {
        settle();
        List<SemanticsNode> out = new ArrayList<>();
        for (View view : windowViews()) {
            List<RootForTest> roots = new ArrayList<>();
            find(view, roots);
            for (RootForTest root : roots) {
                root.measureAndLayoutForTest();
                collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            }
        }
        return out;
    }

    private static void find(View view, List<RootForTest> out) {
        if (view instanceof RootForTest) {
            out.add((RootForTest) view);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    static String text() {
        StringBuilder sb = new StringBuilder();
        for (SemanticsNode node : nodes()) {
            String label = Screen.label(node);
            if (!label.isEmpty()) {
                sb.append(label).append('\n');
            }
        }
        return sb.toString();
    }

    static boolean shows(String text) {
        return text().contains(text);
    }

    /** The last node (popups and dialogs come after the activity) labelled with the text, or with such a child, that has the action. */
    private static SemanticsNode nodeWith(String text, SemanticsPropertyKey<?> key) {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes()) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), key) != null && matches(node, text)) {
                found = node;
            }
        }
        if (found == null) {
            throw new AssertionError("Nothing to act on labelled \"" + text + "\" in:\n" + text());
        }
        return found;
    }

    private static boolean matches(SemanticsNode node, String text) {
        if (Screen.label(node).equals(text)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (matches(child, text)) {
                return true;
            }
        }
        return false;
    }

    static void tap(String text) {
        perform(text, SemanticsActions.INSTANCE.getOnClick());
    }

    static void longPress(String text) {
        perform(text, SemanticsActions.INSTANCE.getOnLongClick());
    }

    /** The keyboard's action key (search, done) pressed in the field labelled with the text, or showing it. */
    static void enter(String field) {
        perform(field, SemanticsActions.INSTANCE.getOnImeAction());
    }

    /** Refuses a disabled node: a user's finger can't act on it (Compose keeps its action in the semantics). */
    private static void perform(String text, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        SemanticsNode node = nodeWith(text, key);
        if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled())) {
            throw new AssertionError("\"" + text + "\" is disabled in:\n" + text());
        }
        SemanticsConfigurationKt.getOrNull(node.getConfig(), key).getAction().invoke();
        settle();
    }

    static boolean enabled(String text) {
        return !nodeWith(text, SemanticsActions.INSTANCE.getOnClick()).getConfig()
                .contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled());
    }

    /** Whether an enabled node labelled with the text can be tapped now. */
    static boolean canTap(String text) {
        try {
            return enabled(text);
        } catch (AssertionError e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    static void type(String field, String value) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = SemanticsConfigurationKt.getOrNull(
                nodeWith(field, SemanticsActions.INSTANCE.getSetText()).getConfig(), SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
        settle();
    }

    /** Runs the main looper until the condition holds (work on other threads goes on meanwhile); false after 10 s. */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
