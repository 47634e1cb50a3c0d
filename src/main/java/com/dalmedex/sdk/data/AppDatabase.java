/*
 * Builds one Room database on first use, holding access codes, sites, barriers, beacons,
 * interactions and sessions, with a DAO accessor for each data area. Callers must pass a Context
 * to setContext before the first getInstance call. Later calls return the cached instance.
 */
package com.dalmedex.sdk.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalmedex.sdk.data.dao.AccessCodeDao;
import com.dalmedex.sdk.data.dao.DeviceDao;
import com.dalmedex.sdk.data.dao.InteractionDao;
import com.dalmedex.sdk.data.dao.SessionDao;
import com.dalmedex.sdk.data.dao.SitesDao;
import com.dalmedex.sdk.data.models.AccessCode;
import com.dalmedex.sdk.data.models.Barrier;
import com.dalmedex.sdk.data.models.Beacon;
import com.dalmedex.sdk.data.models.Interaction;
import com.dalmedex.sdk.data.models.Session;
import com.dalmedex.sdk.data.models.Site;

/**
 * If version is raised and no migration is given, the destructive fallback below drops and
 * rebuilds the tables, so stored rows are lost.
 */
@Database(entities = {AccessCode.class, Site.class, Barrier.class, Beacon.class, Interaction.class, Session.class}, version = 18, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE = null;
    private static Context CONTEXT = null;
    private static final String DB_NAME = "dalmedex.db";

    public static void setContext(Context context) {
        CONTEXT = context;
    }

    public static AppDatabase getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }

        // If setContext was never called, CONTEXT is null and this line throws
        // NullPointerException. Passing the application context stops the database from holding a
        // shorter-lived context.
        INSTANCE = Room.databaseBuilder(CONTEXT.getApplicationContext(), AppDatabase.class, DB_NAME)
                .fallbackToDestructiveMigration()
                .build();
        return INSTANCE;
    }

    public abstract AccessCodeDao accessCodeDao();

    public abstract SitesDao siteDao();

    public abstract DeviceDao deviceDao();

    public abstract InteractionDao interactionDao();

    public abstract SessionDao sessionDao();
}
