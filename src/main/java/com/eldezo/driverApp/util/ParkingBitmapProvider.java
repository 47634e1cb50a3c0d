/*
 * Decodes the map marker images once and hands them out by marker type. The first getInstance()
 * call creates the single instance and fills a static map from drawable resources through the
 * application context. After that, getMarker() only reads that map.
 */
package com.eldezo.driverApp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;

import java.util.HashMap;

public class ParkingBitmapProvider {

    private static ParkingBitmapProvider instance;
    private static HashMap<MarkerType, Bitmap> bitmapHashMap;

    private ParkingBitmapProvider() {

    }

    public static ParkingBitmapProvider getInstance() {
        if (instance == null) {
            instance = new ParkingBitmapProvider();
            // The map is filled only on this first call, so each image is decoded once and then
            // shared by every caller.
            initMap(EldeZoApplication.get());
        }
        return instance;
    }

    private static void initMap(Context context) {
        bitmapHashMap = new HashMap<>();
        bitmapHashMap.put(MarkerType.ETICKET_SUPPORTED, loadBitmap(context, 2130837678));
        bitmapHashMap.put(MarkerType.NO_ETICKET, loadBitmap(context, R.drawable.map_icon_no_ticket_lv));
        bitmapHashMap.put(MarkerType.SELECTED, loadBitmap(context, R.drawable.map_icon_selected_marker));
        bitmapHashMap.put(MarkerType.PRICE_TAG, loadBitmap(context, R.drawable.price_tag));
        bitmapHashMap.put(MarkerType.GENERIC, loadBitmap(context, R.drawable.generic_marker));
    }

    private static Bitmap loadBitmap(Context context, int id) {
        Resources resources = context.getResources();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // A resource that cannot be decoded yields null, which getMarker then returns for that
        // type.
        return BitmapFactory.decodeResource(resources, id);
    }

    /**
     * Return {@link Bitmap} for the given
     * enum {@link MarkerType}.
     *
     * @param type is the enum of the type of marker bitmap we seek.
     * @return requested bitmap or null.
     */
    public Bitmap getMarker(MarkerType type) {
        // SOLD_OUT has no entry in the map, so asking for it returns null.
        return bitmapHashMap.get(type);
    }

    public enum MarkerType {
        ETICKET_SUPPORTED,
        NO_ETICKET,
        SOLD_OUT,
        SELECTED,
        PRICE_TAG,
        GENERIC
    }
}
