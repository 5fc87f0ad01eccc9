/*
 * Creates ViewModel instances for a ViewModelProvider. Classes assignable to ObservableBase are
 * built through a public constructor taking an Application, and all other classes go to
 * ComposeUtils.newInstanceOf. The Application comes from the constructor field when it is set, and
 * otherwise from the CreationExtras under applicationKey. Both create overloads reach
 * createWithApplication once they have an Application.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static AndroidViewModelFactory instance;
    /**
     * When the application field is null, the extras overload of create reads the Application
     * under this key.
     */
    public static final CreationExtras.Key applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;

    /**
     * May be null. In that case the single-argument create throws, and only the extras overload
     * can build models.
     */
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The single-argument path depends entirely on the field. With a null field it throws
     * UnsupportedOperationException, even for classes that would not need an Application.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Application app = this.application;
        if (app != null) {
            return createWithApplication(modelClass, app);
        }

        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    /**
     * An Application held by the factory takes precedence and the extras are ignored. Otherwise
     * the extras must supply one for ObservableBase subclasses, while other classes are built
     * without it.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.application != null) {
            return create(modelClass);
        }

        // extras.get returns Object, so a value of another type stored under the key fails this
        // cast with ClassCastException.
        Application app = (Application) extras.get(applicationKey);

        if (app != null) {
            return createWithApplication(modelClass, app);
        }

        // Models that take an Application cannot be built without one.
        if (ObservableBase.class.isAssignableFrom(modelClass)) {
            Errors.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return ComposeUtils.newInstanceOf(modelClass);
    }

    /**
     * ObservableBase subclasses are built by reflection, and each reflective failure goes to
     * InstanceErrors.INSTANCE.raise together with the class. All other classes skip reflection.
     */
    public final ViewModel createWithApplication(Class modelClass, Application app) {
        if (ObservableBase.class.isAssignableFrom(modelClass)) {
            ViewModel viewModel;
            try {
                // getConstructor finds only a public constructor whose single parameter is
                // declared exactly as Application.
                Constructor<ViewModel> constructor = modelClass.getConstructor(Application.class);
                viewModel = constructor.newInstance(app);
            } catch (NoSuchMethodException e) {
                InstanceErrors.INSTANCE.raise("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                InstanceErrors.INSTANCE.raise("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                InstanceErrors.INSTANCE.raise("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                InstanceErrors.INSTANCE.raise("Cannot create an instance of ", modelClass, e);
                return null;
            }
            viewModel.getClass();
            return viewModel;
        }
        return ComposeUtils.newInstanceOf(modelClass);
    }
}
