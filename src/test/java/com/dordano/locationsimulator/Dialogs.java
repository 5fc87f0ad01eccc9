package com.dordano.locationsimulator;

import android.app.Dialog;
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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The open Compose dialog (its own window, which Screen doesn't see), read and driven like Screen; and a wait loop. */
final class Dialogs {
    static RootForTest root() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("No dialog open");
        }
        RootForTest root = find(dialog.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        return root;
    }

    static boolean open() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static RootForTest find(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root().getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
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

    private static SemanticsNode nodeWith(String text, SemanticsPropertyKey<?> key) {
        for (SemanticsNode node : nodes()) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), key) != null && matches(node, text)) {
                return node;
            }
        }
        throw new AssertionError("Nothing in the dialog labelled \"" + text + "\" in:\n" + text());
    }

    private static boolean matches(SemanticsNode node, String text) {
        if (Screen.label(node).contains(text)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (matches(child, text)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static void tap(String text) {
        AccessibilityAction<Function0<Boolean>> action = SemanticsConfigurationKt.getOrNull(
                nodeWith(text, SemanticsActions.INSTANCE.getOnClick()).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    static void type(String field, String value) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = SemanticsConfigurationKt.getOrNull(
                nodeWith(field, SemanticsActions.INSTANCE.getSetText()).getConfig(), SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper until the condition holds (work on Dispatchers.IO lands a little later). Android's
     * clock (SystemClock, which the engine's elapsed time reads) is moved on as real time passes.
     */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }
        return false;
    }
}
