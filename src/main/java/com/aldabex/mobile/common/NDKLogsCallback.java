/*
 * Keeps one process-wide listener, so registering through any instance replaces it for all
 * instances.
 */
package com.aldabex.mobile.common;

/**
 * Bridge for log lines raised by the SDK's native code: the native side calls {@link #onNativeLog},
 * which hands each line to the registered listener.
 */
public final class NDKLogsCallback {

    private static volatile Listener listener;

    public void registerCallback(Listener callback) {
        listener = callback;
    }

    /**
     * Called from native code for each log line.
     */
    static void onNativeLog(int level, String tag, String message) {
        // Reading the volatile field once means the null check and the call see the same listener.
        // With no listener registered, the line is dropped.
        Listener current = listener;
        if (current != null) {
            current.onLog(level, tag, message);
        }
    }

    public interface Listener {
        void onLog(int level, String tag, String message);
    }
}
