/*
 * Declares the app's Room database as four abstract accessors, each returning the data-access
 * object for one group of stored records.
 */
package com.dordano.locationsimulator.data.db;

import unnamed.BaseDatabase;
import unnamed.PathProcessor;
import unnamed.SavedLocationDao;
import unnamed.SimulationSessionDao;
import unnamed.ViewCaches;

public abstract class AppDatabase extends BaseDatabase {
    public abstract SavedLocationDao savedLocationDao();
    public abstract PathProcessor routeDao();
    public abstract ViewCaches gpxFileDao();
    public abstract SimulationSessionDao simulationSessionDao();
}
