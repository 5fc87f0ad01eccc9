package unnamed;

import com.dordano.locationsimulator.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class AppDatabaseOpenDelegate extends OpenDelegateBase {
   public final AppDatabase_Impl database;

   @Override
   public final void createAllTables(SqlDriver connection) {
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `saved_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `category` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `totalDistanceMeters` REAL NOT NULL, `pointCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `route_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, FOREIGN KEY(`routeId`) REFERENCES `routes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_route_points_routeId` ON `route_points` (`routeId`)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `gpx_files` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `fileName` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `pointCount` INTEGER NOT NULL, `distanceMeters` REAL NOT NULL, `durationMillis` INTEGER, `skippedPoints` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `simulation_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mode` TEXT NOT NULL, `placeName` TEXT, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationMillis` INTEGER NOT NULL, `distanceMeters` REAL NOT NULL, `averageSpeedMps` REAL NOT NULL, `maxSpeedMps` REAL NOT NULL, `status` TEXT NOT NULL)");
      SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_simulation_sessions_startTime` ON `simulation_sessions` (`startTime`)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `session_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timeMillis` INTEGER NOT NULL, FOREIGN KEY(`sessionId`) REFERENCES `simulation_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_session_points_sessionId` ON `session_points` (`sessionId`)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      SqlRunner.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45f503006d7d0dad79d6ecbbb7f3c8f9')");
   }

   @Override
   public final void dropAllTables(SqlDriver connection) {
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `saved_locations`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `routes`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `route_points`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `gpx_files`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `simulation_sessions`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `session_points`");
   }

   @Override
   public final void onCreate(SqlDriver connection) {
   }

   @Override
   public final void onOpen(SqlDriver connection) {
      SqlRunner.execSql(connection, "PRAGMA foreign_keys = ON");
      ChangeTracker tracker = this.database.getChangeTracker();
      ChangeTrackerCore core = tracker.core;
      SqlStatement statement = connection.prepare("PRAGMA query_only");
      boolean queryOnly;
      try {
         statement.step();
         queryOnly = statement.readBoolean();
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            ResourceUtils.closeFinally(statement, e);
         }
      }
      ResourceUtils.closeFinally(statement, null);

      // Tracking tables can only be set up on a writable connection
      if (!queryOnly) {
         SqlRunner.execSql(connection, "PRAGMA temp_store = MEMORY");
         SqlRunner.execSql(connection, "PRAGMA recursive_triggers = 1");
         SqlRunner.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         if (core.useTempTable) {
            SqlRunner.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            SqlRunner.execSql(connection, StringOps.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
         }

         TableStates tableStates = core.tableStates;
         ReentrantLock lock = tableStates.lock;
         lock.lock();

         try {
            tableStates.needsSync = true;
         } finally {
            lock.unlock();
         }
      }

      synchronized (tracker.syncLock) {

      }
   }

   @Override
   public final void onPreMigrate(SqlDriver connection) {
   }

   @Override
   public final void onPostMigrate(SqlDriver connection) {
      ListBuilder triggerNames = ListUtils.createListBuilder();
      SqlStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         while (statement.step()) {
            triggerNames.add(statement.getText(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            ResourceUtils.closeFinally(statement, e);
         }
      }
      ResourceUtils.closeFinally(statement, null);

      ListIterator iterator = ListUtils.build(triggerNames).listIterator(0);
      while (iterator.hasNext()) {
         String triggerName = (String) iterator.next();
         if (StringOps.startsWith(triggerName, "room_fts_content_sync_", false)) {
            SqlRunner.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }
   }

   @Override
   public final ValidationOutcome onValidateSchema(SqlDriver connection) {
      Map savedLocationColumns = new LinkedHashMap();
      savedLocationColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
      savedLocationColumns.put("name", new ColumnSpec("name", "TEXT", true, 0, null, 1));
      savedLocationColumns.put("latitude", new ColumnSpec("latitude", "REAL", true, 0, null, 1));
      savedLocationColumns.put("longitude", new ColumnSpec("longitude", "REAL", true, 0, null, 1));
      savedLocationColumns.put("address", new ColumnSpec("address", "TEXT", false, 0, null, 1));
      savedLocationColumns.put("category", new ColumnSpec("category", "TEXT", true, 0, null, 1));
      savedLocationColumns.put("createdAt", new ColumnSpec("createdAt", "INTEGER", true, 0, null, 1));
      savedLocationColumns.put("updatedAt", new ColumnSpec("updatedAt", "INTEGER", true, 0, null, 1));
      LinkedHashSet savedLocationForeignKeys = new LinkedHashSet();
      LinkedHashSet savedLocationIndices = new LinkedHashSet();
      TableSpec expectedSavedLocations = new TableSpec("saved_locations", savedLocationColumns, savedLocationForeignKeys, savedLocationIndices);
      TableSpec foundSavedLocations = SchemaReader.readTable(connection, "saved_locations");
      if (!expectedSavedLocations.equals(foundSavedLocations)) {
         return new ValidationOutcome("saved_locations(com.dordano.locationsimulator.data.db.SavedLocationEntity).\n Expected:\n" + expectedSavedLocations + "\n Found:\n" + foundSavedLocations, false);
      } else {
         Map routeColumns = new LinkedHashMap();
         routeColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
         routeColumns.put("name", new ColumnSpec("name", "TEXT", true, 0, null, 1));
         routeColumns.put("startLatitude", new ColumnSpec("startLatitude", "REAL", true, 0, null, 1));
         routeColumns.put("startLongitude", new ColumnSpec("startLongitude", "REAL", true, 0, null, 1));
         routeColumns.put("endLatitude", new ColumnSpec("endLatitude", "REAL", true, 0, null, 1));
         routeColumns.put("endLongitude", new ColumnSpec("endLongitude", "REAL", true, 0, null, 1));
         routeColumns.put("totalDistanceMeters", new ColumnSpec("totalDistanceMeters", "REAL", true, 0, null, 1));
         routeColumns.put("pointCount", new ColumnSpec("pointCount", "INTEGER", true, 0, null, 1));
         routeColumns.put("createdAt", new ColumnSpec("createdAt", "INTEGER", true, 0, null, 1));
         LinkedHashSet routeForeignKeys = new LinkedHashSet();
         LinkedHashSet routeIndices = new LinkedHashSet();
         TableSpec expectedRoutes = new TableSpec("routes", routeColumns, routeForeignKeys, routeIndices);
         TableSpec foundRoutes = SchemaReader.readTable(connection, "routes");
         if (!expectedRoutes.equals(foundRoutes)) {
            return new ValidationOutcome("routes(com.dordano.locationsimulator.data.db.RouteEntity).\n Expected:\n" + expectedRoutes + "\n Found:\n" + foundRoutes, false);
         } else {
            Map routePointColumns = new LinkedHashMap();
            routePointColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
            routePointColumns.put("routeId", new ColumnSpec("routeId", "INTEGER", true, 0, null, 1));
            routePointColumns.put("position", new ColumnSpec("position", "INTEGER", true, 0, null, 1));
            routePointColumns.put("latitude", new ColumnSpec("latitude", "REAL", true, 0, null, 1));
            routePointColumns.put("longitude", new ColumnSpec("longitude", "REAL", true, 0, null, 1));
            LinkedHashSet routePointForeignKeys = new LinkedHashSet();
            routePointForeignKeys.add(new ForeignKeySpec("routes", "CASCADE", "NO ACTION", ListUtils.listOf("routeId"), ListUtils.listOf("id")));
            LinkedHashSet routePointIndices = new LinkedHashSet();
            routePointIndices.add(new IndexSpec("index_route_points_routeId", false, ListUtils.listOf("routeId"), ListUtils.listOf("ASC")));
            TableSpec expectedRoutePoints = new TableSpec("route_points", routePointColumns, routePointForeignKeys, routePointIndices);
            TableSpec foundRoutePoints = SchemaReader.readTable(connection, "route_points");
            if (!expectedRoutePoints.equals(foundRoutePoints)) {
               return new ValidationOutcome("route_points(com.dordano.locationsimulator.data.db.RoutePointEntity).\n Expected:\n" + expectedRoutePoints + "\n Found:\n" + foundRoutePoints, false);
            } else {
               Map gpxFileColumns = new LinkedHashMap();
               gpxFileColumns.put("id", new ColumnSpec("id", "TEXT", true, 1, null, 1));
               gpxFileColumns.put("name", new ColumnSpec("name", "TEXT", true, 0, null, 1));
               gpxFileColumns.put("fileName", new ColumnSpec("fileName", "TEXT", true, 0, null, 1));
               gpxFileColumns.put("importedAt", new ColumnSpec("importedAt", "INTEGER", true, 0, null, 1));
               gpxFileColumns.put("pointCount", new ColumnSpec("pointCount", "INTEGER", true, 0, null, 1));
               gpxFileColumns.put("distanceMeters", new ColumnSpec("distanceMeters", "REAL", true, 0, null, 1));
               gpxFileColumns.put("durationMillis", new ColumnSpec("durationMillis", "INTEGER", false, 0, null, 1));
               gpxFileColumns.put("skippedPoints", new ColumnSpec("skippedPoints", "INTEGER", true, 0, null, 1));
               LinkedHashSet gpxFileForeignKeys = new LinkedHashSet();
               LinkedHashSet gpxFileIndices = new LinkedHashSet();
               TableSpec expectedGpxFiles = new TableSpec("gpx_files", gpxFileColumns, gpxFileForeignKeys, gpxFileIndices);
               TableSpec foundGpxFiles = SchemaReader.readTable(connection, "gpx_files");
               if (!expectedGpxFiles.equals(foundGpxFiles)) {
                  return new ValidationOutcome("gpx_files(com.dordano.locationsimulator.data.db.GpxFileEntity).\n Expected:\n" + expectedGpxFiles + "\n Found:\n" + foundGpxFiles, false);
               } else {
                  Map sessionColumns = new LinkedHashMap();
                  sessionColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                  sessionColumns.put("mode", new ColumnSpec("mode", "TEXT", true, 0, null, 1));
                  sessionColumns.put("placeName", new ColumnSpec("placeName", "TEXT", false, 0, null, 1));
                  sessionColumns.put("startLatitude", new ColumnSpec("startLatitude", "REAL", true, 0, null, 1));
                  sessionColumns.put("startLongitude", new ColumnSpec("startLongitude", "REAL", true, 0, null, 1));
                  sessionColumns.put("endLatitude", new ColumnSpec("endLatitude", "REAL", true, 0, null, 1));
                  sessionColumns.put("endLongitude", new ColumnSpec("endLongitude", "REAL", true, 0, null, 1));
                  sessionColumns.put("startTime", new ColumnSpec("startTime", "INTEGER", true, 0, null, 1));
                  sessionColumns.put("endTime", new ColumnSpec("endTime", "INTEGER", true, 0, null, 1));
                  sessionColumns.put("durationMillis", new ColumnSpec("durationMillis", "INTEGER", true, 0, null, 1));
                  sessionColumns.put("distanceMeters", new ColumnSpec("distanceMeters", "REAL", true, 0, null, 1));
                  sessionColumns.put("averageSpeedMps", new ColumnSpec("averageSpeedMps", "REAL", true, 0, null, 1));
                  sessionColumns.put("maxSpeedMps", new ColumnSpec("maxSpeedMps", "REAL", true, 0, null, 1));
                  sessionColumns.put("status", new ColumnSpec("status", "TEXT", true, 0, null, 1));
                  LinkedHashSet sessionForeignKeys = new LinkedHashSet();
                  LinkedHashSet sessionIndices = new LinkedHashSet();
                  sessionIndices.add(new IndexSpec("index_simulation_sessions_startTime", false, ListUtils.listOf("startTime"), ListUtils.listOf("ASC")));
                  TableSpec expectedSessions = new TableSpec("simulation_sessions", sessionColumns, sessionForeignKeys, sessionIndices);
                  TableSpec foundSessions = SchemaReader.readTable(connection, "simulation_sessions");
                  if (!expectedSessions.equals(foundSessions)) {
                     return new ValidationOutcome("simulation_sessions(com.dordano.locationsimulator.data.db.SimulationSessionEntity).\n Expected:\n" + expectedSessions + "\n Found:\n" + foundSessions, false);
                  } else {
                     Map sessionPointColumns = new LinkedHashMap();
                     sessionPointColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                     sessionPointColumns.put("sessionId", new ColumnSpec("sessionId", "INTEGER", true, 0, null, 1));
                     sessionPointColumns.put("latitude", new ColumnSpec("latitude", "REAL", true, 0, null, 1));
                     sessionPointColumns.put("longitude", new ColumnSpec("longitude", "REAL", true, 0, null, 1));
                     sessionPointColumns.put("timeMillis", new ColumnSpec("timeMillis", "INTEGER", true, 0, null, 1));
                     LinkedHashSet sessionPointForeignKeys = new LinkedHashSet();
                     sessionPointForeignKeys.add(new ForeignKeySpec("simulation_sessions", "CASCADE", "NO ACTION", ListUtils.listOf("sessionId"), ListUtils.listOf("id")));
                     LinkedHashSet sessionPointIndices = new LinkedHashSet();
                     sessionPointIndices.add(new IndexSpec("index_session_points_sessionId", false, ListUtils.listOf("sessionId"), ListUtils.listOf("ASC")));
                     TableSpec expectedSessionPoints = new TableSpec("session_points", sessionPointColumns, sessionPointForeignKeys, sessionPointIndices);
                     TableSpec foundSessionPoints = SchemaReader.readTable(connection, "session_points");
                     return !expectedSessionPoints.equals(foundSessionPoints)
                        ? new ValidationOutcome("session_points(com.dordano.locationsimulator.data.db.SessionPointEntity).\n Expected:\n" + expectedSessionPoints + "\n Found:\n" + foundSessionPoints, false)
                        : new ValidationOutcome(null, true);
                  }
               }
            }
         }
      }
   }

   public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
      super(1, "45f503006d7d0dad79d6ecbbb7f3c8f9", "e71032f3d535076cc2755f050ef34e5d");
      this.database = database;
   }
}
