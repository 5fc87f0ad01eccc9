/*
 * Creates one application object on each call to get(), choosing what to build from the int id
 * fixed at construction. Each case takes its inputs from the shared AppComponent, either its
 * context or the get() of another of its providers, so building one object can build others first.
 * Case 7 assembles and validates the Room database, case 24 builds a REST client proxy for
 * NominatimService, and case 25 builds the HTTP client it uses. The class keeps no cache, so the
 * component's providers decide whether repeated calls share instances. Any throwable escapes
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.dordano.locationsimulator.data.db.AppDatabase;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomOpenDelegate;
import androidx.room.TransactionExecutor;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.json.Json;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.kotlinx.serialization.Factory;
import retrofit2.converter.kotlinx.serialization.Serializer;

/**
 * A single class covers every binding by switching on id; adding a binding means adding a case
 * here with an unused id.
 */
public final class ProviderFactory implements InstanceProvider {
  public final AppComponent component;
  /**
   * Selects the branch in get(); ids 0 to 27 are handled, and any other value throws
   * AssertionError carrying the id.
   */
  public final int id;

  public ProviderFactory(AppComponent appComponent, int i) {
    this.component = appComponent;
    this.id = i;
  }

  @Override
  public final Object get() {
    // Wrapping the whole switch lets checked exceptions from the reflective database setup leave
    // get() even though it declares none. Examples are NoSuchMethodException from
    // getDeclaredConstructor and InvocationTargetException from newInstance.
    try {
      // Stays empty unless case 7 finds a non-null package name. An empty value means the database
      // class is in the default package, which changes how the implementation class name is built.
      String packageName = "";
      // Only case 7 assigns this, while unwrapping the connection manager's driver chain.
      Driver supportDriver = null;
      AppComponent component = this.component;
      int id = this.id;
      switch (id) {
        case 0:
          {
            Context context = component.module.context;
            // Each dependency comes from its component provider rather than being constructed
            // here, so the launcher gets whatever instances those providers return.
            SimulationStatusRepository appExecutors = (SimulationStatusRepository) component.executors.get();
            SimulationEngine sessionStore = (SimulationEngine) component.sessionStore.get();
            ChildScope childScope = (ChildScope) component.coroutineScope.get();
            return new ServiceLauncher(context, appExecutors, sessionStore, childScope);
          }
        case 1:
          return new SimulationStatusRepository();
        case 2:
          {
            MockProviders locationSource = (MockProviders) component.locationSource.get();
            SimulationStatusRepository appExecutors = (SimulationStatusRepository) component.executors.get();
            ChildScope childScope = (ChildScope) component.coroutineScope.get();
            // Two Clock objects, one with 0 and one with 1, are created fresh here rather than
            // taken from the component; several other cases also build their Clock values inline.
            Clock ioScope = new Clock(0);
            Clock mainDispatcher = new Clock(1);
            return new SimulationEngine(locationSource, appExecutors, childScope, ioScope, mainDispatcher);
          }
        case 3:
          {
            Context context = component.module.context;
            Clock mainDispatcher = new Clock(1);
            return new MockProviders(context, mainDispatcher);
          }
        case 4:
          {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            ProvisionChecks.checkNotNull(defaultDispatcher);
            // Job(null) gives a root job with no parent, combined with the default dispatcher to
            // form the scope's context; the checkNotNull above rejects a null dispatcher first.
            return new ChildScope(JobKt.Job(null).plus(defaultDispatcher));
          }
        case 5:
          {
            SimulationStatusRepository appExecutors = (SimulationStatusRepository) component.executors.get();
            SessionRepository sessionRepository = (SessionRepository) component.sessionRepository.get();
            Clock ioScope = new Clock(0);
            Clock mainDispatcher = new Clock(1);
            SettingsRepository settingsRepository = (SettingsRepository) component.settingsRepository.get();
            ChildScope childScope = (ChildScope) component.coroutineScope.get();
            return new SessionRecorder(appExecutors, sessionRepository, ioScope, mainDispatcher, settingsRepository, childScope);
          }
        case 6:
          {
            AppDatabase database = (AppDatabase) component.database.get();
            SimulationSessionDao sessionDao = database.simulationSessionDao();
            // checkNotNull stops provisioning when the database returns no DAO, instead of passing
            // null into the repository.
            ProvisionChecks.checkNotNull(sessionDao);
            return new SessionRepository(sessionDao);
          }
        case 7:
          {
            Context context = component.module.context;
            // The literal name is not blank, so this branch always runs; the failure after it
            // applies only to a blank name.
            if (!"location_simulator.db".isBlank()) {
              // The builder collections start empty, so no callbacks, type converters, migrations,
              // auto-migration specs or excluded versions are registered.
              ArrayList callbacks = new ArrayList<>();
              ArrayList converters = new ArrayList<>();
              RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
              Set migrationNotRequiredFrom = new LinkedHashSet<>();
              LinkedHashSet migrationVersions = new LinkedHashSet<>();
              ArrayList specs = new ArrayList<>();
              KClass databaseClass = ClassRefs.of(AppDatabase.class);
              // With migrationVersions empty, this check is skipped. Otherwise a version in both
              // sets is rejected, for example version 3 given as a migration endpoint and also
              // listed in migrationNotRequiredFrom.
              if (!migrationVersions.isEmpty()) {
                Iterator iterator = migrationVersions.iterator();
                while (iterator.hasNext()) {
                  int version = ((Number) iterator.next()).intValue();
                  if (migrationNotRequiredFrom.contains(version)) {
                    Failures.failArgument(Helpers.concat(version,
                        "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                    return null;
                  }
                }
              }
              FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
              // getSystemService may return null or another type, and the instanceof test turns
              // either case into a null manager.
              Object systemService = context.getSystemService("activity");
              ActivityManager manager;
              if (systemService instanceof ActivityManager) {
                manager = (ActivityManager) systemService;
              } else {
                manager = null;
              }
              // Write-ahead logging is chosen only when an ActivityManager exists and reports a
              // device that is not low-RAM; a low-RAM device or a missing manager falls back to
              // TRUNCATE.
              RoomDatabase.JournalMode journalMode = manager != null && !manager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                  : RoomDatabase.JournalMode.TRUNCATE;
              Executor transactionExecutor;
              // Queries and transactions share the single IO thread executor from
              // ArchTaskExecutor.
              Executor queryExecutor = transactionExecutor = ArchTaskExecutor.getIOThreadExecutor();
              // The setup object carries the configuration into later steps, which read its
              // autoMigrationSpecs, typeConverters, queryExecutor and transactionExecutor.
              DatabaseSetup setup = new DatabaseSetup(context, "location_simulator.db", helperFactory, migrations, callbacks, false,
                  journalMode, queryExecutor, transactionExecutor, null, true, false, migrationNotRequiredFrom, null, null, null,
                  converters, specs, false, null, null);
              Class databaseJavaClass = ClassRefs.javaClassOf(databaseClass);
              Package databasePackage = databaseJavaClass.getPackage();
              if (databasePackage != null) {
                String name = databasePackage.getName();
                if (name != null) {
                  packageName = name;
                }
              }
              String canonicalName = databaseJavaClass.getCanonicalName();
              // The implementation name drops the package prefix and its following dot, then turns
              // the remaining dots into underscores. For example, canonical name p.Outer.Db in
              // package p becomes Outer_Db, then Outer_Db_Impl, loaded as p.Outer_Db_Impl.
              String flatName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                  .replace('.', '_');
              String implName = flatName.concat("_Impl");
              Object instance;
              try {
                // The class is loaded and initialized through the database class's own loader, and
                // it then needs an accessible no-argument constructor.
                Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                    databaseJavaClass.getClassLoader());
                instance = implClass.getDeclaredConstructor().newInstance();
              } catch (ClassNotFoundException e) {
                String message = "Cannot find implementation for " + databaseJavaClass.getCanonicalName() + ". " + implName
                    + " does not exist. Is Room annotation processor correctly configured?";
                throw new RuntimeException(message, e);
              } catch (IllegalAccessException e) {
                String message = "Cannot access the constructor " + databaseJavaClass.getCanonicalName();
                throw new RuntimeException(message, e);
              } catch (InstantiationException e) {
                String message = "Failed to create an instance of " + databaseJavaClass.getCanonicalName();
                throw new RuntimeException(message, e);
              }
              BaseDatabase db = (BaseDatabase) instance;
              db.prepared = true;
              RoomOpenDelegate openHelper;
              try {
                openHelper = db.createOpenHelper();
              } catch (NotImplementedError notImplemented) {
                openHelper = null;
              }
              // This branch builds a ConnectionManager over a DriverSource and then throw null
              // raises a NullPointerException, so only a database that supplies an open helper
              // reaches the return.
              if (openHelper == null) {
                DriverSource driverSource = new DriverSource(db);
                FunctionRef transactionRunner = new FunctionRef(2, db, RoomDatabaseKt.class, "compatTransactionCoroutineExecute",
                    "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    1, 0, 3);
                new ConnectionManager(setup, driverSource, transactionRunner);
                throw null;
              }
              FunctionRef transactionRunner = new FunctionRef(2, db, RoomDatabaseKt.class, "compatTransactionCoroutineExecute",
                  "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                  1, 0, 4);
              // connectionManager is assigned here and read back by the null checks further down,
              // before the driver chain is examined.
              db.connectionManager = new ConnectionManager(setup, openHelper, transactionRunner);
              db.tracker = db.createTracker();
              LinkedHashMap specMap = new LinkedHashMap<>();
              // For each required spec class, provided specs are scanned from the last index down,
              // and the first instance found wins. For example, with provided [A1, B, A2], where
              // A1 and A2 are both of class A, A2 at index 2 is chosen and marked used.
              Set requiredSpecs = db.requiredAutoMigrationSpecs();
              List providedSpecs = setup.autoMigrationSpecs;
              int size = providedSpecs.size();
              boolean[] specUsed = new boolean[size];
              Iterator specIterator = requiredSpecs.iterator();
              while (true) {
                boolean hasNext = specIterator.hasNext();
                // foundIndex is reset to -1 on every pass, so a spec class with no match leaves it
                // negative and triggers the missing-spec failure.
                int foundIndex = -1;
                if (!hasNext) {
                  break;
                }
                KClass specClass = (KClass) specIterator.next();
                int index = providedSpecs.size() - 1;
                if (index >= 0) {
                  while (true) {
                    int next = index - 1;
                    if (specClass.isInstance(providedSpecs.get(index))) {
                      specUsed[index] = true;
                      foundIndex = index;
                      break;
                    }
                    if (next < 0) {
                      break;
                    }
                    index = next;
                  }
                }
                if (foundIndex < 0) {
                  Messages.failMissing("A required auto migration spec (", specClass.getQualifiedName(),
                      ") is missing in the database configuration.");
                  return null;
                }
                specMap.put(specClass, providedSpecs.get(foundIndex));
              }
              // Every provided spec must have been claimed by some required class, so a spec no
              // required class matches is rejected; an empty list skips the loop.
              int specIndex = providedSpecs.size() - 1;
              if (specIndex >= 0) {
                while (true) {
                  int next = specIndex - 1;
                  if (specIndex >= size || !specUsed[specIndex]) {
                    Failures.failRequirement("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                    return null;
                  }
                  if (next < 0) {
                    break;
                  }
                  specIndex = next;
                }
              }
              // Only an empty autoMigrations result passes; any element ends in a throw of
              // whatever Helpers.castFailure returns for the iterator.
              Iterator migrationIterator = db.autoMigrations(specMap).iterator();
              if (migrationIterator.hasNext()) {
                throw Helpers.castFailure(migrationIterator);
              }
              LinkedHashMap requiredConverters = db.requiredTypeConverters();
              List providedConverters = setup.typeConverters;
              boolean[] converterUsed = new boolean[providedConverters.size()];
              // Converters follow the same rule as specs. For each owner class and each converter
              // class it requires, the last provided instance of that class is marked used and
              // registered in db.typeConverters under the converter class.
              for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                KClass owner = (KClass) entry.getKey();
                for (KClass converterClass : (List<KClass>) entry.getValue()) {
                  int index = providedConverters.size() - 1;
                  // break search leaves the labelled block with index still at the match. Falling
                  // out of the scan sets index to -1, which selects the missing-converter failure
                  // naming both the converter and its owner.
                  search: {
                    if (index >= 0) {
                      while (true) {
                        int next = index - 1;
                        if (converterClass.isInstance(providedConverters.get(index))) {
                          converterUsed[index] = true;
                          break search;
                        }
                        if (next < 0) {
                          break;
                        }
                        index = next;
                      }
                    }
                    index = -1;
                  }
                  if (index >= 0) {
                    Object converter = providedConverters.get(index);
                    db.typeConverters.put(converterClass, converter);
                    continue;
                  }
                  Messages.failMissingFor("A required type converter (", converterClass.getQualifiedName(), ") for ", owner.getQualifiedName(),
                      " is missing in the database configuration.");
                  return null;
                }
              }
              // A provided converter that no owner required throws IllegalArgumentException naming
              // it, so the builder may hold only converters the database asks for.
              int converterIndex = providedConverters.size() - 1;
              if (converterIndex >= 0) {
                while (true) {
                  int next = converterIndex - 1;
                  if (!converterUsed[converterIndex]) {
                    String message = "Unexpected type converter " + providedConverters.get(converterIndex)
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                    throw new IllegalArgumentException(message);
                  }
                  if (next < 0) {
                    break;
                  }
                  converterIndex = next;
                }
              }
              db.internalQueryExecutor = setup.queryExecutor;
              Executor setupTransactionExecutor = setup.transactionExecutor;
              // Only the transaction executor is wrapped in TransactionExecutor; queries use the
              // raw executor.
              db.internalTransactionExecutor = new TransactionExecutor(setupTransactionExecutor);
              Executor queryExec = db.internalQueryExecutor;
              // Each of these null checks reports the named field as not initialized instead of
              // using a null value.
              if (queryExec == null) {
                LateInit.notInitialized("internalQueryExecutor");
                throw null;
              }
              // The database scope runs on a dispatcher backed by the query executor, with a fresh
              // root Job. transactionContext adds a dispatcher from the transaction executor,
              // which replaces the query dispatcher in that context while keeping the same Job.
              CoroutineContext scopeContext = (db.coroutineScope = new ChildScope(ExecutorsKt.from(queryExec).plus(JobKt.Job(null)))).context;
              TransactionExecutor transactionExec = db.internalTransactionExecutor;
              if (transactionExec == null) {
                LateInit.notInitialized("internalTransactionExecutor");
                throw null;
              }
              db.transactionContext = scopeContext.plus(ExecutorsKt.from(transactionExec));
              ConnectionManager connectionManager = db.connectionManager;
              if (connectionManager == null) {
                LateInit.notInitialized("connectionManager");
                throw null;
              }
              // Unwrap delegating drivers until a pooled driver is found
              Driver pooledCandidate = connectionManager.driver;
              // The labelled block keeps pooledCandidate only when a PooledDriver is reached. A
              // null driver, or a chain ending in any other non-delegating driver, falls through
              // and sets it to null.
              findPooled: {
                if (pooledCandidate != null) {
                  while (true) {
                    if (pooledCandidate instanceof PooledDriver) {
                      break findPooled;
                    }
                    if (!(pooledCandidate instanceof DelegatingDriver)) {
                      break;
                    }
                    pooledCandidate = ((DelegatingDriver) pooledCandidate).getDelegate();
                  }
                }
                pooledCandidate = null;
              }
              PooledDriver pooledDriver = (PooledDriver) pooledCandidate;
              ConnectionManager connectionManager2 = db.connectionManager;
              if (connectionManager2 == null) {
                LateInit.notInitialized("connectionManager");
                throw null;
              }
              // The same unwrapping searches for a SupportDriver, and supportDriver stays null
              // when none is found.
              Driver supportCandidate = connectionManager2.driver;
              if (supportCandidate != null) {
                while (true) {
                  if (supportCandidate instanceof SupportDriver) {
                    supportDriver = supportCandidate;
                    break;
                  }
                  if (!(supportCandidate instanceof DelegatingDriver)) {
                    break;
                  }
                  supportCandidate = ((DelegatingDriver) supportCandidate).getDelegate();
                }
              }
              SupportDriver support = (SupportDriver) supportDriver;
              // The cast to AppDatabase throws ClassCastException if the loaded implementation is
              // not an AppDatabase.
              return (AppDatabase) db;
            }
            Failures.failRequirement("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
          }
        case 8:
          {
            Context context = component.module.context;
            ChildScope childScope = (ChildScope) component.coroutineScope.get();
            return new SettingsRepository(context, childScope);
          }
        case 9:
          return new SettingsApplier((SettingsRepository) component.settingsRepository.get(),
              (SimulationEngine) component.sessionStore.get(),
              (ChildScope) component.coroutineScope.get());
        case 10:
          // Cases 1, 10, 11, 12 and 21 build objects with no dependencies.
          return new GpxExporter();
        case 11:
          return new GpxImporter();
        case 12:
          return new BackupCreator();
        case 13:
          {
            Context context = component.module.context;
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            ProvisionChecks.checkNotNull(ioDispatcher);
            Clock ioScope = new Clock(0);
            AppDatabase database = (AppDatabase) component.database.get();
            // Cases 6, 13, 20 and 26 each take a different DAO from the database provider and
            // reject a null one through checkNotNull.
            ViewCaches gpxDao = database.gpxFileDao();
            ProvisionChecks.checkNotNull(gpxDao);
            return new GpxRepository(context, ioDispatcher, ioScope, gpxDao);
          }
        case 14:
          {
            PermissionChecker locationProvider = (PermissionChecker) component.locationProvider.get();
            PermissionRequestStore locationFlow = (PermissionRequestStore) component.locationFlow.get();
            return new SimulationStore(locationProvider, locationFlow);
          }
        case 15:
          {
            Context context = component.module.context;
            return new PermissionChecker(context);
          }
        case 16:
          {
            Context context = component.module.context;
            return new PermissionRequestStore(context);
          }
        case 17:
          {
            Context context = component.module.context;
            SimulationStore locationService = (SimulationStore) component.locationService.get();
            SimulationNotifications notificationHelper = (SimulationNotifications) component.notificationHelper.get();
            MockProviders locationSource = (MockProviders) component.locationSource.get();
            return new Accessibility(context, locationService, notificationHelper, locationSource);
          }
        case 18:
          {
            Context context = component.module.context;
            return new SimulationNotifications(context);
          }
        case 19:
          {
            Context context = component.module.context;
            MockProviders locationSource = (MockProviders) component.locationSource.get();
            SimulationStatusRepository appExecutors = (SimulationStatusRepository) component.executors.get();
            PermissionChecker locationProvider = (PermissionChecker) component.locationProvider.get();
            Clock ioScope = new Clock(0);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            ProvisionChecks.checkNotNull(ioDispatcher);
            return new MockTester(context, locationSource, appExecutors, locationProvider, ioScope, ioDispatcher);
          }
        case 20:
          {
            AppDatabase database = (AppDatabase) component.database.get();
            SavedLocationDao savedLocationDao = database.savedLocationDao();
            ProvisionChecks.checkNotNull(savedLocationDao);
            Clock ioScope = new Clock(0);
            return new SavedLocationRepository(savedLocationDao, ioScope);
          }
        case 21:
          return new RoutePlanner();
        case 22:
          {
            Context context = component.module.context;
            PermissionChecker locationProvider = (PermissionChecker) component.locationProvider.get();
            return new LastLocationProvider(context, locationProvider);
          }
        case 23:
          {
            NominatimService nominatimService = (NominatimService) component.nominatimService.get();
            // Unlike cases 13, 19 and 27, this case passes the IO dispatcher on without a
            // checkNotNull.
            CoroutineDispatcher ioScope = Dispatchers.getIO();
            SettingsRepository settingsRepository = (SettingsRepository) component.settingsRepository.get();
            return new GeocodingRepository(nominatimService, ioScope, settingsRepository);
          }
        case 24:
          {
            HttpClient httpClient = (HttpClient) component.httpClient.get();
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            // The code's own URL unless a stand-in is set (NominatimService.baseUrl).
            HttpUrl baseUrl = HttpUrl.get(NominatimService.baseUrl());
            List pathSegments = baseUrl.pathSegments();
            // The base URL must end in a slash, which HttpUrl reports as an empty last path
            // segment. A URL ending in /search/ gives segments [search, ""], while one ending in
            // /search gives [search] and reaches the failure at the end of this case.
            if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
              Json platform2 = Json.Default;
              MediaType jsonType = MediaType.get("application/json");
              Serializer delegatingWrapper = new Serializer.FromString(platform2);
              // The JSON converter factory pairs Json.Default with the application/json media
              // type.
              converterFactories.add(new Factory(jsonType, delegatingWrapper));
              Executor callbackExecutor = PlatformDefaults.callbackExecutor;
              DefaultFactories defaults = PlatformDefaults.factories;
              // Call adapters are the caller-added list, empty here, followed by the platform
              // defaults built for callbackExecutor.
              ArrayList adapterList = new ArrayList<>(callAdapterFactories);
              List defaultAdapters = defaults.callAdapterFactories(callbackExecutor);
              adapterList.addAll(defaultAdapters);
              List defaultConverters = defaults.converterFactories();
              int size = defaultConverters.size();
              // Converters are ordered with the built-in CallAdapterFactory(0) first, then the
              // JSON factory, then the platform defaults. The capacity counts exactly these, so
              // with two defaults it is 1 + 1 + 2 = 4.
              int capacity = converterFactories.size() + 1 + size;
              ArrayList converterList = new ArrayList<>(capacity);
              converterList.add(new CallAdapterFactory(0));
              converterList.addAll(converterFactories);
              converterList.addAll(defaultConverters);
              // Both lists are made unmodifiable before being handed to the client.
              List unmodifiableConverters = Collections.unmodifiableList(converterList);
              List unmodifiableAdapters = Collections.unmodifiableList(adapterList);
              defaultAdapters.size();
              RestClient restClient = new RestClient();
              // Each RestClient gets its own empty method cache, so a client built by another
              // get() call starts with no cached methods.
              restClient.serviceMethodCache = new ConcurrentHashMap<>();
              restClient.client = httpClient;
              restClient.baseUrl = baseUrl;
              restClient.converterFactories = unmodifiableConverters;
              restClient.callAdapterFactories = unmodifiableAdapters;
              if (NominatimService.class.isInterface()) {
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(NominatimService.class);
                // This is a breadth-first walk over NominatimService and every interface it
                // extends. Any of them with type parameters is rejected, and for an inherited
                // interface the message also names the root interface.
                while (!deque.isEmpty()) {
                  Class candidate = (Class) deque.removeFirst();
                  if (candidate.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(candidate.getName());
                    if (candidate != NominatimService.class) {
                      builder.append(" which is an interface of ");
                      builder.append(NominatimService.class.getName());
                    }
                    String message = builder.toString();
                    throw new IllegalArgumentException(message);
                  }
                  Collections.addAll(deque, candidate.getInterfaces());
                }
                // Calls on the returned proxy go to a ServiceInvocationHandler holding restClient;
                // the interface check above is needed because Proxy implements only interfaces.
                Object service = Proxy.newProxyInstance(NominatimService.class.getClassLoader(),
                    new Class[]{NominatimService.class}, new ServiceInvocationHandler(restClient));
                return (NominatimService) service;
              }
              Failures.failRequirement("API declarations must be interfaces.");
              return null;
            }
            Failures.failRequirementWith("baseUrl must end in /: ", baseUrl);
            return null;
          }
        case 25:
          {
            // The read and connect timeouts are both set to 15000 in the builder's own units, and
            // a logging interceptor with its default settings is added before the client is built.
            HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
            httpClientBuilder.readTimeout = 15000;
            httpClientBuilder.connectTimeout = 15000;
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            httpClientBuilder.interceptors.add(loggingInterceptor);
            return new HttpClient(httpClientBuilder);
          }
        case 26:
          {
            AppDatabase database = (AppDatabase) component.database.get();
            PathProcessor routeDao = database.routeDao();
            ProvisionChecks.checkNotNull(routeDao);
            Clock ioScope = new Clock(0);
            return new RouteProcessor(routeDao, ioScope);
          }
        case 27:
          {
            Context context = component.module.context;
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            ProvisionChecks.checkNotNull(ioDispatcher);
            SavedLocationRepository savedLocationRepository = (SavedLocationRepository) component.savedLocationRepository.get();
            RouteProcessor routeProcessor = (RouteProcessor) component.routeProcessor.get();
            Clock ioScope = new Clock(0);
            return new SimulationController(context, ioDispatcher, savedLocationRepository, routeProcessor, ioScope);
          }
        default:
          // Any id outside 0 to 27 fails at once, with the id as the error detail.
          throw new AssertionError(id);
      }
    } catch (Throwable undeclared) {
      // sneakyThrow always throws, so this outer throw is never reached; it only lets the catch
      // block end the method.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows checked reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable, checked or not, is thrown
    // without wrapping; the RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
