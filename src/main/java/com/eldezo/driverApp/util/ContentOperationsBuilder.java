package com.eldezo.driverApp.util;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.eldezo.driverApp.model.IDataModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects ContentProviderOperations in an ArrayList and applies them with the applyBatch method.
 */
public class ContentOperationsBuilder {
    /**
     * Operations queue in mBatch until apply(); nothing reaches the provider before then.
     */
    private final ContentResolver mContentResolver;
    private final ArrayList<ContentProviderOperation> mBatch = new ArrayList<ContentProviderOperation>();
    private final String mAuthority;
    /**
     * Every Uri passed through silence() is remembered so it can be notified once after the batch.
     */
    private final Set<Uri> mUriSet = new HashSet<Uri>();

    public ContentOperationsBuilder(ContentResolver contentResolver) {
        mContentResolver = contentResolver;
        mAuthority = "com.eldezo.driverApp";
    }

    private void insertValues(Uri uri, ContentValues values) {
        // Empty or null values are dropped without adding an operation.
        if (uri == null || values == null || values.size() == 0) {
            return;
        }
        ContentProviderOperation operation = ContentProviderOperation.newInsert(uri).withValues(values).build();
        mBatch.add(operation);
    }

    /**
     * Records the plain Uri for later notification and returns a copy tagged query_silent=true for
     * the operation itself.
     */
    private Uri silence(Uri uri) {
        mUriSet.add(uri);

        return uri.buildUpon().appendQueryParameter("query_silent", "true").build();
    }

    /**
     * call applyBatch on the ContentResolver, then notify all modified Uris
     */
    public void apply() {
        // if nothing was added to the builder, don't do anything
        if (mBatch.size() == 0) {
            return;
        }

        try {
            // Any provider failure is rethrown unchecked, and the notifications below are then
            // skipped.
            mContentResolver.applyBatch(mAuthority, mBatch);
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

        // fire local notification for all Uri's that have been modified so user content is updated quickly
        for (Uri uri : mUriSet) {
            mContentResolver.notifyChange(uri, null);
        }
    }

    /**
     * Models whose content values are empty are skipped, yet the Uri is still recorded and
     * notified if the batch runs.
     */
    public ContentOperationsBuilder bulkInsert(Uri uri, List<? extends IDataModel> models) {
        uri = silence(uri);
        for (IDataModel model : models) {
            insertValues(uri, model.toContentValues());
        }
        return this;
    }

    public void delete(Uri uri) {
        uri = silence(uri);
        ContentProviderOperation operation = ContentProviderOperation.newDelete(uri).build();
        mBatch.add(operation);
    }

    public void insert(Uri uri, ContentValues values) {
        uri = silence(uri);
        insertValues(uri, values);
    }

}
