/*
 * Attaches Compose content to an AbstractComposeView. It reuses or creates an AndroidComposeView
 * child, binds it to the given ComposeViewContext, and reuses or creates a WrappedComposition kept
 * in a view tag. The first call to flip a shared flag also starts a background route task fed by a
 * channel, and registers a handler that feeds that same channel. Later calls skip that setup and
 * only bind the views and content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;
import unnamed.ComposeHostParts.ArgFunction;
import unnamed.ComposeHostParts.CollectionHelpers;
import unnamed.ComposeHostParts.ComposeGlobals;
import unnamed.ComposeHostParts.CompositionGlobals;
import unnamed.ComposeHostParts.FrameEndScheduler;
import unnamed.ComposeHostParts.RouteTaskLambda;
import unnamed.ComposeHostParts.ViewSetup;
import unnamed.ComposeHostParts.WrappedComposition;

import com.dordano.locago.R;

public abstract class ComposeHost {

    /**
     * Both dimensions wrap content; these params are used when the host gains a new
     * AndroidComposeView child.
     */
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS =
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

    public static final WrappedComposition setContent(
        AbstractComposeView view,
        ComposeViewContext context,
        Function2 content
    ) {
        WrappedComposition result = null;
        // compareAndSet lets the one-time setup run for just one caller, even if several threads
        // reach this point together.
        boolean initialized = ViewSetup.initialized
                                       .compareAndSet(false, true);
        if (initialized) {
            // The same channel goes both to the launched route task and to the handler built
            // below, which links the two.
            Channel executionQueue = Types.createChannel(
                1,
                6,
                null
            );
            ti.x(
                Coroutines.scopeFor(
                    (CoroutineContext) ComposeGlobals.contextLazy.getValue()
                ),
                null,
                new RouteTaskLambda(
                    executionQueue,
                    null,
                    11
                ),
                3
            );

            ArgFunction lambda = new ArgFunction(24, executionQueue);

            // handlers is rebuilt and reassigned under CompositionGlobals.lock, so concurrent
            // appends are not lost; flush runs after the lock is released.
            synchronized (CompositionGlobals.lock) {
                CompositionGlobals.handlers = CollectionHelpers.append(
                    CompositionGlobals.handlers,
                    lambda
                );
            }

            CompositionGlobals.flush();
        }
        AndroidComposeView composeView = null;

        // Only the first child is checked; if it is not an AndroidComposeView, a new one is
        // created below and added to the host.
        if (view.getChildCount() > 0) {
            View childView = view.getChildAt(0);
            composeView = childView instanceof AndroidComposeView
                ? (AndroidComposeView) childView
                : null;
            if (composeView != null) {
                composeView.setComposeViewContext(context);
            } else {
                composeView = null;
            }
        } else {
            view.removeAllViews();
        }

        if (composeView == null) {
            composeView = new AndroidComposeView(view.getContext(), context);
            view.addView(composeView.getView(), DEFAULT_LAYOUT_PARAMS);
        }

        composeView.setComposeViewContext(context);
        // When the host already carries a context, the view count is raised here, and the compose
        // view records that this increment happened during setup.
        if (view.getComposeViewContext$ui() != null) {
            context.incrementViewCount$ui();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        // The composition lives in a tag on the compose view, so repeated calls on the same view
        // reuse it and only replace its content.
        Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        WrappedComposition composition = tag instanceof WrappedComposition
            ? (WrappedComposition) tag
            : null;

        // A new composition applies its changes to the view's root LayoutNode through a UiApplier,
        // with the context's CompositionContext as its parent.
        if (composition == null) {
            LayoutNode rootGroup = composeView.getRoot();
            UiApplier recomposer = new UiApplier(rootGroup);
            CompositionContext scheduler = context.getCompositionContext$ui();
            Composition runner = CompositionKt.Composition(
                recomposer,
                scheduler
            );
            result = new WrappedComposition(composeView, runner);
            composeView.setTag(R.id.wrapped_composition_tag, result);
        } else {
            result = composition;
        }

        result.setContent(content);
        CompositionContext frameScheduler = context.getCompositionContext$ui();

        // A new FrameEndScheduler is installed on every call, built from the same
        // CompositionContext that the composition uses.
        composeView.setFrameEndScheduler$ui(
            new FrameEndScheduler(frameScheduler)
        );

        return result;

    }
}
