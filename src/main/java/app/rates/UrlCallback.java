/*
 * Receives the asynchronous events of one SOAP URL request on behalf of a DynamicUrlFetcher. On
 * success it stores the response as the owner's dynamicUrl and calls ready. On failure it asks the
 * owner for another request with this same callback, so retries cycle through the endpoint list
 * with no limit set here.
 */
package app.rates;

import android.util.Log;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;

import app.soap.DynamicWcfSoapClient;

public final class UrlCallback implements FlashAsyncEvents {
    public final DynamicUrlFetcher owner;

    public UrlCallback(final DynamicUrlFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void FlashAsyncStartedRequest() {
    }

    @Override
    public void FlashAsyncFinished(final String command, final Object response) {
        // The cast assumes the response object is a String.
        this.owner.dynamicUrl = (String) response;
        Log.d("b", "Dynamic URL: " + this.owner.dynamicUrl);
        this.owner.ready();
    }

    @Override
    public void FlashAsyncEndedRequest() {
    }

    /**
     * Reusing this instance keeps the same owner for every retry.
     */
    @Override
    public void FlashAsyncFinishedWithException(final Exception exception) {
        // Try the next URL
        this.owner.requestUrl(this);
    }
}
