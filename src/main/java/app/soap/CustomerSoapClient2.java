/*
 * Calls four operations of a WCF customer service over SOAP 1.1 with ksoap2, each in a blocking
 * form that returns a FlashMobileResponse or null and an Async form that runs the blocking form on
 * an AsyncTask. Every blocking method builds a dotNet-style envelope, posts it to the endpoint
 * with the current timeout and optional HTTP headers, and wraps the first child of the response
 * body. Faults and caught exceptions are reported through
 * FlashAsyncEvents.FlashAsyncFinishedWithException when events is set, and are not rethrown. The
 * Async forms signal FlashAsyncStartedRequest before the call and FlashAsyncEndedRequest after it,
 * and call FlashAsyncFinished with the operation name only for a non-null response.
 */
package app.soap;

import android.os.AsyncTask;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileResponse;
import com.google.common.base.Strings;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Apart from the timeout, no field changes after construction, and each call builds its own
 * envelope and transport, so a timeout change applies to calls started after it.
 */
public final class CustomerSoapClient2 {
   /**
    * May be null: the blocking methods still run but report failures only as printed stack traces,
    * and the Async overloads without headers refuse to start.
    */
   public final FlashAsyncEvents events;
   public final String endpoint;
   /**
    * The constructor always overwrites this initial value through setTimeOut.
    */
   public int timeoutMillis = 180;

   public CustomerSoapClient2(FlashAsyncEvents events, String endpoint, int timeoutSeconds) {
      this.events = events;
      this.endpoint = endpoint;
      this.setTimeOut(timeoutSeconds);
   }

   public void setTimeOut(int seconds) {
      // HttpTransportSE takes milliseconds, so 30 seconds becomes 30000.
      this.timeoutMillis = seconds * 1000;
   }

   /**
    * Does not check events, yet onPreExecute and onPostExecute call it on every run, so events
    * must be set before using this overload.
    */
   public void AssociateTicketByExternalIDAsync(final String authKey, final String appId, final String externalId, final String locationId, final String locationNumber, final String ticketNumber, final String mobileNumber, final String lastFour, final List<HeaderProperty> headers) {
      AsyncTask task = new AsyncTask<Void, Void, FlashMobileResponse>() {
         // Runs on the AsyncTask worker thread, so a fault or exception is reported from there,
         // before onPostExecute calls FlashAsyncEndedRequest on the main thread.
         public FlashMobileResponse doInBackground(Void... params) {
            return CustomerSoapClient2.this.AssociateTicketByExternalID(authKey, appId, externalId, locationId, locationNumber, ticketNumber, mobileNumber, lastFour, headers);
         }

         public void onPostExecute(FlashMobileResponse response) {
            // EndedRequest fires even when the response is null, which covers a fault, a caught
            // exception or an empty body.
            CustomerSoapClient2.this.events.FlashAsyncEndedRequest();
            if(response != null) {
               CustomerSoapClient2.this.events.FlashAsyncFinished("AssociateTicketByExternalID", response);
            }

         }

         public void onPreExecute() {
            CustomerSoapClient2.this.events.FlashAsyncStartedRequest();
         }
      };
      // The task ignores its parameters, so an empty array is passed.
      Void[] params = new Void[0];
      task.execute(params);
   }

   /**
    * Checks events before starting, because the task's callbacks need it, then delegates with no
    * extra HTTP headers.
    */
   public void AssociateTicketByExternalIDAsync(String authKey, String appId, String externalId, String locationId, String locationNumber, String ticketNumber, String mobileNumber, String lastFour) throws Exception {
      if(this.events == null) {
         throw new Exception("Async Methods Requires FlashAsyncEvents");
      } else {
         this.AssociateTicketByExternalIDAsync(authKey, appId, externalId, locationId, locationNumber, ticketNumber, mobileNumber, lastFour, null);
      }
   }

   public void GetRegisteredCustomerAsync(final String deviceId, final List<HeaderProperty> headers) {
      AsyncTask task = new AsyncTask<Void, Void, FlashMobileResponse>() {
         public FlashMobileResponse doInBackground(Void... params) {
            return CustomerSoapClient2.this.GetRegisteredCustomer(deviceId, headers);
         }

         public void onPostExecute(FlashMobileResponse response) {
            CustomerSoapClient2.this.events.FlashAsyncEndedRequest();
            if(response != null) {
               // The operation name lets one FlashAsyncEvents listener tell which call produced
               // the response.
               CustomerSoapClient2.this.events.FlashAsyncFinished("GetRegisteredCustomer", response);
            }

         }

         public void onPreExecute() {
            CustomerSoapClient2.this.events.FlashAsyncStartedRequest();
         }
      };
      Void[] params = new Void[0];
      task.execute(params);
   }

   /**
    * Same guard as the other no-header overloads: throws when events is null, otherwise sends
    * without extra headers.
    */
   public void GetRegisteredCustomerAsync(String deviceId) throws Exception {
      if(this.events == null) {
         throw new Exception("Async Methods Requires FlashAsyncEvents");
      } else {
         this.GetRegisteredCustomerAsync(deviceId, null);
      }
   }

   public void GetTextCodeAsync(final String deviceId, final List<HeaderProperty> headers) {
      AsyncTask task = new AsyncTask<Void, Void, FlashMobileResponse>() {
         public FlashMobileResponse doInBackground(Void... params) {
            return CustomerSoapClient2.this.GetTextCode(deviceId, headers);
         }

         public void onPostExecute(FlashMobileResponse response) {
            CustomerSoapClient2.this.events.FlashAsyncEndedRequest();
            if(response != null) {
               CustomerSoapClient2.this.events.FlashAsyncFinished("GetTextCode", response);
            }

         }

         public void onPreExecute() {
            CustomerSoapClient2.this.events.FlashAsyncStartedRequest();
         }
      };
      Void[] params = new Void[0];
      task.execute(params);
   }

   public void GetTextCodeAsync(String deviceId) throws Exception {
      if(this.events == null) {
         throw new Exception("Async Methods Requires FlashAsyncEvents");
      } else {
         this.GetTextCodeAsync(deviceId, null);
      }
   }

   public void IsValidAsync(final String loginToken, final List<HeaderProperty> headers) {
      AsyncTask task = new AsyncTask<Void, Void, FlashMobileResponse>() {
         public FlashMobileResponse doInBackground(Void... params) {
            return CustomerSoapClient2.this.IsValid(loginToken, headers);
         }

         public void onPostExecute(FlashMobileResponse response) {
            CustomerSoapClient2.this.events.FlashAsyncEndedRequest();
            if(response != null) {
               CustomerSoapClient2.this.events.FlashAsyncFinished("IsValid", response);
            }

         }

         public void onPreExecute() {
            CustomerSoapClient2.this.events.FlashAsyncStartedRequest();
         }
      };
      Void[] params = new Void[0];
      task.execute(params);
   }

   public void IsValidAsync(String loginToken) throws Exception {
      if(this.events == null) {
         throw new Exception("Async Methods Requires FlashAsyncEvents");
      } else {
         this.IsValidAsync(loginToken, null);
      }
   }

   /**
    * Blocking network call, so it must run off the Android main thread, as the Async form does;
    * returns null whenever no response object is built.
    */
   public FlashMobileResponse AssociateTicketByExternalID(String authKey, String appId, String externalId, String locationId, String locationNumber, String ticketNumber, String mobileNumber, String lastFour, List<HeaderProperty> headers) {
      // SoapEnvelope.VER11 selects SOAP 1.1 in ksoap2; the envelope is dotNet style so parameters
      // carry the service namespace as a WCF service expects.
      SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      // With implicitTypes set, ksoap2 writes properties without xsi:type attributes.
      envelope.implicitTypes = true;
      envelope.dotNet = true;
      SoapObject request = new SoapObject("http://tempuri.org/", "AssociateTicketByExternalID");
      // Wire names such as appID and externalID differ in case from the Java parameters and must
      // match the service contract exactly.
      request.addProperty("authKey", authKey);
      request.addProperty("appID", appId);
      request.addProperty("externalID", externalId);
      request.addProperty("locationID", locationId);
      // optional fields are only sent when non-empty
      if(!Strings.nullToEmpty(ticketNumber).isEmpty()) {
         request.addProperty("ticketNumber", ticketNumber);
      }

      if(!Strings.nullToEmpty(locationNumber).isEmpty()) {
         request.addProperty("locationNumber", locationNumber);
      }

      if(!Strings.nullToEmpty(mobileNumber).isEmpty()) {
         request.addProperty("mobileNumber", mobileNumber);
      }

      if(!Strings.nullToEmpty(lastFour).isEmpty()) {
         request.addProperty("lastFour", lastFour);
      }

      envelope.setOutputSoapObject(request);
      HttpTransportSE transport = new HttpTransportSE(this.endpoint, this.timeoutMillis);

      try {
         if(headers != null) {
            // The header list is added to the HTTP request; without it a plain call is made.
            transport.call("http://tempuri.org/ICustomer/AssociateTicketByExternalID", envelope, headers);
         } else {
            transport.call("http://tempuri.org/ICustomer/AssociateTicketByExternalID", envelope);
         }

         // After a call, bodyIn holds either a SoapFault when the service faulted or a SoapObject
         // wrapping the operation's response.
         Object body = envelope.bodyIn;
         if(body instanceof SoapFault) {
            SoapFault fault = (SoapFault)body;
            // The fault text becomes the exception message; the method then falls through to
            // return null.
            Exception faultException = new Exception(fault.faultstring);
            if(this.events != null) {
               this.events.FlashAsyncFinishedWithException(faultException);
            }

            transport.getServiceConnection().disconnect();
         } else {
            SoapObject result = (SoapObject)body;
            // A response with no children returns null without any callback, so an Async caller
            // sees only FlashAsyncEndedRequest.
            if(result.getPropertyCount() > 0) {
               // Expects the first child to be a structured object; any other type makes the cast
               // throw, which the catch below reports.
               SoapObject property = (SoapObject)result.getProperty(0);
               FlashMobileResponse response = new FlashMobileResponse(property);
               transport.getServiceConnection().disconnect();
               return response;
            }
         }
      } catch (Exception e) {
         if(this.events != null) {
            this.events.FlashAsyncFinishedWithException(e);
         }

         e.printStackTrace();
      }

      return null;
   }

   /**
    * Same request and response flow as AssociateTicketByExternalID, sending only deviceID.
    */
   public FlashMobileResponse GetRegisteredCustomer(String deviceId, List<HeaderProperty> headers) {
      SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      envelope.implicitTypes = true;
      envelope.dotNet = true;
      SoapObject request = new SoapObject("http://tempuri.org/", "GetRegisteredCustomer");
      request.addProperty("deviceID", deviceId);
      envelope.setOutputSoapObject(request);
      HttpTransportSE transport = new HttpTransportSE(this.endpoint, this.timeoutMillis);

      try {
         if(headers != null) {
            transport.call("http://tempuri.org/ICustomer/GetRegisteredCustomer", envelope, headers);
         } else {
            transport.call("http://tempuri.org/ICustomer/GetRegisteredCustomer", envelope);
         }

         Object body = envelope.bodyIn;
         if(body instanceof SoapFault) {
            SoapFault fault = (SoapFault)body;
            Exception faultException = new Exception(fault.faultstring);
            if(this.events != null) {
               this.events.FlashAsyncFinishedWithException(faultException);
            }

            transport.getServiceConnection().disconnect();
         } else {
            SoapObject result = (SoapObject)body;
            if(result.getPropertyCount() > 0) {
               SoapObject property = (SoapObject)result.getProperty(0);
               FlashMobileResponse response = new FlashMobileResponse(property);
               transport.getServiceConnection().disconnect();
               return response;
            }
         }
      } catch (Exception e) {
         if(this.events != null) {
            this.events.FlashAsyncFinishedWithException(e);
         }

         e.printStackTrace();
      }

      return null;
   }

   /**
    * Same flow again, under the GetTextCode operation with only deviceID in the request.
    */
   public FlashMobileResponse GetTextCode(String deviceId, List<HeaderProperty> headers) {
      SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      envelope.implicitTypes = true;
      envelope.dotNet = true;
      SoapObject request = new SoapObject("http://tempuri.org/", "GetTextCode");
      request.addProperty("deviceID", deviceId);
      envelope.setOutputSoapObject(request);
      HttpTransportSE transport = new HttpTransportSE(this.endpoint, this.timeoutMillis);

      try {
         if(headers != null) {
            transport.call("http://tempuri.org/ICustomer/GetTextCode", envelope, headers);
         } else {
            transport.call("http://tempuri.org/ICustomer/GetTextCode", envelope);
         }

         Object body = envelope.bodyIn;
         if(body instanceof SoapFault) {
            SoapFault fault = (SoapFault)body;
            Exception faultException = new Exception(fault.faultstring);
            if(this.events != null) {
               this.events.FlashAsyncFinishedWithException(faultException);
            }

            transport.getServiceConnection().disconnect();
         } else {
            SoapObject result = (SoapObject)body;
            if(result.getPropertyCount() > 0) {
               SoapObject property = (SoapObject)result.getProperty(0);
               FlashMobileResponse response = new FlashMobileResponse(property);
               transport.getServiceConnection().disconnect();
               return response;
            }
         }
      } catch (Exception e) {
         if(this.events != null) {
            this.events.FlashAsyncFinishedWithException(e);
         }

         e.printStackTrace();
      }

      return null;
   }

   /**
    * Same flow, sending loginToken; a null return here can mean a fault, an exception or an empty
    * body, not necessarily an invalid token.
    */
   public FlashMobileResponse IsValid(String loginToken, List<HeaderProperty> headers) {
      SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      envelope.implicitTypes = true;
      envelope.dotNet = true;
      SoapObject request = new SoapObject("http://tempuri.org/", "IsValid");
      request.addProperty("loginToken", loginToken);
      envelope.setOutputSoapObject(request);
      HttpTransportSE transport = new HttpTransportSE(this.endpoint, this.timeoutMillis);

      try {
         if(headers != null) {
            transport.call("http://tempuri.org/ICustomer/IsValid", envelope, headers);
         } else {
            transport.call("http://tempuri.org/ICustomer/IsValid", envelope);
         }

         Object body = envelope.bodyIn;
         if(body instanceof SoapFault) {
            SoapFault fault = (SoapFault)body;
            Exception faultException = new Exception(fault.faultstring);
            if(this.events != null) {
               this.events.FlashAsyncFinishedWithException(faultException);
            }

            transport.getServiceConnection().disconnect();
         } else {
            SoapObject result = (SoapObject)body;
            if(result.getPropertyCount() > 0) {
               SoapObject property = (SoapObject)result.getProperty(0);
               FlashMobileResponse response = new FlashMobileResponse(property);
               transport.getServiceConnection().disconnect();
               return response;
            }
         }
      } catch (Exception e) {
         if(this.events != null) {
            this.events.FlashAsyncFinishedWithException(e);
         }

         e.printStackTrace();
      }

      return null;
   }
}
