package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelFactory {
    public static AndroidViewModelFactory instance;
    public static final CreationKey applicationKey = new CreationKey(17);

    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel2 create3(Class modelClass) {
        Application app = this.application;
        if (app != null) {
            return createWithApplication(modelClass, app);
        }

        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ViewModel2 create2(Class modelClass, CreationExtras extras) {
        if (this.application != null) {
            return create3(modelClass);
        }

        Application app = (Application) extras.map.get(applicationKey);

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

    public final ViewModel2 createWithApplication(Class modelClass, Application app) {
        if (ObservableBase.class.isAssignableFrom(modelClass)) {
            ViewModel2 viewModel;
            try {
                Constructor<ViewModel2> constructor = modelClass.getConstructor(Application.class);
                viewModel = constructor.newInstance(app);
            } catch (NoSuchMethodException e) {
                Logs.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                Logs.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                Logs.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                Logs.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            }
            viewModel.getClass();
            return viewModel;
        }
        return ComposeUtils.newInstanceOf(modelClass);
    }
}
