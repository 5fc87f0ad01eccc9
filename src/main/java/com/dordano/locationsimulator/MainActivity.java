/*
 * Hosts the app's single Compose screen. Construction registers a listener that runs injection
 * when a context becomes available. A per-activity component holder is built lazily under a lock
 * and backs getComponent. onCreate then gets a retained ViewModel through the activity's
 * ViewModelStore and stores its saved-state holder in the component holder, giving that holder
 * creation extras when it has none. Next it enables edge-to-edge drawing and sets the Compose
 * content, either in an existing ComposeView or in a new one after setting the view tree owners.
 * onDestroy drops those extras so the next creation supplies fresh ones. ViewModels from the
 * default factory are built by an injecting factory that wraps the framework's own.
 */
package com.dordano.locationsimulator;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.dordano.locago.R;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityDependency;
import unnamed.ClassRefs;
import unnamed.ComponentProvider;
import unnamed.ComposeDefaults;
import unnamed.EntryPointAccess;
import unnamed.Errors;
import unnamed.FactoryEntryPoint;
import unnamed.FactoryEntryPointImpl;
import unnamed.IndexedLambda;
import unnamed.InjectOnContextAvailable;
import unnamed.InjectingModelFactory;
import unnamed.MainActivityHelper;
import unnamed.RetainedComponentManager;
import unnamed.RetainedFactory;
import unnamed.RetainedViewModel;
import unnamed.SavedStateHolder;
import unnamed.SettingsRepository;
import unnamed.TaggedLambda;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelKeys;

public final class MainActivity extends MainActivityHelper implements ComponentProvider {
    /**
     * Alpha 230 of 255 gives a nearly opaque white; the dark variant at alpha 128 is about half
     * transparent over RGB 27,27,27.
     */
    public static final int scrimLight = Color.argb(230, 255, 255, 255);
    public static final int scrimDark = Color.argb(128, 27, 27, 27);
    public ActivityDependency activityDependency;
    public SettingsRepository settingsRepository;
    /**
     * The holder is volatile so the unlocked first check in getComponentHolder never sees a partly
     * built holder published by another thread.
     */
    public volatile ActivityComponentHolder componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainActivity() {
        InjectOnContextAvailable listener = new InjectOnContextAvailable(this);
        // A context that already exists is handled at once; the registration below covers one that
        // arrives later.
        Context context = peekAvailableContext();
        if (context != null) {
            listener.onContextAvailable(context);
        }
        addOnContextAvailableListener(listener);
    }

    @Override
    public final Object getComponent() {
        return getComponentHolder().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Objects.requireNonNull throws if the framework returns no factory, so the injecting
        // factory always has a fallback delegate.
        ViewModelProvider.Factory value = super.getDefaultViewModelProviderFactory();
        FactoryEntryPointImpl entryPoint = (FactoryEntryPointImpl) (FactoryEntryPoint) EntryPointAccess.get(FactoryEntryPoint.class, this);
        ViewModelKeys keys = entryPoint.viewModelKeys();
        // The component builder is fed the singleton and retained components taken from the same
        // entry point that supplied the key set.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(9, entryPoint.singletonComponent, entryPoint.retainedComponent);
        return new InjectingModelFactory(keys, Objects.requireNonNull(value), builder);
    }

    // Lazily creates the holder with double-checked locking.
    public final ActivityComponentHolder getComponentHolder() {
        // The first check skips locking once the holder exists. The second check, inside the lock,
        // stops two threads that both saw null from each creating a holder.
        if (componentHolder == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentHolder(this);
                }
            }
        }
        return componentHolder;
    }

    public final void injectAndCreate(Bundle bundle) {
        // The framework's onCreate runs before the holder is used, so the activity's
        // ViewModelStore and creation extras are available.
        super.onCreate(bundle);
        ActivityComponentHolder holder = getComponentHolder();
        RetainedComponentManager retainedManager = holder.retainedManager;
        MainActivityHelper storeOwner = retainedManager.storeOwner;
        MainActivity activity = retainedManager.activity;
        RetainedFactory factory = new RetainedFactory(0, activity);
        ViewModelStore store = storeOwner.getViewModelStore();
        CreationExtras extras = storeOwner.getDefaultViewModelCreationExtras();
        // Because the provider reads the store owner's ViewModelStore, the RetainedViewModel
        // outlives configuration changes and later onCreate calls get the same instance.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass ref = ClassRefs.of(RetainedViewModel.class);
        String name = ref.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, and that case falls
        // through to the illegal-argument error at the end.
        if (name != null) {
            // The key is the default-key prefix plus the class name, so each lookup with the same
            // store returns one shared instance.
            SavedStateHolder stateHolder = ((RetainedViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), ref)).holder;
            holder.savedStateHolder = stateHolder;
            // Extras are set only when absent. onDestroy nulls them, so each new activity instance
            // sets its own extras.
            if (stateHolder.extras == null) {
                CreationExtras creationExtras = holder.activity.getDefaultViewModelCreationExtras();
                // If the holder is not marked as belonging to a ComponentActivity, it raises an
                // illegal-state error instead of storing extras.
                if (stateHolder.componentActivity) {
                    stateHolder.extras = creationExtras;
                    return;
                }
                Errors.illegalState("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            return;
        }
        Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectAndCreate(bundle);
        // Both bars use the same dark-mode check. The status bar passes 0 for both scrims, giving
        // a fully transparent scrim, while the navigation bar uses the EdgeToEdge default scrims.
        IndexedLambda statusDarkCheck = new IndexedLambda(21);
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0, statusDarkCheck);
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        IndexedLambda navigationDarkCheck = new IndexedLambda(21);
        EdgeToEdge.enable(this, statusBarStyle, SystemBarStyle.Companion.auto(lightScrim, darkScrim, navigationDarkCheck));
        TaggedLambda content = new TaggedLambda(20, this);
        // The screen content is wrapped as a composable lambda so that both the reuse branch and
        // the new-host branch set the same block.
        Function2 block = new ComposableLambdaImpl(1023799689, true, content);
        ViewGroup.LayoutParams layoutParams = ComposeDefaults.layoutParams;
        // Only the first child of the content frame is examined; any other view there means a new
        // host is created.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingHost;
        if (childAt instanceof ComposeView) {
            existingHost = (ComposeView) childAt;
        } else {
            existingHost = null;
        }
        // Reuse an already attached host view if there is one.
        if (existingHost != null) {
            // A null parent composition context leaves the host to find its recomposer from its
            // own window.
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(block);
            return;
        }
        ComposeView host = new ComposeView(this);
        host.setParentCompositionContext(null);
        host.setContent(block);
        // Register the view tree owners before attaching the new host.
        View decorView = getWindow().getDecorView();
        // Each tag is set only when the owner can't already be found from the decor view, so
        // owners set elsewhere are not overwritten. The ComposeView looks these owners up from the
        // view tree when it attaches.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The host is attached with the shared default layout parameters.
        setContentView(host, ComposeDefaults.layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // savedStateHolder stays null if injectAndCreate never reached its assignment, hence the
        // check.
        SavedStateHolder stateHolder = getComponentHolder().savedStateHolder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }
}
