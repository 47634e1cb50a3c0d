/*
 * Creates and versions the SQLite database named eldezo, which holds events, locations and parking
 * passes using the column names from EldeZoContract. onCreate turns on foreign key checks and runs
 * the three CREATE TABLE statements through createTables. onUpgrade handles every version change
 * by dropping the three tables and creating them again from the same statements. Table names come
 * from the Tables interface, so the create and drop paths use the same strings.
 */
package com.eldezo.driverApp.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eldezo.driverApp.provider.EldeZoContract.EventColumns;
import com.eldezo.driverApp.provider.EldeZoContract.LocationColumns;
import com.eldezo.driverApp.provider.EldeZoContract.ParkingPassColumns;
import com.eldezo.driverApp.provider.EldeZoContract.VenueColumns;

public class EldeZoDatabase extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes every
     * stored event, location and pass.
     */
    private static final int DATABASE_VERSION = 12;

    private static final String DATABASE_NAME = "eldezo";

    // create event database
    public static final String CREATE_TABLE_EVENT =
            "CREATE TABLE " + Tables.EVENT + " ( "
                    + EventColumns.EVENT_ID + " string unique, "
                    + EventColumns.NAME + " string, "
                    + EventColumns.VENUE_ID + " string, "

                    // venue information
                    + VenueColumns.NAME + " string, "
                    + VenueColumns.URL + " string, "
                    + VenueColumns.ADDRESS + " string, "
                    + VenueColumns.CITY + " string, "
                    + VenueColumns.STATE + " string, "
                    + VenueColumns.ZIP + " string, "

                    + "PRIMARY KEY("+ EventColumns.EVENT_ID +") )";

    // create location database
    public static final String CREATE_TABLE_LOCATION =
            "CREATE TABLE " + Tables.LOCATION
                    + " ( " + LocationColumns.LOCATION_ID +" string unique, "
                    + LocationColumns.NAME +" string, "
                    + LocationColumns.ADDRESS +" string, "
                    + LocationColumns.CITY +" string, "
                    + LocationColumns.STATE +" string, "
                    + LocationColumns.ZIP +" string, "
                    // seller information
                    + LocationColumns.SELLER_NAME + " string , "
                    + LocationColumns.SELLER_LOGO +" string, "
                    + LocationColumns.SELLER_PHONE +" string, "

                    // type information
                    + LocationColumns.TYPE +" string, "

                    // photos array
                    + LocationColumns.PHOTOS_JSON +" string, "

                    // location coordinates
                    + LocationColumns.LAT +" real, "
                    + LocationColumns.LNG +" real, "

                    // directions text
                    + LocationColumns.DIRECTIONS +" string, "

                    + "PRIMARY KEY("+ LocationColumns.LOCATION_ID +") )";

    // create parking passes database
    public static final String CREATE_TABLE_PARKING_PASSES =
            "CREATE TABLE " + Tables.PARKING_PASSES
                    + " ( " + ParkingPassColumns.PASS_ID +" string unique, "

                    // parking code information
                    + ParkingPassColumns.SCAN_CODE +" string, "
                    + ParkingPassColumns.SCAN_CODE_FORMAT +" string, "
                    + ParkingPassColumns.PRICING_CODE +" string, "
                    + ParkingPassColumns.REQUIRES_LICENSE +" string, "
                    + ParkingPassColumns.DISCLAIMER +" string, "

                    // location
                    + ParkingPassColumns.LOCATION_ID +" string, "

                    // parking dates
                    + ParkingPassColumns.START +" string, "
                    + ParkingPassColumns.END +" string, "
                    + ParkingPassColumns.END_AFTER_EVENT +" string, "
                    + ParkingPassColumns.DURATION_DESCRIPTION +" string, "

                    // parking purchase information
                    + ParkingPassColumns.STATUS +" string, "
                    + ParkingPassColumns.PRICE_CURRENCY +" string, "
                    + ParkingPassColumns.PAID +" string, "
                    + ParkingPassColumns.FULL_PRICE +" string, "
                    + ParkingPassColumns.DISPLAY_PRICE +" boolean default 0, "

                    // date created
                    + ParkingPassColumns.CREATED +" string, "

                    // validation information
                    + ParkingPassColumns.VALIDATION_JSON +" string, "

                    // event id
                    + ParkingPassColumns.EVENT_ID +" string, "

                    // amenities
                    + ParkingPassColumns.AMENITIES_JSON +" string, "

                    + "PRIMARY KEY("+ ParkingPassColumns.PASS_ID +"), "

                    + "FOREIGN KEY (" + ParkingPassColumns.LOCATION_ID + ") REFERENCES "
                      + Tables.LOCATION + "(" + LocationColumns.LOCATION_ID + ")"
                    + "FOREIGN KEY (" + ParkingPassColumns.EVENT_ID + ") REFERENCES "
                      + Tables.EVENT + "(" + EventColumns.EVENT_ID + ")" +")";


    public EldeZoDatabase(Context context) {
        // The null cursor factory gives the default cursors; the database file is opened on the
        // first getWritableDatabase or getReadableDatabase call, not here.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private void createTables(SQLiteDatabase db) {
        // Events and locations are created before parking_passes, whose foreign keys name those
        // two tables.
        db.execSQL(CREATE_TABLE_EVENT);
        db.execSQL(CREATE_TABLE_LOCATION);
        db.execSQL(CREATE_TABLE_PARKING_PASSES);
    }

    private void dropTable(SQLiteDatabase db, String table) {
        try {
            // The name is quoted so it is read as an identifier, and IF EXISTS turns a missing
            // table into a no-op rather than an error.
            db.execSQL("DROP TABLE IF EXISTS '" + table + "'");
        } catch(SQLiteException e) {
            // The error is logged and swallowed so that one failed drop does not stop dropTables
            // from trying the remaining tables.
            Log.e(EldeZoDatabase.class.getSimpleName(), "Failed to drop table " + table);
        }
    }

    /**
     * Drops in the same order the tables are created; IF EXISTS lets this run even when some
     * tables were never made.
     */
    private void dropTables(SQLiteDatabase db) {
        dropTable(db, Tables.EVENT);
        dropTable(db, Tables.LOCATION);
        dropTable(db, Tables.PARKING_PASSES);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file is first created, not on later
     * opens.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // enable foreign key constraints, unless database is read-only
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }

        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Ignores oldVersion and newVersion: any version change, whether from 11 or from 1, ends
        // with empty tables of the current schema.
        dropTables(db);
        createTables(db);
    }

    /**
     * Table names in the database
     */
    public interface Tables {

        /**
         * These strings also appear in the parking_passes foreign key clauses, so renaming a table
         * here renames the reference too.
         */
        String EVENT = "event";
        String LOCATION = "location";
        String PARKING_PASSES = "parking_passes";
    }
}
