// Stand-in for ksoap2-android's org.ksoap2.transport.ServiceConnection (not served by any registry
// here): the HTTP connection of the last SOAP call.
package org.ksoap2.transport;

import java.net.HttpURLConnection;

/**
 * This is a class here, unlike ksoap2, where ServiceConnection is an interface.
 */
public class ServiceConnection {
    private final HttpURLConnection connection;

    public ServiceConnection(HttpURLConnection connection) {
        this.connection = connection;
    }

    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
