/*
 * Contract for models that turn themselves into ContentValues for a database write.
 */
package com.eldezo.driverApp.model;

import android.content.ContentValues;

public interface IDataModel {
  ContentValues toContentValues();
}
