package com.dordano.locationsimulator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.shadows.ShadowLooper;

/** Reads and drives the Compose screen of an activity the way a user sees it: through its semantics. */
public final class Screen {
    public final Activity activity;

    public Screen(Activity activity) {
        this.activity = activity;
    }

    public RootForTest root() {
        RootForTest root = find(activity.getWindow().getDecorView());
        if (root == null) {
            throw new IllegalStateException("No Compose content on screen");
        }
        ShadowLooper.idleMainLooper();
        root.measureAndLayoutForTest();
        return root;
    }

    private static RootForTest find(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every node in tree order. */
    public List<SemanticsNode> nodes() {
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

    /** The node's text, editable text and content description, joined. */
    public static String label(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder sb = new StringBuilder();
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) {
            sb.append(String.join(" ", descriptions));
        }
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) {
            sb.append(sb.length() > 0 ? " " : "").append(edit.getText());
        }
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) {
                sb.append(sb.length() > 0 ? " " : "").append(text.getText());
            }
        }
        return sb.toString();
    }

    /** What the screen shows, one line per node with text. */
    public String text() {
        StringBuilder sb = new StringBuilder();
        for (SemanticsNode node : nodes()) {
            String label = label(node);
            if (!label.isEmpty()) {
                sb.append(label).append('\n');
            }
        }
        return sb.toString();
    }

    /** The first node whose own label or whose descendant's label equals or contains the given text, and that has the action. */
    private SemanticsNode nodeWith(String text, SemanticsPropertyKey<?> key) {
        for (SemanticsNode node : nodes()) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), key) != null && matches(node, text)) {
                return node;
            }
        }
        throw new AssertionError("Nothing to act on labelled \"" + text + "\" in:\n" + text());
    }

    private static boolean matches(SemanticsNode node, String text) {
        if (label(node).contains(text)) {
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
    public void tap(String text) {
        AccessibilityAction<Function0<Boolean>> action = SemanticsConfigurationKt.getOrNull(
                nodeWith(text, SemanticsActions.INSTANCE.getOnClick()).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    public void type(String field, String value) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = SemanticsConfigurationKt.getOrNull(
                nodeWith(field, SemanticsActions.INSTANCE.getSetText()).getConfig(), SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        ShadowLooper.idleMainLooper();
    }

    public boolean shows(String text) {
        return text().contains(text);
    }

    /** Draws the window into a PNG file. */
    public void screenshot(File file) throws IOException {
        root();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
