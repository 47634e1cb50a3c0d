/*
 * Holds the Gson-mapped reply of the account-exists call, whose email_exists flag tells whether
 * the email is already registered.
 */
package com.eldezo.driverApp.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * POJO class representing EldeZo API response for account/exists endpoint.
 */
public class AccountExistsResponse {

    @SerializedName("email_exists") public boolean accountExists;

}
