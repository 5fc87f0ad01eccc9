package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dordano.locationsimulator.MainActivity;

/**
 * Injects the activity's fields once, as soon as it has a context.
 */
public final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final MainActivity activity;

    public InjectOnContextAvailable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((FactoryEntryPointImpl) activity.getComponent()).injectMainActivity(activity);
        }
    }
}
