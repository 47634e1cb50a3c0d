/*
 * Carries a check-out result (transaction id, status, check-out time and error) as a Parcelable.
 * The first three values are flattened into a string array, and the Parcel constructor reads them
 * back in the same order.
 */
package com.seltenex.flashaccess;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckOutTransientResponse implements Parcelable
{
	private String mTransId;
	private int mStatus;
	private String mCheckOutDateTime;
	private String mError;
	
	public CheckOutTransientResponse(String transId, int status, String checkOutDateTime)
	{
		mTransId = transId;
		mStatus = status;
		mCheckOutDateTime = checkOutDateTime;		
	}
	
	public CheckOutTransientResponse(Parcel in)
	{
		// A size of three matches what writeToParcel writes. An error set through setError is
		// never parceled, so it is null after unparceling.
		String[] data = new String[3];

		in.readStringArray(data);
		mTransId = data[0];
		mStatus = Integer.parseInt(data[1]);
		mCheckOutDateTime	= data[2];
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeStringArray(new String[] {mTransId, 
											  Integer.toString(mStatus), 
											  mCheckOutDateTime});
		
	}
	
	/**
	 * Android looks up this static CREATOR field to rebuild instances, or arrays of them, from a
	 * Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
	{
		public CheckOutTransientResponse createFromParcel(Parcel in)
		{
			return new CheckOutTransientResponse(in);
		}

		public CheckOutTransientResponse[] newArray(int size)
		{
			return new CheckOutTransientResponse[size];
		}
	};

	public String getCheckOutDateTime()
	{
		return mCheckOutDateTime;
	}

	public String getError()
	{
		return mError;
	}

	public int getStatus()
	{
		return mStatus;
	}

	public String getTransId()
	{
		return mTransId;
	}
	
	
	public void setError(String error)
	{
		mError = error;
	}

}
