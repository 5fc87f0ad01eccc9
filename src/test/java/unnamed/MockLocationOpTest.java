package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public final class MockLocationOpTest {
    // The diagnostics read AppOps' "android:mock_location": it follows the app's selection.
    @Test
    public void mockLocationOpFollowsTheSelection() {
        Context context = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        String pkg = context.getPackageName();
        Shadows.shadowOf(appOps).setMode("android:mock_location", Process.myUid(), pkg, AppOpsManager.MODE_ERRORED);
        assertEquals(AppOpsManager.MODE_ERRORED, AndroidPlatformHelpers.checkMockLocationOp(appOps, Process.myUid(), pkg));
        Shadows.shadowOf(appOps).setMode("android:mock_location", Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        assertEquals(AppOpsManager.MODE_ALLOWED, AndroidPlatformHelpers.checkMockLocationOp(appOps, Process.myUid(), pkg));
    }
}
