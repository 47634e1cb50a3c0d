/*
 * Asks a WCF service over SOAP for a URL chosen by app name, build type and app version, as a
 * blocking GetUrl and an AsyncTask-based GetUrlAsync. GetUrl returns the first value of the
 * response body as a string, or an empty string on a fault, a caught exception or a body it does
 * not recognise, reporting faults and exceptions through FlashAsyncEvents when set. GetUrlAsync
 * signals the start and end of the request and passes only a non-empty URL to FlashAsyncFinished.
 */
package app.soap;

import android.os.AsyncTask;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public final class DynamicWcfSoapClient {
   public final FlashAsyncEvents events;
   public final String endpoint;
   public int timeoutMillis = 180;

   public DynamicWcfSoapClient(FlashAsyncEvents events, String endpoint, int timeoutSeconds) {
      this.events = events;
      this.endpoint = endpoint;
      this.setTimeOut(timeoutSeconds);
   }

   public void setTimeOut(int seconds) {
      // Converts to milliseconds for HttpTransportSE, for example 60 becomes 60000.
      this.timeoutMillis = seconds * 1000;
   }

   /**
    * Callbacks use events unchecked, so it must be non-null here.
    */
   public void GetUrlAsync(final String appName, final String buildType, final String appVersion, final List<HeaderProperty> headers) {
      AsyncTask task = new AsyncTask<Void, Void, String>() {
         public String doInBackground(Void... params) {
            return DynamicWcfSoapClient.this.GetUrl(appName, buildType, appVersion, headers);
         }

         // GetUrl returns "" rather than null on failure, so an empty url is not passed
         // to FlashAsyncFinished.
         public void onPostExecute(String url) {
            DynamicWcfSoapClient.this.events.FlashAsyncEndedRequest();
            if(url != null && url.length() > 0) {
               DynamicWcfSoapClient.this.events.FlashAsyncFinished("GetUrl", url);
            }

         }

         public void onPreExecute() {
            DynamicWcfSoapClient.this.events.FlashAsyncStartedRequest();
         }
      };
      Void[] params = new Void[0];
      task.execute(params);
   }

   public void GetUrlAsync(String appName, String buildType, String appVersion) throws Exception {
      if(this.events == null) {
         throw new Exception("Async Methods Requires FlashAsyncEvents");
      } else {
         this.GetUrlAsync(appName, buildType, appVersion, null);
      }
   }

   /**
    * Blocking; call it off the main thread.
    */
   public String GetUrl(String appName, String buildType, String appVersion, List<HeaderProperty> headers) {
      SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
      envelope.implicitTypes = true;
      envelope.dotNet = true;
      SoapObject request = new SoapObject("http://tempuri.org/", "GetUrl");
      request.addProperty("appName", appName);
      request.addProperty("buildType", buildType);
      request.addProperty("appVersion", appVersion);
      envelope.setOutputSoapObject(request);
      HttpTransportSE transport = new HttpTransportSE(this.endpoint, this.timeoutMillis);

      try {
         if(headers != null) {
            transport.call("http://tempuri.org/IDynamicWcf/GetUrl", envelope, headers);
         } else {
            transport.call("http://tempuri.org/IDynamicWcf/GetUrl", envelope);
         }

         // Either a SoapFault or a SoapObject holding the result value.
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
               Object property = result.getProperty(0);
               // Compares the exact class, so only a plain SoapPrimitive matches; its toString
               // gives the element's text.
               if(property != null && property.getClass().equals(SoapPrimitive.class)) {
                  String url = ((SoapPrimitive)property).toString();
                  transport.getServiceConnection().disconnect();
                  return url;
               }

               // Also accepts a value that ksoap2 already handed back as a String.
               if(property != null && property instanceof String) {
                  String url = (String)property;
                  transport.getServiceConnection().disconnect();
                  return url;
               }
            }
         }
      } catch (Exception e) {
         if(this.events != null) {
            this.events.FlashAsyncFinishedWithException(e);
         }

         e.printStackTrace();
      }

      // Also reached for zero children or a first child of another type, and is the same value as
      // an empty URL sent by the service, so callers cannot tell these apart.
      return "";
   }
}
