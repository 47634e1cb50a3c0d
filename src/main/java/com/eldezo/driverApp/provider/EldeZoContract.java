/*
 * Defines the content URIs, MIME types and column names that content URIs and EldeZoDatabase
 * share. Each entity class combines BaseColumns with a package-private column interface, exposes
 * its collection URI under BASE_CONTENT_URI, and offers a builder that appends one id segment for
 * a single row. The column strings here are the same strings EldeZoDatabase puts into its CREATE
 * TABLE statements, so renaming one changes the stored schema.
 */
package com.eldezo.driverApp.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contains the tables we will define in the content provider.
 */
public class EldeZoContract {
    /**
     * Must match the authority a content provider is declared with, or resolvers will not route
     * these URIs to it.
     */
    public static final String CONTENT_AUTHORITY = "com.eldezo.driverApp";
    
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    public static final String QUERY_SILENT = "query_silent";

    /**
     * Columns name for customer information.
     */
    interface CustomerColumns extends BaseColumns {
        /**
         * Customer columns have no table in EldeZoDatabase, so Customers URIs only match if some
         * provider handles them elsewhere.
         */
        String EMAIL = "customer_email";
        String FIRST_NAME = "first_name";
        String LAST_NAME = "last_name";
        String VEHICLES_JSON = "vehicles_json";
    }

    public static class Customers implements BaseColumns, CustomerColumns {

        public static final String CONTENT_PATH = "customers";

        public static final Uri CONTENT_URI = EldeZoContract.BASE_CONTENT_URI.buildUpon().appendPath(CONTENT_PATH).build();
        /**
         * The directory type uses the plural path, giving
         * vnd.android.cursor.dir/vnd.tagged.customers, while the item type below uses a singular
         * name written out by hand.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tagged."+CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tagged.customer";

        public static Uri buildCustomerUri(String id) {
            // appendPath encodes the id as a single segment, so an id that contains a slash stays
            // one segment instead of adding a level.
            return CONTENT_URI.buildUpon().appendPath(id).build();
        }
    }

    interface EventColumns {
        String EVENT_ID = "event_id";
        /**
         * The event_ and venue_ prefixes keep the names distinct, so EldeZoDatabase can hold event
         * and venue fields in one event table row without a clash.
         */
        String NAME = "event_name";
        String VENUE_ID = "venue_id";
    }

    /**
     * Access to event database
     */
    public static class Events implements BaseColumns, EventColumns {

        public static final String CONTENT_PATH = "events";

        public static final Uri CONTENT_URI = EldeZoContract.BASE_CONTENT_URI.buildUpon().appendPath(CONTENT_PATH).build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tagged."+CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tagged.event";

        public static Uri buildEventUri(String eventId) {
            return CONTENT_URI.buildUpon().appendPath(eventId).build();
        }

    }

    /**
     * Columns name for location information.
     */
    interface LocationColumns {
        /**
         * Same string as ParkingPassColumns.LOCATION_ID, which the parking pass table's foreign
         * key points at.
         */
        String LOCATION_ID = "location_id";
        String NAME = "location_name";
        String ADDRESS = "location_address";
        String CITY = "location_city";
        String STATE = "location_state";
        String ZIP = "location_zip";
        String LAT = "location_lat";
        String LNG = "location_lng";
        String TYPE = "location_type";
        String DIRECTIONS = "location_directions";
        String PHOTOS_JSON = "photos_json";

        String SELLER_NAME = "seller_name";
        String SELLER_LOGO = "seller_logo";
        String SELLER_PHONE = "seller_phone";
    }

    /**
     * Access to location database
     */
    public static class Locations implements BaseColumns, LocationColumns {

        public static final String CONTENT_PATH = "locations";

        public static final Uri CONTENT_URI = EldeZoContract.BASE_CONTENT_URI.buildUpon().appendPath(CONTENT_PATH).build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tagged."+CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tagged.location";

        public static Uri buildLocationUri(String locationId) {
            return CONTENT_URI.buildUpon().appendPath(locationId).build();
        }
    }

    /**
     * Columns name for parking pass information.
     */
    interface ParkingPassColumns {
        /**
         * Equals BaseColumns._ID, so for ParkingPasses the pass id is the row's _id column.
         */
        String PASS_ID = "_id";
        String SCAN_CODE = "scan_code";
        String SCAN_CODE_FORMAT = "scan_code_format";
        String PRICING_CODE = "pricing_code";
        String REQUIRES_LICENSE = "requres_license";
        String DISCLAIMER = "disclaimer";
        String LOCATION_ID = "location_id";
        String START = "start";
        String END = "end";
        String END_AFTER_EVENT = "end_after_event";
        String DURATION_DESCRIPTION = "duration_description";
        String STATUS = "status";
        String PRICE_CURRENCY = "price_currency";
        String PAID = "paid";
        String FULL_PRICE = "full_price";
        String DISPLAY_PRICE = "display_price";
        String CREATED = "created";
        String VALIDATION_JSON = "validation_json";
        /**
         * Shares the name event_id with EventColumns.EVENT_ID, which it references as a foreign
         * key.
         */
        String EVENT_ID = "event_id";
        String AMENITIES_JSON = "amenities_json";
    }

    /**
     * Its CONTENT_PATH is the same string as the parking_passes table name in
     * EldeZoDatabase.Tables, but the two are separate constants.
     */
    public static class ParkingPasses implements BaseColumns, ParkingPassColumns {

        public static final String CONTENT_PATH = "parking_passes";

        public static final Uri CONTENT_URI = EldeZoContract.BASE_CONTENT_URI.buildUpon().appendPath(CONTENT_PATH).build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tagged."+CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tagged.parking_pass";

        public static Uri buildParkingPassUri(String passId) {
            return CONTENT_URI.buildUpon().appendPath(passId).build();
        }
    }

    /**
     * Columns name for venue information.
     */
    interface VenueColumns {
        /**
         * Same string as EventColumns.VENUE_ID; EldeZoDatabase creates no venue table and keeps
         * the venue name, url and address fields in the event table.
         */
        String VENUE_ID = "venue_id";
        String NAME = "venue_name";
        String ADDRESS = "venue_address";
        String CITY = "venue_city";
        String STATE = "venue_state";
        String ZIP = "venue_zip";
        String URL = "venue_url";
    }

    /**
     * Access to venue database
     */
    public static class Venues implements BaseColumns, VenueColumns {

        public static final String CONTENT_PATH = "venues";

        public static final Uri CONTENT_URI = EldeZoContract.BASE_CONTENT_URI.buildUpon().appendPath(CONTENT_PATH).build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tagged."+CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tagged.venue";

        public static Uri buildVenueUri(String venueId) {
            return CONTENT_URI.buildUpon().appendPath(venueId).build();
        }
    }
}
