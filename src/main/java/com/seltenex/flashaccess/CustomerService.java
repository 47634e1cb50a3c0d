/*
 * Sends customer SOAP requests to the dynamicUrl inherited from DynamicUrlFetcher: ticket
 * association, text code, token validity and registered-customer lookup. Each request goes through
 * a new CustomerSoapClient2 bound to the caller's FlashAsyncEvents. Most requests wrap the
 * callback in RequestErrorEvents so that asynchronous failures name the URL used, but
 * associateTicketByExternalID passes the callback unwrapped. The inherited ready() hook goes to an
 * optional listener.
 */
package com.seltenex.flashaccess;

import app.rates.DynamicUrlFetcher;
import app.soap.CustomerSoapClient2;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;

import java.util.UUID;

public class CustomerService extends DynamicUrlFetcher
{
	public CustomerServiceListener listener;
	
	public CustomerService(String host)
	{
		super(host);
	}
	
	public interface CustomerServiceListener
	{
		void onReady();
	}
	
	/**
	 * Decorator handed to the client in place of the caller's callback. Start, end and result
	 * events pass through unchanged, and only failures are rewrapped. A null delegate turns every
	 * event into a no-op.
	 */
	public final class RequestErrorEvents implements FlashAsyncEvents
	{
		public final FlashAsyncEvents delegate;
		
		public final String url;
		
		public RequestErrorEvents(final FlashAsyncEvents delegate,
								  final String url)
		{
			this.delegate = delegate;
			this.url = url;
		}
		
		@Override
		public void FlashAsyncEndedRequest()
		{
			if(delegate != null)
				delegate.FlashAsyncEndedRequest();
		}

		@Override
		public void FlashAsyncFinished(String method, Object data)
		{
			if(delegate != null)
				delegate.FlashAsyncFinished(method, data);
		}

		@Override
		public void FlashAsyncFinishedWithException(Exception e)
		{
			if(delegate != null)
			{
				// The original exception stays as the cause. The caller sees "Request failed using
				// URL: " followed by the dynamicUrl, with the underlying error beneath it.
				RuntimeException exception = new RuntimeException("Request failed using URL: " + url, e);
				
				delegate.FlashAsyncFinishedWithException(exception);
			}
		}

		@Override
		public void FlashAsyncStartedRequest()
		{
			if(delegate != null)
				delegate.FlashAsyncStartedRequest();
		}
	}
	
	public void associateTicketByExternalID(String externalId,
											String externalIdType,
											String ticketNumber,
											UUID locationID,
											String referenceCode,
											String startDate,
											String match,
											String fpIdToken,
											FlashAsyncEvents callback)
	{
		CustomerSoapClient2 client = new CustomerSoapClient2(callback, dynamicUrl, 60);

		try
		{ 
			client.AssociateTicketByExternalIDAsync(externalId, 
													externalIdType, 
													ticketNumber,
													locationID.toString(), 
													referenceCode,
													startDate,
													match,
													fpIdToken);
		}
		catch (Exception e)
		{
			callback.FlashAsyncFinishedWithException(e);
		}
	}
	
	public void getTextCode(UUID locationID, FlashAsyncEvents callback)
	{
		CustomerSoapClient2 client = new CustomerSoapClient2(new RequestErrorEvents(callback, dynamicUrl), dynamicUrl , 60);
		
		try
		{
			client.GetTextCodeAsync(locationID.toString());
		}
		catch (Exception e)
		{
			// Exceptions raised while starting the call go to the raw callback, so they carry no
			// URL. A null locationID ends up here as a NullPointerException.
			callback.FlashAsyncFinishedWithException(e);
		}
	}
	
	public void isValid(UUID fpToken, FlashAsyncEvents callback)
	{
		CustomerSoapClient2 client = new CustomerSoapClient2(new RequestErrorEvents(callback, dynamicUrl), dynamicUrl , 60);
		
		try
		{
			client.IsValidAsync(fpToken.toString());
		}
		catch (Exception e)
		{
			callback.FlashAsyncFinishedWithException(e);
		}
	}
	
	public void getRegisteredCustomer(UUID fpToken, FlashAsyncEvents callback)
	{
		CustomerSoapClient2 client = new CustomerSoapClient2(new RequestErrorEvents(callback, dynamicUrl), dynamicUrl , 60);
		
		try
		{
			client.GetRegisteredCustomerAsync(fpToken.toString());
		}
		catch (Exception e)
		{
			callback.FlashAsyncFinishedWithException(e);
		}
	}
	
	@Override
	public void ready()
	{
		// Without a registered listener, the ready() notification is dropped.
		if(listener != null)
			listener.onReady();
	}
	
	public void setCustomerServiceListener(CustomerServiceListener listener)
	{
		this.listener = listener;
	}	
}
