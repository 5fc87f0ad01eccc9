package unnamed;

import android.Manifest;

/** The runtime permissions the app asks for, with the platform names one request covers. */
public enum Permission {
    LOCATION(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});

    public final String[] names;

    Permission(String[] names) {
        this.names = names;
    }
}
