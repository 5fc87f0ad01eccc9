package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;

/**
 * Stands in for androidx.core's IconCompat where the notification code (copied from
 * NotificationCompat) reads its package-private fields: the icon type and the object, texts,
 * numbers and tint it holds.
 */
public final class IconCompat {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public int mType = -1;
    public Object mObj1;
    public String mString1;
    public int mInt1;
    public int mInt2;
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode = DEFAULT_TINT_MODE;

    /** The resource id of a resource icon (type 2), 0 for the other types. */
    public final int getResId() {
        return mType == 2 ? mInt1 : 0;
    }

    /** The uri of a content-uri icon (types 4 and 6). */
    public final Uri getUri() {
        return Uri.parse((String) mObj1);
    }
}
