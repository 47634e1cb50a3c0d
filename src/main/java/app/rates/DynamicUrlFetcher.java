/*
 * Obtains a dynamic service URL over SOAP by rotating through a fixed list of endpoints until one
 * answers. Each constructor stores a name and either calls ready at once, if dynamicUrl is already
 * set, or starts requestUrl with a UrlCallback bound to this instance. The callback stores the
 * reply and calls ready, or calls requestUrl again on failure, so urlIndex advances across
 * retries.
 */
package app.rates;

import android.util.Log;

import com.google.common.base.Strings;

import app.soap.DynamicWcfSoapClient;

public class DynamicUrlFetcher {
    
    static public final int INITIAL_INDEX = 0;

    public final String name;
    public String dynamicUrl;
    /**
     * Starts at -1 so that the first requestUrl call moves it to 0.
     */
    public int urlIndex = -1;
    // The SOAP host comes from the setting eldezo.soap.url (tests point it at this machine).
    public final String host = System.getProperty("eldezo.soap.url", "http://127.0.0.1:8778/");
    public final String[] urls = new String[]{ 
            host + "Device/DynamicWcf.svc",
            host + "Device/DynamicWcf.svc",
            host + "Device/DynamicWcf.svc",
            host + "Device/DynamicWcf.svc"};
    
    public DynamicUrlFetcher() {
        this.name = "Anonymous";
        if (!Strings.nullToEmpty(this.dynamicUrl).isEmpty()) {
            Log.d("b", this.dynamicUrl);
            ready();
            return;
        }

        requestUrl(new UrlCallback(this));
    }

    public DynamicUrlFetcher(String name) {
        this.name = name;
        if (!Strings.nullToEmpty(this.dynamicUrl).isEmpty()) {
            Log.d("b", this.dynamicUrl);
            ready();
            return;
        }

        requestUrl(new UrlCallback(this));
    }
    
    public final void requestUrl(UrlCallback callback) {
        String url;
        // Wraps back to INITIAL_INDEX past the end: with four entries, index 3 becomes 4 and is
        // then reset to 0.
        urlIndex++; if ( urlIndex >= urls.length ) urlIndex = INITIAL_INDEX;
        url = urls[urlIndex];
        DynamicWcfSoapClient client = new DynamicWcfSoapClient(callback, url, 60);
        try {
            client.GetUrlAsync( this.name, "Release", "1.0.0.0");
        } catch (Exception e) {
            // A synchronous failure moves straight on to the next endpoint with the same callback.
            requestUrl(callback);
        }
    }

    // Called once the dynamic URL is known
    public void ready() {
        throw null;
    }
}
