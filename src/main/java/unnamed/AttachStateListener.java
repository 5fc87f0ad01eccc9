/*
 * A single attach-state listener whose behaviour is chosen by kind, with target cast to a
 * different type for each kind. Kind 0 keeps a CallbacksRegistration's component callbacks
 * registered on the application context only while the view is attached. Its registered flag stops
 * a second register or unregister. Kind 1 disposes an AbstractComposeView's composition on detach
 * unless an ancestor is tagged as a pooling container. Any other kind, on detach, removes itself
 * from the view and cancels a Job.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.dordano.locago.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch. The attach callback acts only for 0, and the detach callback treats
     * every value other than 0 and 1 as the Job case.
     */
    public final int kind;

    /**
     * Must be a CallbacksRegistration for kind 0, an AbstractComposeView for kind 1, and a Job
     * otherwise. A mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleAttached(View view) {

    }

    private final void handleDetached(View view) {

    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0: {
                CallbacksRegistration holder = (CallbacksRegistration) target;
                Context context = view.getContext();
                if (!holder.registered) {
                    // Registration and unregistration both go through getApplicationContext, so
                    // each pair targets the same context.
                    context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                }
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CallbacksRegistration holder = (CallbacksRegistration) target;
                Context context = view.getContext();
                if (holder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                }
                return;
            }
            case 1: {
                AbstractComposeView rootGroup = (AbstractComposeView) target;
                // Keep the view alive while any ancestor is a pooling container.
                for (Iterator iterator = SequencesKt.generateSequence(rootGroup.getParent(), (Function1<ViewParent, ViewParent>) ViewParent::getParent).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (!(parent instanceof View)) continue;
                    View parentView = (View) parent;
                    parentView.getClass();
                    Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                    Boolean isPooling = tag instanceof Boolean ? (Boolean) tag : null;
                    // A missing tag, or one that is not a Boolean, counts as not pooling.
                    boolean isInPoolingContainer = isPooling != null ? isPooling.booleanValue() : false;
                    // A single pooling ancestor is enough to leave the composition alive.
                    if (isInPoolingContainer) return;
                }

                rootGroup.disposeComposition();
                return;
            }
            default: {
                // Removing itself first means this branch runs at most once per registration.
                // cancel(null) uses the Job's default cancellation cause.
                view.removeOnAttachStateChangeListener(this);
                Job listener = (Job) target;
                listener.cancel(null);
                return;
            }
        }
    }
}
