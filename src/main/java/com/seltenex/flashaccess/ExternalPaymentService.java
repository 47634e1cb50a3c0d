/*
 * Sends parking-payment SOAP requests for current price, external payment processing and
 * validation to the dynamicUrl inherited from DynamicUrlFetcher. Each request goes through a new
 * ParkingPaymentClient that reports to the caller's FlashAsyncEvents. UUID arguments are converted
 * to strings before the call. The inherited ready() hook is passed on to an optional listener.
 */
package com.seltenex.flashaccess;

import app.rates.DynamicUrlFetcher;
import app.soap.ParkingPaymentClient;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;

import java.util.UUID;

public class ExternalPaymentService extends DynamicUrlFetcher
{
	public interface ExternalPaymentServiceListener
	{
		void onReady();
	}
	
	public ExternalPaymentServiceListener listener;
	
	public ExternalPaymentService(String host)
	{
		super(host);
	}
	
	public void setExternalPaymentServiceListener(ExternalPaymentServiceListener listener)
	{
		this.listener = listener;
	}

	public void getCurrentPrice(String externalID,
								String externalIDType,
								String referenceCode,
								UUID companyID,
								String startDate,
								String match,
								String fpIdToken,
								String fpAccountId,
								FlashAsyncEvents callback)
	{
		// The client is built per request with the dynamicUrl value at the time of the call.
		ParkingPaymentClient client = new ParkingPaymentClient(callback, dynamicUrl , 60);
		
		try
		{
			// A null companyID throws inside the try. It is reported through
			// callback.FlashAsyncFinishedWithException rather than to the caller.
			client.GetCurrentPriceAsync(externalID, 
										externalIDType, 
										referenceCode,
										companyID.toString(),
										startDate, 
										match, 
										fpIdToken, 
										fpAccountId);
		}
		catch (Exception e)
		{
			callback.FlashAsyncFinishedWithException(e);
		}
	}

	public void processExternalPayment(String externalID,
										  String externalIDType,
										  String expirationDate,
										  UUID companyID,
										  UUID fpIdToken,
										  String startDate,
										  String endDate,
										  FlashAsyncEvents callback)
	{
		ParkingPaymentClient client = new ParkingPaymentClient(callback, dynamicUrl , 60);
		
		try
		{
			// Both companyID and fpIdToken are converted here. If either is null, the failure is
			// reported through the callback, not thrown.
			client.ProcessExternalPaymentAsync(externalID, 
											   externalIDType, 
											   expirationDate,
											   companyID.toString(), 
											   fpIdToken.toString(), 
											   startDate, 
											   endDate);
		}
		catch (Exception e)
		{
			callback.FlashAsyncFinishedWithException(e);
		}		
	}
	
	public void applyValidation(String externalID,
								String externalIDType,
								String referenceCode,
								UUID companyID,
								UUID orderId,
								String startDate,
								String match,
								FlashAsyncEvents callback)
	{
		
		ParkingPaymentClient client = new ParkingPaymentClient(callback, dynamicUrl , 60);
		
		try
		{
			// Here orderId is converted along with companyID. A null in either reaches the
			// callback as an exception.
			client.ApplyValidationAsync(externalID, 
										externalIDType, 
										referenceCode, 
										companyID.toString(), 
										orderId.toString(), 
										startDate, 
										match);
		}
		catch (Exception e)
		{
			callback.FlashAsyncFinishedWithException(e);
		}
	}
	
	@Override
	public void ready()
	{
		// Without a listener, ready() has no effect.
		if(listener != null)
			listener.onReady();
	}
}
