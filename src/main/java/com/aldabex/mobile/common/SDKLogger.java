/*
 * Writes tagged messages to the Android log through static methods gated by two shared settings:
 * dev logs must be enabled, and the level must be at least the message's level. mLogLevel starts
 * at VERBOSE and mEnableDevLogs at false, so no log line is written until setDevLogsEnabled(true)
 * is called. Errors flagged critical are also passed to a global ErrorHandler, and native log
 * callbacks can be routed into the error path.
 */
package com.aldabex.mobile.common;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SDK logger.
 */
abstract public class SDKLogger {

    /**
     * Levels are ordered: a message is written when mLogLevel is at or above its constant, so OFF
     * blocks every level-gated method.
     */
    public static final int LOG_LEVEL_OFF = 0;
    public static final int LOG_LEVEL_ERROR = 1;
    public static final int LOG_LEVEL_WARN = 2;
    public static final int LOG_LEVEL_DEBUG = 3;
    public static final int LOG_LEVEL_INFO = 4;
    public static final int LOG_LEVEL_VERBOSE = 5;
    private static int mLogLevel = LOG_LEVEL_VERBOSE;
    private static boolean mEnableDevLogs;
    private static ErrorHandler errorHandler;

    public static void e(final String tag, final String msg) {

        e(tag, msg, null);

    }


    /**
     * Keeps at most 19 characters of the tag and adds "Ftr-", so a 30-character tag becomes 23
     * characters; a null tag throws NullPointerException.
     */
    private static String prefixTag(String tag) {
        String tagName;
        if (tag.length() > 19) {
            tagName = tag.substring(0, 19);
            tagName = "Ftr-".concat(tagName);
        } else {
            tagName = "Ftr-".concat(tag);
        }
        return tagName;
    }

    /**
     * Discards its arguments; only the three-argument form writes debug output.
     */
    public static void d(final String tag, final String msg) {

    }

    public static synchronized void setDevLogsEnabled(boolean enable) {

        SDKLogger.mEnableDevLogs = enable;
    }

    /**
     * Discards its arguments; only the three-argument form writes warnings.
     */
    public static void w(final String tag, final String msg) {
    }

    public static void d(final String tag, final String msg, Throwable tr) {

        if (!mEnableDevLogs || mLogLevel < SDKLogger.LOG_LEVEL_DEBUG) {
            return;
        }

        String newTag = prefixTag(tag);
        if (tr != null) {
            Log.d(newTag, msg, tr);

        } else {
            Log.d(newTag, msg);
        }
    }

    public static void e(final String tag, final String msg, Throwable tr) {

        if (!mEnableDevLogs || mLogLevel < SDKLogger.LOG_LEVEL_ERROR) {
            return;
        }

        String newTag = prefixTag(tag);
        if (tr != null) {
            Log.e(newTag, msg, tr);
        } else {
            Log.e(newTag, msg);
        }
    }

    public static void w(final String tag, final String msg, Throwable tr) {

        if (mEnableDevLogs && mLogLevel >= SDKLogger.LOG_LEVEL_WARN) {

            // When a throwable is given, the tag is passed on without the prefix.
            if (tr != null) {
                Log.w(tag, msg, tr);
            } else {
                Log.w(prefixTag(tag), msg);
            }
        }
    }

    /**
     * Logging follows the usual gates, but the handler is called whenever error is non-null, a
     * handler is set and isCritical is true, even with logging off.
     */
    public static void e(String tag, String msg, Throwable error, boolean isCritical) {

        if (mEnableDevLogs && mLogLevel >= SDKLogger.LOG_LEVEL_ERROR) {
            e(tag, msg, error);
        }

        if (error != null && errorHandler != null && isCritical) {
            errorHandler.handleError(error);
        }
    }

    /**
     * Ignores mLogLevel; only the dev flag decides whether the line is written.
     */
    public static void dev(String tag, String msg) {
        if (mEnableDevLogs) {
            String newTag = prefixTag(tag);
            Log.i(newTag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (!mEnableDevLogs || mLogLevel < SDKLogger.LOG_LEVEL_INFO) {
            return;
        }
        String newTag = prefixTag(tag);
        Log.i(newTag, msg);
    }

    /**
     * Sets the global error handler.
     *
     * @param errorHandler - the error handler.
     */
    public static void setGlobalErrorHandler(ErrorHandler errorHandler) {
        // Replaces any earlier handler; null stops handler calls.
        SDKLogger.errorHandler = errorHandler;
    }

    /**
     * Sets the log level; values outside OFF..VERBOSE are ignored.
     *
     * @param level - the level to set.
     */
    public synchronized static void setLogLevel(@LogLevel int level) {

        if (level <= SDKLogger.LOG_LEVEL_VERBOSE && level >= SDKLogger.LOG_LEVEL_OFF) {
            mLogLevel = level;
        }
    }

    /**
     * Enables native logs; native error messages are reported as critical errors.
     *
     * @param enable - enable native logs.
     */
    public static void setNDKLogsEnabled(boolean enable) {
        // Passing false does nothing, and any failure while registering is swallowed.
        if (enable) {
            try {
                new NDKLogsCallback().registerCallback((level, tag, message) -> {
                    switch (level) {
                        // Only native messages at level LOG_LEVEL_ERROR are forwarded; because the
                        // error passed is null, the handler is not called and they only reach the
                        // log.
                        case LOG_LEVEL_ERROR:
                            e(tag, message, null, true);
                            break;
                    }
                });
            } catch (Throwable ignored) {

            }
        }
    }

    public static void v(String tag, String msg) {
        if (mEnableDevLogs && mLogLevel >= SDKLogger.LOG_LEVEL_VERBOSE) {
            Log.v(prefixTag(tag), msg);
        }
    }

    /**
     * Receives reported errors.
     */
    public interface ErrorHandler {

        /**
         * Called only from the four-argument e.
         */
        void handleError(Throwable error);
    }

    /**
     * Source retention drops the annotation from compiled classes, and it lists no allowed values,
     * so the range check in setLogLevel is what enforces them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }
}
