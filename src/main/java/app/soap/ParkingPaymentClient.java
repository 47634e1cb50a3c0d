/*
 * Calls three SOAP operations of a parking payment service, applying a validation code, fetching
 * the current price and recording an external payment, each giving back a
 * FlashMobileExternalPaymentResponse or null. Each synchronous method builds a SOAP 1.1 envelope,
 * posts it to url with timeout_ms through a fresh HttpTransportSE, and reports faults and
 * exceptions to events when it is set. The Async methods run the matching synchronous method
 * inside an AsyncTask. They bracket it with start and end notifications and hand non-null results
 * to FlashAsyncFinished under a per-operation tag. The constructor sets url and the timeout, both
 * of which are read again on every call.
 */
package app.soap;

import android.os.AsyncTask;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileExternalPaymentResponse;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public final class ParkingPaymentClient {

	/**
	 * Listener for start, end, results and errors; the synchronous methods tolerate null here, and
	 * the Async overloads without headers refuse to start when it is null.
	 */
	public final FlashAsyncEvents events;
	// replaced in the constructor through setTimeOut
	public int timeout_ms = 3 * 60;
	/**
	 * Service endpoint; every call builds a new HttpTransportSE against it.
	 */
	public final String url;

	/**
	 * Convenience overload without extra HTTP headers; the null-events check is made here and not
	 * in the header-taking overload it delegates to.
	 */
	public void ApplyValidationAsync(final String authKey, final String appID,
			final String prefix, final String locationID,
			final String ticketNumber, final String validationCode,
			final String customerScanTime) throws Exception {

		if (events == null)
			throw new Exception("Async Methods Requires FlashAsyncEvents");

		ApplyValidationAsync(authKey, appID, prefix, locationID, ticketNumber,
				validationCode, customerScanTime, null);
	}

	/**
	 * Checks events, then delegates with a null header list, just as ApplyValidationAsync does.
	 */
	public void GetCurrentPriceAsync(final String authKey, final String appID,
			final String prefix, final String locationID,
			final String ticketNumber, final String mobileNumber,
			final String fourDigitCard, final String customerScanTime)
			throws Exception {
		if (events == null)
			throw new Exception("Async Methods Requires FlashAsyncEvents");

		GetCurrentPriceAsync(authKey, appID, prefix, locationID, ticketNumber,
				mobileNumber, fourDigitCard, customerScanTime, null);
	}

	/**
	 * Checks events, then delegates with a null header list; the result tag is
	 * ProcessExternalPaymentAsync.
	 */
	public void ProcessExternalPaymentAsync(final String authKey,
			final String appID, final String prefix,
			final String locationID, final String ticketNumber,
			final String externalReference, String customerScanTime)
			throws Exception {
		if (events == null)
			throw new Exception("Async Methods Requires FlashAsyncEvents");

		ProcessExternalPaymentAsync(authKey, appID, prefix, locationID,
				ticketNumber, externalReference, customerScanTime, null);
	}

	/**
	 * Runs ApplyValidation in doInBackground while onPreExecute and onPostExecute call events on
	 * the UI thread. A null result from a fault, an empty body or an exception ends with
	 * FlashAsyncEndedRequest only, since the error was already reported from the background
	 * thread.
	 */
	public void ApplyValidationAsync(final String authKey,
			final String appID, final String prefix,
			final String locationID, final String ticketNumber,
			final String validationCode, final String customerScanTime,
			final List<HeaderProperty> headerList) {

		final AsyncTask<Void, Void, FlashMobileExternalPaymentResponse> async = new AsyncTask<Void, Void, FlashMobileExternalPaymentResponse>() {

			@Override
			public void onPreExecute() {
				events.FlashAsyncStartedRequest();
			}

			@Override
			public FlashMobileExternalPaymentResponse doInBackground(
					final Void... params) {
				return ApplyValidation(authKey, appID, prefix, locationID,
						ticketNumber, validationCode, customerScanTime,
						headerList);
			}

			@Override
			public void onPostExecute(
					final FlashMobileExternalPaymentResponse result) {
				events.FlashAsyncEndedRequest();
				// Listeners must match this exact tag string to tell which operation finished.
				if (result != null)
					events.FlashAsyncFinished("ApplyValidationAsyncAsync",
							result);
			}

		};

		// AsyncTask rules require execute on the UI thread, and since a task runs once, each call
		// creates its own.
		async.execute();

	}

	/**
	 * Same flow as ApplyValidationAsync around GetCurrentPrice, with results tagged
	 * GetCurrentPriceAsync.
	 */
	public void GetCurrentPriceAsync(final String authKey, final String appID,
			final String prefix, final String locationID,
			final String ticketNumber, final String mobileNumber,
			final String fourDigitCard, final String customerScanTime,
			final List<HeaderProperty> headerList) {

		final AsyncTask<Void, Void, FlashMobileExternalPaymentResponse> async = new AsyncTask<Void, Void, FlashMobileExternalPaymentResponse>() {

			@Override
			public void onPreExecute() {
				events.FlashAsyncStartedRequest();
			}

			@Override
			public FlashMobileExternalPaymentResponse doInBackground(
					final Void... params) {
				return GetCurrentPrice(authKey, appID, prefix, locationID,
						ticketNumber, mobileNumber, fourDigitCard,
						customerScanTime, headerList);
			}

			@Override
			public void onPostExecute(
					final FlashMobileExternalPaymentResponse result) {
				events.FlashAsyncEndedRequest();
				if (result != null)
					events.FlashAsyncFinished("GetCurrentPriceAsync", result);
			}

		};

		async.execute();

	}

	/**
	 * Same flow as ApplyValidationAsync around ProcessExternalPayment.
	 */
	public void ProcessExternalPaymentAsync(final String authKey,
			final String appID, final String prefix,
			final String locationID, final String ticketNumber,
			final String externalReference, String customerScanTime,
			final List<HeaderProperty> headerList) {

		final AsyncTask<Void, Void, FlashMobileExternalPaymentResponse> async = new AsyncTask<Void, Void, FlashMobileExternalPaymentResponse>() {

			@Override
			public void onPreExecute() {
				events.FlashAsyncStartedRequest();
			}

			@Override
			public FlashMobileExternalPaymentResponse doInBackground(
					final Void... params) {
				return ProcessExternalPayment(authKey, appID, prefix,
						locationID, ticketNumber, externalReference,
						customerScanTime, headerList);
			}

			@Override
			public void onPostExecute(
					final FlashMobileExternalPaymentResponse result) {
				events.FlashAsyncEndedRequest();
				if (result != null)
					events.FlashAsyncFinished("ProcessExternalPaymentAsync",
							result);
			}

		};

		async.execute();

	}

	/**
	 * The timeout is given in seconds and converted by setTimeOut, so 30 becomes 30000 ms for
	 * every later transport.
	 */
	public ParkingPaymentClient(final FlashAsyncEvents events, final String url,
			final int timeoutInSeconds) {
		this.events = events;
		this.url = url;
		setTimeOut(timeoutInSeconds);
	}

	/**
	 * Sends ApplyValidationSDK and returns the parsed first child of the response body. It returns
	 * null on a server fault, an empty body or any exception, and only the fault and exception
	 * cases are reported to events.
	 */
	public FlashMobileExternalPaymentResponse ApplyValidation(
			final String authKey, final String appID, final String prefix,
			final String locationID, final String ticketNumber,
			final String validationCode, final String customerScanTime,
			final List<HeaderProperty> headerList) {

		final String NAMESPACE = "http://parking-services.example/webservices/";
		String METHOD_NAME = "ApplyValidationSDK";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);

		// implicitTypes leaves type attributes off the parameters and dotNet qualifies them with
		// the namespace, the form the service's .NET style binding reads.
		envelope.implicitTypes = true;
		envelope.dotNet = true;

		final SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

		request.addProperty("authKey", authKey);
		request.addProperty("appID", appID);
		request.addProperty("prefix", prefix);
		request.addProperty("locationID", locationID);
		// Sent under the name ticketID, unlike GetCurrentPrice, which sends ticketNumber.
		request.addProperty("ticketID", ticketNumber);
		request.addProperty("validationCode", validationCode);
		request.addProperty("customerScanTime", customerScanTime);

		envelope.setOutputSoapObject(request);
		final HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
				timeout_ms);
		SoapObject body = null;
		try {

			if (headerList != null) {
				// The SOAP action is the namespace joined with the method name; extra HTTP headers
				// are passed only when a list is given.
				androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope,
						headerList);
			} else {
				androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope);
			}
			// A server fault arrives as the body object instead of a thrown exception, so it is
			// wrapped in an Exception carrying the fault string and the method falls through to
			// return null.
			if (envelope.bodyIn instanceof SoapFault) {
				final SoapFault fault = (SoapFault) envelope.bodyIn;
				final Exception ex = new Exception(fault.faultstring);
				if (events != null) {
					events.FlashAsyncFinishedWithException(ex);
				}
				androidHttpTransport.getServiceConnection().disconnect();
			} else {
				body = (SoapObject) envelope.bodyIn;
				if (body.getPropertyCount() > 0) {
					// The first child must be a SoapObject; a primitive there raises
					// ClassCastException, which the catch below reports.
					final SoapObject item = (SoapObject) body.getProperty(0);
					final FlashMobileExternalPaymentResponse ret = new FlashMobileExternalPaymentResponse(
							item);
					// Closed before the parsed response is returned.
					androidHttpTransport.getServiceConnection().disconnect();
					return ret;
				}
			}

		} catch (final Exception ex) {
			// Network, timeout, parsing and cast failures all land here; they go to events when
			// present, then null is returned.
			if (events != null) {
				events.FlashAsyncFinishedWithException(ex);
			}
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Sends GetCurrentPriceSDK with the same return and error rules as ApplyValidation; the mobile
	 * number and the last four card digits are sent along with the ticket.
	 */
	public FlashMobileExternalPaymentResponse GetCurrentPrice(
			final String authKey, final String appID, final String prefix,
			final String locationID, final String ticketNumber,
			final String mobileNumber, final String fourDigitCard,
			final String customerScanTime, final List<HeaderProperty> headerList) {

		final String NAMESPACE = "http://parking-services.example/webservices/";
		String METHOD_NAME = "GetCurrentPriceSDK";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = true;

		final SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

		request.addProperty("authKey", authKey);
		request.addProperty("appID", appID);
		request.addProperty("prefix", prefix);
		request.addProperty("locationID", locationID);
		request.addProperty("ticketNumber", ticketNumber);
		request.addProperty("mobileNumber", mobileNumber);
		// fourDigitCard goes out under the name cardLastFour.
		request.addProperty("cardLastFour", fourDigitCard);
		request.addProperty("customerScanTime", customerScanTime);

		envelope.setOutputSoapObject(request);
		final HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
				timeout_ms);
		SoapObject body = null;
		try {

			if (headerList != null) {
				androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope,
						headerList);
			} else {
				androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope);
			}
			// Fault handling matches ApplyValidation: report, close the connection, then return
			// null.
			if (envelope.bodyIn instanceof SoapFault) {
				final SoapFault fault = (SoapFault) envelope.bodyIn;
				final Exception ex = new Exception(fault.faultstring);
				if (events != null) {
					events.FlashAsyncFinishedWithException(ex);
				}
				androidHttpTransport.getServiceConnection().disconnect();
			} else {
				body = (SoapObject) envelope.bodyIn;
				if (body.getPropertyCount() > 0) {
					final SoapObject item = (SoapObject) body.getProperty(0);
					final FlashMobileExternalPaymentResponse ret = new FlashMobileExternalPaymentResponse(
							item);
					androidHttpTransport.getServiceConnection().disconnect();
					return ret;
				}
			}

		} catch (final Exception ex) {
			if (events != null) {
				events.FlashAsyncFinishedWithException(ex);
			}
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Sends ProcessExternalPaymentSDK, passing externalReference as externalTransactionReference;
	 * return and error handling match ApplyValidation.
	 */
	public FlashMobileExternalPaymentResponse ProcessExternalPayment(
			final String authKey, final String appID, final String prefix,
			final String locationID, final String ticketNumber,
			final String externalReference, final String customerScanTime,
			final List<HeaderProperty> headerList) {

		final String NAMESPACE = "http://parking-services.example/webservices/";
		String METHOD_NAME = "ProcessExternalPaymentSDK";
		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);

		envelope.implicitTypes = true;
		envelope.dotNet = true;

		final SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

		request.addProperty("authKey", authKey);
		request.addProperty("appID", appID);
		request.addProperty("prefix", prefix);
		request.addProperty("externalTransactionReference", externalReference);
		request.addProperty("locationID", locationID);
		// ticketNumber is sent as ticketID here as well.
		request.addProperty("ticketID", ticketNumber);
		request.addProperty("customerScanTime", customerScanTime);

		envelope.setOutputSoapObject(request);
		final HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
				timeout_ms);
		SoapObject body = null;
		try {

			if (headerList != null) {
				androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope,
						headerList);
			} else {
				androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) {
				final SoapFault fault = (SoapFault) envelope.bodyIn;
				final Exception ex = new Exception(fault.faultstring);
				if (events != null) {
					events.FlashAsyncFinishedWithException(ex);
				}
				androidHttpTransport.getServiceConnection().disconnect();
			} else {
				body = (SoapObject) envelope.bodyIn;
				// An empty body returns null without any event being raised.
				if (body.getPropertyCount() > 0) {
					final SoapObject item = (SoapObject) body.getProperty(0);
					final FlashMobileExternalPaymentResponse ret = new FlashMobileExternalPaymentResponse(
							item);
					androidHttpTransport.getServiceConnection().disconnect();
					return ret;
				}
			}

		} catch (final Exception ex) {
			if (events != null) {
				events.FlashAsyncFinishedWithException(ex);
			}
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Converts seconds to milliseconds, e.g. 180 becomes 180000; inputs above 2147483 overflow
	 * int. Only transports created after this call pick up the new value.
	 */
	public void setTimeOut(final int seconds) {
		timeout_ms = 1000 * seconds;
	}
}
