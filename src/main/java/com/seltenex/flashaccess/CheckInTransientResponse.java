/*
 * Holds a check-in result (transaction id, status, check-in time, ticket number, barcode and
 * error) as a Parcelable that can be passed between Android components. The constructor fills the
 * core fields, and the setters add the ticket, barcode and error. writeToParcel and the Parcel
 * constructor round-trip the data as one string array.
 */
package com.seltenex.flashaccess;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckInTransientResponse implements Parcelable
{
	private String mTransId;
	private int mStatus;
	private String mCheckInDateTime;
	private String mTicketNumber;
	private String mBarcode;
	private String mError;
	
	public CheckInTransientResponse(String transId, int status, String checkInDateTime)
	{
		mTransId = transId;
		mStatus = status;
		mCheckInDateTime = checkInDateTime;
	}
	
	public CheckInTransientResponse(Parcel in)
	{
		// The array length and index order must match the five strings written by writeToParcel.
		// mError is not in the array, so an unparceled copy has a null error.
		String[] data = new String[5];

		in.readStringArray(data);
		mTransId = data[0];
		// Status travels as text, so 3 is written as "3" and parsed back to 3.
		mStatus = Integer.parseInt(data[1]);
		mCheckInDateTime	= data[2];
		mTicketNumber= data[3];
		mBarcode= data[4];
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
											  mCheckInDateTime,
											  mTicketNumber,
											  mBarcode});
		
	}
	
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
	{
		public CheckInTransientResponse createFromParcel(Parcel in)
		{
			return new CheckInTransientResponse(in);
		}

		public CheckInTransientResponse[] newArray(int size)
		{
			return new CheckInTransientResponse[size];
		}
	};

	public String getBarcode()
	{
		return mBarcode;
	}

	public String getCheckInDateTime()
	{
		return mCheckInDateTime;
	}

	public String getError()
	{
		return mError;
	}

	public int getStatus()
	{
		return mStatus;
	}

	public String getTicketNumber()
	{
		return mTicketNumber;
	}

	public String getTransId()
	{
		return mTransId;
	}
	
	public void setBarcode(String barcode)
	{
		mBarcode = barcode;
	}

	public void setError(String error)
	{
		mError = error;
	}

	public void setTicketNumber(String ticketNumber)
	{
		mTicketNumber = ticketNumber;
	}
}
