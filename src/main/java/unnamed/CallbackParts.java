package unnamed;

import android.os.Handler;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.navigationevent.NavigationEvent;
import androidx.navigationevent.NavigationEventInput;
import androidx.navigationevent.NavigationEvent_androidKt;
import kotlin.jvm.functions.Function0;

/*
 * The shapes four library copies compile against: navigationevent's OnBackInvokedInput
 * (BackCallbackRegistrar), Compose's PopupLayout callbacks (PopupCallback), emoji2's font loader
 * callback (ShutdownOnCompleteCallback) and a no-op callback (NoOpNavigationCallback). They override
 * or call members R8 renamed or the libraries keep internal; the files import these by name.
 */
public final class CallbackParts {
    private CallbackParts() { }

    // NoOpNavigationCallback.
    public abstract static class BaseNode { }

    public interface NavigationTarget { }

    public interface NavigationCallback { void onNavigate(NavigationTarget target); }

    // BackCallbackRegistrar: NavigationEventInput, whose onHasEnabledHandlersChanged R8 named b.
    public abstract static class en1 extends NavigationEventInput {
        public abstract void b(boolean enabled);

        @Override
        protected final void onHasEnabledHandlersChanged(boolean enabled) {
            b(enabled);
        }

        final void started(BackEvent event) {
            dispatchOnBackStarted(navigationEvent(event));
        }

        final void progressed(BackEvent event) {
            dispatchOnBackProgressed(navigationEvent(event));
        }

        final void cancelled() {
            dispatchOnBackCancelled();
        }

        final void completed() {
            dispatchOnBackCompleted();
        }

        private static NavigationEvent navigationEvent(BackEvent event) {
            return NavigationEvent_androidKt.NavigationEvent(event);
        }
    }

    /** API 33's callback: only the completed back. */
    public static final class od implements OnBackInvokedCallback {
        public final int kind;
        public final en1 input;

        public od(int kind, en1 input) {
            this.kind = kind;
            this.input = input;
        }

        @Override
        public void onBackInvoked() {
            input.completed();
        }
    }

    /** API 34+: the predictive back gesture as it goes. */
    public static final class wq1 implements OnBackAnimationCallback {
        public final en1 input;

        public wq1(en1 input) {
            this.input = input;
        }

        @Override
        public void onBackStarted(BackEvent event) {
            input.started(event);
        }

        @Override
        public void onBackProgressed(BackEvent event) {
            input.progressed(event);
        }

        @Override
        public void onBackInvoked() {
            input.completed();
        }

        @Override
        public void onBackCancelled() {
            input.cancelled();
        }
    }

    // PopupCallback: PopupLayout's members the callbacks reach.
    public interface Popup {
        void attach(LayoutCoordinates parent);
        void setPopupContentSize_fhxjrPA(IntSize size);
        void refresh();
        Handler getHandler();
    }

    public static final class CallbackRunner implements Runnable {
        public final int kind;
        public final Function0 callback;

        public CallbackRunner(int kind, Function0 callback) {
            this.kind = kind;
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.invoke();
        }
    }

    // ShutdownOnCompleteCallback: emoji2's loader callback under R8's member names.
    public abstract static class ComposeUtils extends EmojiCompat.MetadataRepoLoaderCallback {
        public abstract void onResult(MetadataRepo repo);
        public abstract void onFailure(Throwable t);

        @Override
        public final void onLoaded(MetadataRepo repo) {
            onResult(repo);
        }

        @Override
        public final void onFailed(Throwable t) {
            onFailure(t);
        }
    }
}
