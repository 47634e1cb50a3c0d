/*
 * Wraps three operations of a SOAP service ("GetCountries", "GetCountryStates", "GetVehicleMakes")
 * in blocking methods that build a ksoap2 envelope, call the service over HTTP and turn the first
 * element of the reply into a FlashMobileAnonymousResponse. Each Async method runs the matching
 * blocking method on an AsyncTask and reports progress to the FlashAsyncEvents listener. The call
 * order is: started on the UI thread, then any failure from the worker thread, then ended and,
 * only on success, finished with the operation name. The url and millisecond timeout fields are
 * read when each call builds its transport.
 */
package app.soap;

import android.os.AsyncTask;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileAnonymousResponse;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public final class CustomerSoapClient {
   /**
    * Receives every callback; it may be null for blocking calls, because those check it before
    * reporting a failure.
    */
   public final FlashAsyncEvents listener;
   public final String url;
   /**
    * After construction this holds milliseconds, because the constructor replaces the initial 180
    * through setTimeOut; for example, 30 seconds becomes 30000.
    */
   public int timeOut = 180;

   /**
    * The overloads without headers require a listener because every AsyncTask callback uses it;
    * passing null headers makes the blocking call use the transport call without headers.
    */
   public void GetCountriesAsync() throws Exception {
      if(this.listener == null) {
         throw new Exception("Async Methods Requires IFlashAsyncEvents");
      } else {
         this.GetCountriesAsync((List)null);
      }
   }

   public void GetCountryStatesAsync(String countryID) throws Exception {
      if(this.listener == null) {
         throw new Exception("Async Methods Requires IFlashAsyncEvents");
      } else {
         this.GetCountryStatesAsync(countryID, (List)null);
      }
   }

   public void GetVehicleMakesAsync() throws Exception {
      if(this.listener == null) {
         throw new Exception("Async Methods Requires IFlashAsyncEvents");
      } else {
         this.GetVehicleMakesAsync((List)null);
      }
   }

   /**
    * onPreExecute runs on the UI thread before doInBackground, which performs the blocking request
    * on a worker thread; onPostExecute then delivers its result back on the UI thread.
    */
   public void GetCountriesAsync(final List<HeaderProperty> headers) {
      (new AsyncTask<Void, Void, FlashMobileAnonymousResponse>() {
         public FlashMobileAnonymousResponse doInBackground(Void... params) {
            return CustomerSoapClient.this.GetCountries(headers);
         }

         public void onPostExecute(FlashMobileAnonymousResponse result) {
            // Ended fires for every outcome, including a null result, so callers can close
            // progress state; failures have already gone through FlashAsyncFinishedWithException
            // from the worker thread.
            CustomerSoapClient.this.listener.FlashAsyncEndedRequest();
            if(result != null) {
               CustomerSoapClient.this.listener.FlashAsyncFinished("GetCountries", result);
            }

         }

         public void onPreExecute() {
            CustomerSoapClient.this.listener.FlashAsyncStartedRequest();
         }
      }).execute(new Void[0]);
   }

   public void GetCountryStatesAsync(final String countryID, final List<HeaderProperty> headers) {
      (new AsyncTask<Void, Void, FlashMobileAnonymousResponse>() {
         public FlashMobileAnonymousResponse doInBackground(Void... params) {
            return CustomerSoapClient.this.GetCountryStates(countryID, headers);
         }

         public void onPostExecute(FlashMobileAnonymousResponse result) {
            CustomerSoapClient.this.listener.FlashAsyncEndedRequest();
            if(result != null) {
               CustomerSoapClient.this.listener.FlashAsyncFinished("GetCountryStates", result);
            }

         }

         public void onPreExecute() {
            CustomerSoapClient.this.listener.FlashAsyncStartedRequest();
         }
      }).execute(new Void[0]);
   }

   public void GetVehicleMakesAsync(final List<HeaderProperty> headers) {
      (new AsyncTask<Void, Void, FlashMobileAnonymousResponse>() {
         public FlashMobileAnonymousResponse doInBackground(Void... params) {
            return CustomerSoapClient.this.GetVehicleMakes(headers);
         }

         public void onPostExecute(FlashMobileAnonymousResponse result) {
            CustomerSoapClient.this.listener.FlashAsyncEndedRequest();
            if(result != null) {
               CustomerSoapClient.this.listener.FlashAsyncFinished("GetVehicleMakes", result);
            }

         }

         public void onPreExecute() {
            CustomerSoapClient.this.listener.FlashAsyncStartedRequest();
         }
      }).execute(new Void[0]);
   }

   public CustomerSoapClient(FlashAsyncEvents listener, String url, int timeOutInSeconds) {
      this.listener = listener;
      this.url = url;
      this.setTimeOut(timeOutInSeconds);
   }

   /**
    * The method blocks, so callers must keep it off the UI thread. It returns null on a SOAP
    * fault, on any exception, or when the reply body has no properties, and it reports the first
    * two cases to the listener when one is set.
    */
   public FlashMobileAnonymousResponse GetCountries(List<HeaderProperty> headers) {
      // SoapEnvelope.VER11 selects the SOAP 1.1 envelope version in ksoap2; dotNet adjusts
      // encoding for a WCF/.NET service, and implicitTypes omits xsi:type attributes.
      SoapSerializationEnvelope soapRequest = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      soapRequest.implicitTypes = true;
      soapRequest.dotNet = true;
      SoapObject request = new SoapObject("http://tempuri.org/", "GetCountries");
      soapRequest.setOutputSoapObject(request);
      HttpTransportSE httpTransport = new HttpTransportSE(this.url, this.timeOut);

      try {
         if(headers != null) {
            // The SOAPAction is the namespace, then the "ICustomer" contract, then the operation
            // name; it must match the action the service expects.
            httpTransport.call("http://tempuri.org/ICustomer/GetCountries", soapRequest, headers);
         } else {
            httpTransport.call("http://tempuri.org/ICustomer/GetCountries", soapRequest);
         }

         Object response = soapRequest.bodyIn;
         SoapObject soapResponse;
         FlashMobileAnonymousResponse result;
         SoapObject soapResult;
         // After the call, bodyIn holds either a SoapFault or the response SoapObject; a fault's
         // faultstring is wrapped in a plain Exception so listeners get one error type.
         if(response instanceof SoapFault) {
            SoapFault fault = (SoapFault)response;
            Exception faultException = new Exception(fault.faultstring);
            if(this.listener != null) {
               this.listener.FlashAsyncFinishedWithException(faultException);
            }

            httpTransport.getServiceConnection().disconnect();
            return null;
         } else {
            soapResponse = (SoapObject)response;
            // The first property is the operation's result element; an empty body yields null
            // without any exception callback, so async callers then receive only the ended event.
            if(soapResponse.getPropertyCount() > 0) {
               soapResult = (SoapObject)soapResponse.getProperty(0);
               result = new FlashMobileAnonymousResponse(soapResult);
               httpTransport.getServiceConnection().disconnect();
               return result;
            } else {
               return null;
            }
         }
      } catch (Exception e) {
         if(this.listener != null) {
            this.listener.FlashAsyncFinishedWithException(e);
         }

         e.printStackTrace();
         return null;
      }
   }

   /**
    * Follows the same envelope, fault and result handling as GetCountries, adding countryID as the
    * only request parameter.
    */
   public FlashMobileAnonymousResponse GetCountryStates(String countryID, List<HeaderProperty> headers) {
      SoapSerializationEnvelope soapRequest = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      soapRequest.implicitTypes = true;
      soapRequest.dotNet = true;
      SoapObject request = new SoapObject("http://tempuri.org/", "GetCountryStates");
      // The property name is the parameter name sent in the request body, so it must match the
      // service's parameter; a null countryID is passed to ksoap2 unchanged.
      request.addProperty("countryID", countryID);
      soapRequest.setOutputSoapObject(request);
      HttpTransportSE httpTransport = new HttpTransportSE(this.url, this.timeOut);

      try {
         if(headers != null) {
            httpTransport.call("http://tempuri.org/ICustomer/GetCountryStates", soapRequest, headers);
         } else {
            httpTransport.call("http://tempuri.org/ICustomer/GetCountryStates", soapRequest);
         }

         Object response = soapRequest.bodyIn;
         SoapObject soapResponse;
         FlashMobileAnonymousResponse result;
         SoapObject soapResult;
         if(response instanceof SoapFault) {
            SoapFault fault = (SoapFault)response;
            Exception faultException = new Exception(fault.faultstring);
            if(this.listener != null) {
               this.listener.FlashAsyncFinishedWithException(faultException);
            }

            httpTransport.getServiceConnection().disconnect();
            return null;
         } else {
            soapResponse = (SoapObject)response;
            if(soapResponse.getPropertyCount() > 0) {
               soapResult = (SoapObject)soapResponse.getProperty(0);
               result = new FlashMobileAnonymousResponse(soapResult);
               httpTransport.getServiceConnection().disconnect();
               return result;
            } else {
               return null;
            }
         }
      } catch (Exception e) {
         if(this.listener != null) {
            this.listener.FlashAsyncFinishedWithException(e);
         }

         e.printStackTrace();
         return null;
      }
   }

   /**
    * Follows the same flow as GetCountries, with no request parameters and the "GetVehicleMakes"
    * action.
    */
   public FlashMobileAnonymousResponse GetVehicleMakes(List<HeaderProperty> headers) {
      SoapSerializationEnvelope soapRequest = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      soapRequest.implicitTypes = true;
      soapRequest.dotNet = true;
      SoapObject request = new SoapObject("http://tempuri.org/", "GetVehicleMakes");
      soapRequest.setOutputSoapObject(request);
      HttpTransportSE httpTransport = new HttpTransportSE(this.url, this.timeOut);

      try {
         if(headers != null) {
            httpTransport.call("http://tempuri.org/ICustomer/GetVehicleMakes", soapRequest, headers);
         } else {
            httpTransport.call("http://tempuri.org/ICustomer/GetVehicleMakes", soapRequest);
         }

         Object response = soapRequest.bodyIn;
         SoapObject soapResponse;
         FlashMobileAnonymousResponse result;
         SoapObject soapResult;
         if(response instanceof SoapFault) {
            SoapFault fault = (SoapFault)response;
            Exception faultException = new Exception(fault.faultstring);
            if(this.listener != null) {
               this.listener.FlashAsyncFinishedWithException(faultException);
            }

            httpTransport.getServiceConnection().disconnect();
            return null;
         } else {
            soapResponse = (SoapObject)response;
            if(soapResponse.getPropertyCount() > 0) {
               soapResult = (SoapObject)soapResponse.getProperty(0);
               result = new FlashMobileAnonymousResponse(soapResult);
               httpTransport.getServiceConnection().disconnect();
               return result;
            } else {
               return null;
            }
         }
      } catch (Exception e) {
         if(this.listener != null) {
            this.listener.FlashAsyncFinishedWithException(e);
         }

         e.printStackTrace();
         return null;
      }
   }

   /**
    * The timeout is converted from seconds to the milliseconds HttpTransportSE takes, e.g. 180
    * becomes 180000; because int arithmetic is used, inputs above 2147483 overflow. The new value
    * affects only transports created by later calls.
    */
   public void setTimeOut(int timeOutInSeconds) {
      this.timeOut = timeOutInSeconds * 1000;
   }
}
