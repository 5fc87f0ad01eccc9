package unnamed;

import java.lang.reflect.Field;

/** The platform API level. */
public abstract class SdkVersion {

  /** Equal to {@code Build.VERSION.SDK_INT}, or {@code null} if it cannot be read or is not positive. */
  public static final Integer SDK_INT;

  static {
    Integer sdk;
    // The value is read reflectively so that, off Android or on any failure, SDK_INT is null
    // instead of class initialisation failing.
    try {
      Class<?> versionClass = Class.forName("android.os.Build$VERSION");
      Field sdkIntField = versionClass.getField("SDK_INT");
      Object sdkInt = sdkIntField.get(null);
      sdk = sdkInt instanceof Integer ? (Integer) sdkInt : null;
    } catch (Throwable ignored) {
      sdk = null;
    }
    if (sdk != null && sdk <= 0) {
      sdk = null;
    }
    SDK_INT = sdk;
  }
}
