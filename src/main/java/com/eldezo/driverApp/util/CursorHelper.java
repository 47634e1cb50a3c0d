package com.eldezo.driverApp.util;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple wrapper around Cursor. This enables us to remove all references to the indexes.
 * For example, given a cursor with two columns, "foo" => 0 and "bar" => 1, this should be
 * used instead of cursor.getString(0), getString(1).
 * <p/>
 * This class also has the added benefit of caching the column indexes.
 */
public class CursorHelper {
    /**
     * Caches column indexes by name, including -1 for columns the cursor lacks.
     */
    private final Map<String, Integer> mColumnIndexMap;
    private Cursor mCursor;

    public CursorHelper(Cursor cursor) {
        mCursor = cursor;
        mColumnIndexMap = new HashMap<String, Integer>();
    }

    /**
     * A column the cursor lacks maps to -1, which the typed getters pass straight to the cursor.
     */
    private int getIndex(String columnName) {
        if (!mColumnIndexMap.containsKey(columnName)) {
            mColumnIndexMap.put(columnName, mCursor.getColumnIndex(columnName));
        }

        return mColumnIndexMap.get(columnName);
    }

    /**
     * A null cursor counts as empty; the typed getters, by contrast, need a non-null cursor.
     */
    public int getCount() {
        return mCursor != null ? mCursor.getCount() : 0;
    }

    public double getDouble(String columnName) {
        return mCursor.getDouble(getIndex(columnName));
    }

    public float getFloat(String columnName) {
        return mCursor.getFloat(getIndex(columnName));
    }

    public int getInt(String columnName) {
        return mCursor.getInt(getIndex(columnName));
    }

    public long getLong(String columnName) {
        return mCursor.getLong(getIndex(columnName));
    }

    public short getShort(String columnName) {
        return mCursor.getShort(getIndex(columnName));
    }

    public String getString(String columnName) {
        return mCursor.getString(getIndex(columnName));
    }

    public boolean hasColumn(String columnName) {
        return getIndex(columnName) != -1;
    }

    public Cursor moveTo(int position) {
        // Returns null when there is no cursor or the position is out of range.
        return mCursor != null && mCursor.moveToPosition(position) ? mCursor : null;
    }

    public boolean moveToFirst() {
        return mCursor != null && mCursor.moveToFirst();
    }

    public boolean moveToNext() {
        return mCursor != null && mCursor.moveToNext();
    }

    public void swapCursor(Cursor cursor) {
        // Swapping in the same cursor keeps the cache; a different one clears it, since its column
        // order may differ.
        if (cursor != mCursor) {
            mCursor = cursor;
            mColumnIndexMap.clear();
        }
    }
}
