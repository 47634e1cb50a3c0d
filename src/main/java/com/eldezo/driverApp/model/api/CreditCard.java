/*
 * Describes a payment card in two shapes: as the user enters it (number, cvv, expShort, zip, save)
 * and as the cards endpoint lists it (label, expiry parts, names, id).
 */
package com.eldezo.driverApp.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Entity representing credit card.
 */
public class CreditCard {

    /**
     * Fields without SerializedName are matched by their own Java names.
     */
    public String number;
    public String cvv;
    public String expShort;
    @SerializedName("label") public String label;
    @SerializedName("exp_year") public int expYear;
    @SerializedName("exp_month") public int expMonth;
    @SerializedName("firstname") public String firstName;
    @SerializedName("lastname") public String lastName;
    @SerializedName("zip") public String zip;
    public boolean save;
    @SerializedName("id") public String id;

    /**
     * Sets only the entry fields; the others keep Java defaults (null, 0 or false) until assigned.
     */
    public CreditCard(String number, String cvv, String expShort, String zip){
        this.number = number;
        this.cvv = cvv;
        this.expShort = expShort;
        this.zip = zip;
    }

}
