/*
 * Issues anonymous SOAP lookups for countries, a country's states and vehicle makes against the
 * dynamicUrl inherited from DynamicUrlFetcher. Each lookup goes through a new CustomerSoapClient
 * that reports to the caller's FlashAsyncEvents. The inherited ready() hook is passed on to an
 * optional listener.
 */
package com.seltenex.flashaccess;

import app.rates.DynamicUrlFetcher;
import app.soap.CustomerSoapClient;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;

import java.util.UUID;

public class AnonymousService extends DynamicUrlFetcher
{	
	public interface AnonymousServiceListener
	{
		void onReady();
	}
	
	public AnonymousServiceListener listener;
	
	public AnonymousService()
	{
		super();
	}

	public void getCountries(FlashAsyncEvents callback)
	{
		CustomerSoapClient client = new CustomerSoapClient(callback, dynamicUrl , 60);
		
		try
		{
			client.GetCountriesAsync();
		}
		catch (Exception e)
		{
			callback.FlashAsyncFinishedWithException(e);
		}
	}
	
	public void getCountryStates(UUID id, FlashAsyncEvents callback)
	{
		CustomerSoapClient client = new CustomerSoapClient(callback, dynamicUrl , 60);
		
		try
		{
			client.GetCountryStatesAsync(id.toString());
		}
		catch (Exception e)
		{
			// Exceptions thrown while starting the call go to the same callback instead of
			// propagating. This includes the NullPointerException from a null id.
			callback.FlashAsyncFinishedWithException(e);
		}
	}
	
	public void getVehicleMakes(FlashAsyncEvents callback)
	{
		CustomerSoapClient client = new CustomerSoapClient(callback, dynamicUrl , 60);
		
		try
		{
			client.GetVehicleMakesAsync();
		}
		catch (Exception e)
		{
			callback.FlashAsyncFinishedWithException(e);
		}
	}
	
	@Override
	public void ready()
	{
		// The listener is optional; if none is set, ready() does nothing.
		if(listener != null)
			listener.onReady();
	}
	
	public void setAnonymousServiceListener(AnonymousServiceListener listener)
	{
		this.listener = listener;
	}	
}
