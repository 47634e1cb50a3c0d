/*
 * Callback for one registration check, which either ends the poll or schedules the next check. A
 * non-empty UniqueID stops polling and reports success, with the token as a UUID. An empty answer
 * schedules a new request on the main thread after a fixed delay, with the same request id and the
 * next attempt number. An exception, or reaching the attempt limit, stops polling and reports a
 * failure. The manager's polling flag is the state every path reads or clears, and both listeners
 * hear of each outcome.
 */
package com.seltenex.flashaccess;

import android.os.Handler;
import android.os.Looper;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileResponse;

import java.util.UUID;

/**
 * One attempt of the registration poll started by SelteNexManager.pollForRegistration. Once the
 * service has received the device's text code, GetRegisteredCustomer answers with the customer's
 * login token as UniqueID; until then the next attempt is asked after POLL_INTERVAL_MS, while the
 * manager is still polling, up to MAX_ATTEMPTS.
 */
public final class RegistrationPollCallback implements FlashAsyncEvents {

    public static final long POLL_INTERVAL_MS = 3000;
    /**
     * Together these cap the poll. An empty answer to attempt 38 schedules check 39, and an empty
     * answer to that check times out, since 40 >= MAX_ATTEMPTS.
     */
    public static final int MAX_ATTEMPTS = 40;

    public final SelteNexManager manager;
    public final UUID requestId;
    public final int attempt;

    public RegistrationPollCallback(SelteNexManager manager, UUID requestId, int attempt) {
        this.manager = manager;
        this.requestId = requestId;
        this.attempt = attempt;
    }

    @Override
    public void FlashAsyncStartedRequest() {
        // Not Used
    }

    @Override
    public void FlashAsyncFinished(String className, Object flashResult) {
        FlashMobileResponse response = (FlashMobileResponse) flashResult;
        // A null response, a missing UniqueID and an empty one all count as not yet registered.
        String token = response != null ? response.uniqueID : null;
        if (token == null || token.isEmpty()) {
            pollAgain();
            return;
        }
        // Cleared before notifying, so a retry that is still queued finds the flag off and does
        // nothing.
        manager.polling = false;
        UUID loginToken = UUID.fromString(token);
        if (manager.registrationListener != null) {
            manager.registrationListener.onStateChanged(SelteNexManager.RegistrationState.SUCCESS, requestId, null, loginToken, attempt, null, null);
        }
        if (manager.managerListener != null) {
            manager.managerListener.receivedLoginToken(loginToken, null);
        }
    }

    @Override
    public void FlashAsyncFinishedWithException(Exception exception) {
        // An error ends the poll at once without retrying. Both listeners get the exception and no
        // token.
        manager.polling = false;
        if (manager.registrationListener != null) {
            manager.registrationListener.onStateChanged(SelteNexManager.RegistrationState.ERROR_CHECK_REGISTERED, requestId, null, null, attempt, exception, null);
        }
        if (manager.managerListener != null) {
            manager.managerListener.receivedLoginToken(null, exception);
        }
    }

    @Override
    public void FlashAsyncEndedRequest() {
        // Not Used
    }

    private void pollAgain() {
        // If polling was already cleared by another path, an empty answer ends quietly with no
        // timeout report.
        if (!manager.polling) {
            return;
        }
        int next = attempt + 1;
        // Attempt 39 gives next 40, which hits the limit. Polling stops, and TIMEOUT is reported
        // with 40 as the attempt count.
        if (next >= MAX_ATTEMPTS) {
            manager.polling = false;
            Exception timeout = new Exception("Registration not confirmed after " + next + " attempts");
            if (manager.registrationListener != null) {
                manager.registrationListener.onStateChanged(SelteNexManager.RegistrationState.TIMEOUT, requestId, null, null, next, timeout, null);
            }
            if (manager.managerListener != null) {
                manager.managerListener.receivedLoginToken(null, timeout);
            }
            return;
        }
        // The retry is posted to the main looper, so the POLLING callback and the next request
        // start on the main thread 3 s later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Checked again after the delay, since polling may have been cleared while the retry
            // was waiting.
            if (!manager.polling) {
                return;
            }
            if (manager.registrationListener != null) {
                manager.registrationListener.onStateChanged(SelteNexManager.RegistrationState.POLLING, requestId, null, null, next, null, null);
            }
            // Each retry gets a new callback with the next attempt number; this one's fields never
            // change.
            manager.customerService.getRegisteredCustomer(requestId, new RegistrationPollCallback(manager, requestId, next));
        }, POLL_INTERVAL_MS);
    }
}
