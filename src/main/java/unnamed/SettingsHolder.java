package unnamed;

public abstract class SettingsHolder {
    /**
     * Property reference for the settingsDataStore extension on Context, described by its name and
     * JVM signature.
     */
    public static final PropertyDelegate[] delegates = {new DelegatedPropertyRef(AppPreferences.instance, SettingsHolder.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final SettingsStore settingsStore;

    static {
        BufferConfig bufferConfig = new BufferConfig(16);
        TaskDispatcher taskDispatcher = DispatcherSet.main;
        IoScope ioScope = IoScope.instance;
        JobHandle createJob = InvalidationHelper.createJob();
        ioScope.getClass();
        // Built once during class initialization. Its scope combines IoScope with a new job.
        settingsStore = new SettingsStore(bufferConfig, Coroutines.createScope(ArrayConstants.combine(ioScope, createJob)));
    }
}
