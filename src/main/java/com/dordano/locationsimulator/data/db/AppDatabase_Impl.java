/*
 * Implements the Room database. It names six tables to the invalidation tracker, hands schema
 * creation and opening to an external open delegate, and declares no auto-migrations or migration
 * specs. It builds each of its four DAOs through a LazyValue around a DaoFactory. The accessors
 * cast what the factory produces to each DAO type.
 */
package com.dordano.locationsimulator.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.ClassRefs;
import unnamed.DaoFactory;
import unnamed.EmptyItems;
import unnamed.LazyValue;
import unnamed.PathProcessor;
import unnamed.SavedLocationDao;
import unnamed.SimulationSessionDao;
import unnamed.ViewCaches;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DaoFactory's second argument, 0 to 3, follows the order of the accessors below. Each cast
   * there depends on the matching index producing that DAO type.
   */
  public final LazyValue savedLocationDaoLazy = new LazyValue(new DaoFactory(this, 0));
  public final LazyValue routeDaoLazy = new LazyValue(new DaoFactory(this, 1));
  public final LazyValue gpxFileDaoLazy = new LazyValue(new DaoFactory(this, 2));
  public final LazyValue simulationSessionDaoLazy = new LazyValue(new DaoFactory(this, 3));

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the database has no FTS shadow tables and no views to map onto
    // base tables.
    final LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap _viewTables = new LinkedHashMap<>();
    // Only writes to these six names notify observers. A table added to the schema but not listed
    // here would not trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_locations", "routes",
        "route_points", "gpx_files", "simulation_sessions", "session_points");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new AppDatabaseOpenDelegate(this);
  }

  @Override
  public final List createAutoMigrations(final Map autoMigrations) {
    // No auto-migrations are generated, so schema changes rely on the open delegate and any
    // migrations supplied elsewhere.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<>();
  }

  // Every DAO is registered without required type converters.
  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    // Room checks this map, keyed by each DAO class, against the converters given to its builder.
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(ClassRefs.of(SavedLocationDao.class), EmptyItems.INSTANCE);
    _typeConvertersMap.put(ClassRefs.of(PathProcessor.class), EmptyItems.INSTANCE);
    _typeConvertersMap.put(ClassRefs.of(ViewCaches.class), EmptyItems.INSTANCE);
    _typeConvertersMap.put(ClassRefs.of(SimulationSessionDao.class), EmptyItems.INSTANCE);
    return _typeConvertersMap;
  }

  // Deletes every row; foreign keys are on, so Room defers their checks while it clears.
  @Override
  public final void clearAllTables() {
    performClear(true, "saved_locations", "routes", "route_points", "gpx_files", "simulation_sessions", "session_points");
  }

  // The open delegate lives outside this class and can't reach the protected tracker setup.
  public final void initInvalidationTracker(final SQLiteConnection connection) {
    // A public wrapper around internalInitInvalidationTracker, for callers that can't reach the
    // protected method.
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final SavedLocationDao savedLocationDao() {
    // The cast matches DaoFactory index 0. Renumbering the factories would surface here as a
    // ClassCastException.
    return (SavedLocationDao) savedLocationDaoLazy.getValue();
  }

  @Override
  public final PathProcessor routeDao() {
    return (PathProcessor) routeDaoLazy.getValue();
  }

  @Override
  public final ViewCaches gpxFileDao() {
    return (ViewCaches) gpxFileDaoLazy.getValue();
  }

  @Override
  public final SimulationSessionDao simulationSessionDao() {
    return (SimulationSessionDao) simulationSessionDaoLazy.getValue();
  }
}
