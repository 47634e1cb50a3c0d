/*
 * Callback contract for asynchronous SOAP requests: a request is bracketed by start and end calls,
 * and in between yields either a named result or an exception.
 */
package com.seltenex.flashaccess.wcf;

/**
 * Callbacks of the asynchronous SOAP calls: started and ended bracket each request on the main
 * thread; finished carries the method name and its parsed result; a fault or transport error
 * arrives as an exception.
 */
public interface FlashAsyncEvents {

    void FlashAsyncStartedRequest();

    void FlashAsyncFinished(String methodName, Object result);

    void FlashAsyncFinishedWithException(Exception exception);

    void FlashAsyncEndedRequest();
}
