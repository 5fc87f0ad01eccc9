package unnamed;

/**
 * The system-bar appearance switches of core's package-private WindowInsetsControllerCompat.Impl,
 * which LegacyInsetsController implements.
 */
public abstract class PackedOffsetUtils {
    public abstract void setLightStatusBars(boolean darkIcons);

    public abstract void setLightNavigationBars(boolean darkIcons);
}
