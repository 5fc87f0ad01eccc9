/*
 * Holds the app's preferences DataStore delegate, created once when the class loads. The store
 * runs on the IO dispatcher under a supervisor job, so the failure of one child job does not
 * cancel the scope.
 */
package unnamed;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class SettingsHolder {
    /**
     * Reflective description of the settingsDataStore property read from a Context, the property
     * that the delegate below backs.
     */
    public static final KProperty[] delegates = {new PropertyReference1Impl(CallableReference.NO_RECEIVER, SettingsHolder.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final ReadOnlyProperty settingsStore;

    static {
        // No migrations: the store starts empty and every setting reads its default.
        Function1 bufferConfig = context -> EmptyItems.INSTANCE;
        CoroutineDispatcher ioScope = Dispatchers.getIO();
        Job createJob = SupervisorKt.SupervisorJob(null);
        ioScope.getClass();
        settingsStore = PreferenceDataStoreDelegateKt.preferencesDataStore(SettingsKeys.storeName, null, bufferConfig, Coroutines.createScope(ioScope.plus(createJob)));
    }
}
