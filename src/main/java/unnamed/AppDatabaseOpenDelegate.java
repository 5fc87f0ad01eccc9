/*
 * Creates, opens, migrates and checks the SQLite schema of a Room database with six tables: saved
 * places, routes with their ordered points, imported GPX files, and simulation sessions with their
 * timed points. The methods override RoomOpenDelegate hooks. createAllTables builds the tables,
 * onOpen prepares each connection, onPostMigrate tidies triggers, and onValidateSchema compares
 * the live schema against specs built in code. The CREATE statements and those specs describe the
 * same tables and must change together, or validation reports a mismatch. The identity hash
 * written into room_master_table is the same string passed first to the superclass constructor.
 */
package unnamed;

import com.dordano.locationsimulator.data.db.AppDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
   /**
    * Generated database whose invalidation tracker onOpen sets up for each opened connection.
    */
   public final AppDatabase_Impl database;

   /**
    * Builds every table and index, and IF NOT EXISTS lets it run over a file where some already
    * exist without failing. route_points and session_points reference routes and
    * simulation_sessions with ON DELETE CASCADE, so deleting a route or session removes its points
    * once onOpen has enabled foreign keys. The indexes on routeId and sessionId cover those
    * foreign-key columns, and sessions are also indexed on startTime.
    */
   @Override
   public final void createAllTables(SQLiteConnection connection) {
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `saved_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `category` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `totalDistanceMeters` REAL NOT NULL, `pointCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `route_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, FOREIGN KEY(`routeId`) REFERENCES `routes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_route_points_routeId` ON `route_points` (`routeId`)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `gpx_files` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `fileName` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `pointCount` INTEGER NOT NULL, `distanceMeters` REAL NOT NULL, `durationMillis` INTEGER, `skippedPoints` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `simulation_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mode` TEXT NOT NULL, `placeName` TEXT, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationMillis` INTEGER NOT NULL, `distanceMeters` REAL NOT NULL, `averageSpeedMps` REAL NOT NULL, `maxSpeedMps` REAL NOT NULL, `status` TEXT NOT NULL)");
      SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_simulation_sessions_startTime` ON `simulation_sessions` (`startTime`)");
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `session_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timeMillis` INTEGER NOT NULL, FOREIGN KEY(`sessionId`) REFERENCES `simulation_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_session_points_sessionId` ON `session_points` (`sessionId`)");
      // INSERT OR REPLACE with the fixed id 42 overwrites the row rather than adding another, and
      // the hash it stores equals the first hash given to the superclass.
      SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      SqlRunner.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45f503006d7d0dad79d6ecbbb7f3c8f9')");
   }

   /**
    * Drops the six entity tables, and SQLite drops each table's indexes with it; room_master_table
    * is left in place.
    */
   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `saved_locations`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `routes`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `route_points`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `gpx_files`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `simulation_sessions`");
      SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `session_points`");
   }

   @Override
   public final void onCreate(SQLiteConnection connection) {
   }

   @Override
   public final void onOpen(SQLiteConnection connection) {
      SqlRunner.execSql(connection, "PRAGMA foreign_keys = ON");
      // Room's tracker setup (tracking table, trigger sync) for this connection
      this.database.initInvalidationTracker(connection);
   }

   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
   }

   /**
    * After a migration, removes triggers whose names start with room_fts_content_sync_, using a
    * case-sensitive match. All names are read into a list and the statement is closed first, so no
    * DROP TRIGGER runs while the SELECT on sqlite_master is still stepping. createAllTables makes
    * no triggers, so on a schema built only by it the loop drops nothing.
    */
   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
      List triggerNames = ListUtils.createListBuilder();
      SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         while (statement.step()) {
            triggerNames.add(statement.getText(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            AutoCloseableKt.closeFinally(statement, e);
         }
      }
      // Normal path: closes the statement after the last row has been read.
      AutoCloseableKt.closeFinally(statement, null);

      ListIterator iterator = ListUtils.build(triggerNames).listIterator(0);
      while (iterator.hasNext()) {
         String triggerName = (String) iterator.next();
         if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
            SqlRunner.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }
   }

   /**
    * Checks the tables in a fixed order and returns a failed result for the first one whose live
    * schema, read by SchemaReader.readTable, differs from the expected TableSpec. The message
    * names the table and its entity class and prints both specs. Only when all six match does it
    * return success with a null message. In each ColumnSpec the third argument follows NOT NULL
    * and the fourth is 1 only for id, matching the PRIMARY KEY clauses. For example, address is
    * the one saved_locations column declared without NOT NULL, and it is the one given false.
    */
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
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
         return new RoomOpenDelegate.ValidationResult(false, "saved_locations(com.dordano.locationsimulator.data.db.SavedLocationEntity).\n Expected:\n" + expectedSavedLocations + "\n Found:\n" + foundSavedLocations);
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
            return new RoomOpenDelegate.ValidationResult(false, "routes(com.dordano.locationsimulator.data.db.RouteEntity).\n Expected:\n" + expectedRoutes + "\n Found:\n" + foundRoutes);
         } else {
            Map routePointColumns = new LinkedHashMap();
            routePointColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
            routePointColumns.put("routeId", new ColumnSpec("routeId", "INTEGER", true, 0, null, 1));
            routePointColumns.put("position", new ColumnSpec("position", "INTEGER", true, 0, null, 1));
            routePointColumns.put("latitude", new ColumnSpec("latitude", "REAL", true, 0, null, 1));
            routePointColumns.put("longitude", new ColumnSpec("longitude", "REAL", true, 0, null, 1));
            LinkedHashSet routePointForeignKeys = new LinkedHashSet();
            // Mirrors FOREIGN KEY(routeId) REFERENCES routes(id) ON UPDATE NO ACTION ON DELETE
            // CASCADE: the target table, the on-delete action, the on-update action, then the
            // child and parent columns.
            routePointForeignKeys.add(new ForeignKeySpec("routes", "CASCADE", "NO ACTION", ListUtils.listOf("routeId"), ListUtils.listOf("id")));
            LinkedHashSet routePointIndices = new LinkedHashSet();
            // false matches the CREATE INDEX without UNIQUE, and the index has one column in
            // ascending order.
            routePointIndices.add(new IndexSpec("index_route_points_routeId", false, ListUtils.listOf("routeId"), ListUtils.listOf("ASC")));
            TableSpec expectedRoutePoints = new TableSpec("route_points", routePointColumns, routePointForeignKeys, routePointIndices);
            TableSpec foundRoutePoints = SchemaReader.readTable(connection, "route_points");
            if (!expectedRoutePoints.equals(foundRoutePoints)) {
               return new RoomOpenDelegate.ValidationResult(false, "route_points(com.dordano.locationsimulator.data.db.RoutePointEntity).\n Expected:\n" + expectedRoutePoints + "\n Found:\n" + foundRoutePoints);
            } else {
               Map gpxFileColumns = new LinkedHashMap();
               // This id is TEXT, declared through a separate PRIMARY KEY clause and without
               // AUTOINCREMENT, yet it takes the same primary-key position 1 as the integer ids.
               gpxFileColumns.put("id", new ColumnSpec("id", "TEXT", true, 1, null, 1));
               gpxFileColumns.put("name", new ColumnSpec("name", "TEXT", true, 0, null, 1));
               gpxFileColumns.put("fileName", new ColumnSpec("fileName", "TEXT", true, 0, null, 1));
               gpxFileColumns.put("importedAt", new ColumnSpec("importedAt", "INTEGER", true, 0, null, 1));
               gpxFileColumns.put("pointCount", new ColumnSpec("pointCount", "INTEGER", true, 0, null, 1));
               gpxFileColumns.put("distanceMeters", new ColumnSpec("distanceMeters", "REAL", true, 0, null, 1));
               // durationMillis is nullable in gpx_files but NOT NULL in simulation_sessions, and
               // each spec follows its own CREATE statement.
               gpxFileColumns.put("durationMillis", new ColumnSpec("durationMillis", "INTEGER", false, 0, null, 1));
               gpxFileColumns.put("skippedPoints", new ColumnSpec("skippedPoints", "INTEGER", true, 0, null, 1));
               LinkedHashSet gpxFileForeignKeys = new LinkedHashSet();
               LinkedHashSet gpxFileIndices = new LinkedHashSet();
               TableSpec expectedGpxFiles = new TableSpec("gpx_files", gpxFileColumns, gpxFileForeignKeys, gpxFileIndices);
               TableSpec foundGpxFiles = SchemaReader.readTable(connection, "gpx_files");
               if (!expectedGpxFiles.equals(foundGpxFiles)) {
                  return new RoomOpenDelegate.ValidationResult(false, "gpx_files(com.dordano.locationsimulator.data.db.GpxFileEntity).\n Expected:\n" + expectedGpxFiles + "\n Found:\n" + foundGpxFiles);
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
                  // simulation_sessions has no foreign keys, only the startTime index.
                  sessionIndices.add(new IndexSpec("index_simulation_sessions_startTime", false, ListUtils.listOf("startTime"), ListUtils.listOf("ASC")));
                  TableSpec expectedSessions = new TableSpec("simulation_sessions", sessionColumns, sessionForeignKeys, sessionIndices);
                  TableSpec foundSessions = SchemaReader.readTable(connection, "simulation_sessions");
                  if (!expectedSessions.equals(foundSessions)) {
                     return new RoomOpenDelegate.ValidationResult(false, "simulation_sessions(com.dordano.locationsimulator.data.db.SimulationSessionEntity).\n Expected:\n" + expectedSessions + "\n Found:\n" + foundSessions);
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
                     // Last table: a match here is the only path to a successful result.
                     return !expectedSessionPoints.equals(foundSessionPoints)
                        ? new RoomOpenDelegate.ValidationResult(false, "session_points(com.dordano.locationsimulator.data.db.SessionPointEntity).\n Expected:\n" + expectedSessionPoints + "\n Found:\n" + foundSessionPoints)
                        : new RoomOpenDelegate.ValidationResult(true, null);
                  }
               }
            }
         }
      }
   }

   /**
    * Passes schema version 1, the identity hash stored in room_master_table and a second hash to
    * RoomOpenDelegate, and keeps database for onOpen.
    */
   public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
      super(1, "45f503006d7d0dad79d6ecbbb7f3c8f9", "e7c3482782a7897ebe5f72359d4e2203");
      this.database = database;
   }
}
