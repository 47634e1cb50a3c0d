/*
 * Front end over three services: anonymous lookups, customer requests and external payments. Each
 * public async method hands its arguments to one service and wraps the caller's FlashAsyncEvents
 * in an adapter that retags or unwraps the reply. The registration and customer-information
 * methods answer through the two listener fields instead. The three service readiness callbacks
 * share the ready flags and raise onReady once the last of them arrives, while the volatile
 * polling flag, set by pollForRegistration and cleared by stopPolling, gates whether registration
 * polling requests are sent.
 */
package com.seltenex.flashaccess;

import app.rates.LuhnCalculator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.soap.MonthlyLocationList;

import com.seltenex.flashaccess.wcf.FlashAsyncEvents;
import com.seltenex.flashaccess.wcf.FlashMobileCustomer;
import com.seltenex.flashaccess.wcf.FlashMobileMonthlyLocation;
import com.seltenex.flashaccess.wcf.FlashMobileResponse;

import java.util.UUID;

public class SelteNexManager {

    /**
     * Returns a fixed number, the same one written into the SMS target in registerDevice.
     */
    public String getPhoneNumber() {
        return "+15550100123";
    }

    /**
     * Each flag is set once its service reports ready, and all three must be true before onReady
     * is sent.
     */
    public boolean anonymousReady = false;
    public boolean customerReady = false;
    public boolean paymentReady = false;
    public final AnonymousService anonymousService = new AnonymousService();
    public final CustomerService customerService = new CustomerService("Mobile");
    public final ExternalPaymentService externalPaymentService = new ExternalPaymentService("ExternalPayment");

    /**
     * May stay null; every notification below checks it first.
     */
    public SelteNexManagerListener managerListener;
    /**
     * Volatile so that a stopPolling from another thread is seen by the polling checks.
     */
    public volatile boolean polling = false;
    public RegistrationStateListener registrationListener;

    public SelteNexManager() {
        // Whichever service reports last triggers onReady; a manager listener set after that point
        // gets no onReady from these callbacks.
        anonymousService.setAnonymousServiceListener(() -> {
            anonymousReady = true;
            if (customerReady && paymentReady && managerListener != null) {
                managerListener.onReady();
            }
        });
        customerService.setCustomerServiceListener(() -> {
            customerReady = true;
            if (anonymousReady && paymentReady && managerListener != null) {
                managerListener.onReady();
            }
        });
        externalPaymentService.setExternalPaymentServiceListener(() -> {
            paymentReady = true;
            if (anonymousReady && customerReady && managerListener != null) {
                managerListener.onReady();
            }
        });
    }

    /**
     * Sends the ticket fields as given, with null in the fifth argument slot, and retags the reply
     * through AssociateTicketEvents.
     */
    public void associateTicketAsync(
            String merchantToken, String sessionId, String authToken,
            UUID customerUniqueID, String numberCheckSum, String ticketNumber,
            String suffixCheckSum, FlashAsyncEvents events
    ) {
        customerService.associateTicketByExternalID (
                merchantToken, sessionId, authToken,
                customerUniqueID, null, numberCheckSum,
                ticketNumber, suffixCheckSum, new AssociateTicketEvents(events)
        );
    }

    /**
     * Splits a scanned ticket code into its parts and checks both check digits with LuhnCheckDigit
     * before calling the service; every rejection reports the same Invalid data format exception.
     */
    public void associateTicketAsync(
            String merchantToken, String sessionId, String authToken,
            UUID customerUniqueID, String barCodeNumber, FlashAsyncEvents events
    ) {
        // Expected form: "FPTN" + check digit + ticket number + ":" + check digit + suffix
        if (barCodeNumber.startsWith("FPTN")) {
            // Input without a ':' leaves a one-element array; that and the other malformed forms
            // below are reported as the format error.
            String[] stringArray = barCodeNumber.split(":");
            int checkNumber;
            String ticketNumber;
            int checkSuffix;
            String suffix;
            try {
                // Example: FPTN71234:5AB splits into FPTN71234 and 5AB, giving checkNumber 7,
                // ticketNumber 1234, checkSuffix 5 and suffix AB.
                checkNumber = Integer.parseInt(stringArray[0].substring(4, 5));
                ticketNumber = stringArray[0].substring(5);
                checkSuffix = Integer.parseInt(stringArray[1].substring(0, 1));
                suffix = stringArray[1].substring(1);
            } catch (NumberFormatException | IndexOutOfBoundsException exception) {
                events.FlashAsyncFinishedWithException(new Exception("Invalid data format"));
                return;
            }
            // The ticket digits must match checkNumber and the suffix must match checkSuffix; a
            // mismatch in either stops before any service call.
            if (checkNumber == LuhnCalculator.LuhnCheckDigit(ticketNumber)) {
                if (checkSuffix == LuhnCalculator.LuhnCheckDigit(suffix)) {
                    // Unlike the other overload, the suffix goes in the fifth slot and the ticket
                    // number in the sixth, the last two slots are null, and the reply goes through
                    // AssociateTicketByNumberEvents.
                    customerService.associateTicketByExternalID (
                            merchantToken, sessionId, authToken,
                            customerUniqueID, suffix, ticketNumber,
                            null, null, new AssociateTicketByNumberEvents(events)
                    );
                } else {
                    events.FlashAsyncFinishedWithException(new Exception("Invalid data format"));
                }
            } else {
                events.FlashAsyncFinishedWithException(new Exception("Invalid data format"));
            }
        } else {
            events.FlashAsyncFinishedWithException(new Exception("Invalid data format"));
        }
    }

    /**
     * Passes everything to the payment service; the reply reaches events as the full
     * FlashMobileExternalPaymentResponse tagged applyValidationAsync.
     */
    public void applyValidationAsync(
            String merchantToken, String sessionId, String authToken,
            UUID customerUniqueID, UUID locationUniqueID, String validationCode,
            String location, FlashAsyncEvents events
    ) {
        externalPaymentService.applyValidation(
                merchantToken, sessionId, authToken,
                customerUniqueID, locationUniqueID, validationCode,
                location, new ApplyValidationEvents(events)
        );
    }

    /**
     * The caller receives only the countries field of the anonymous response.
     */
    public void getCountriesAsync(FlashAsyncEvents events) {
        anonymousService.getCountries(new CountriesEvents(events));
    }

    /**
     * The caller receives only the states field, tagged getCountryStatesAsync.
     */
    public void getCountryStatesAsync(
            UUID countryUniqueID, FlashAsyncEvents events
    ) {
        anonymousService.getCountryStates(
                countryUniqueID, new CountryStatesEvents(events)
        );
    }

    /**
     * The timestamps and location code are passed through as strings without checks here.
     */
    public void getCurrentPriceAsync(
            String merchantToken, String sessionId, String authToken,
            UUID customerId, String licensePlate,
            String startTimeStamp, String endTimeStamp, String locationCode,
            FlashAsyncEvents events
    ) {
        externalPaymentService.getCurrentPrice(
                merchantToken, sessionId, authToken,
                customerId, licensePlate, startTimeStamp,
                endTimeStamp, locationCode, new CurrentPriceEvents(events)
        );
    }

    /**
     * When locationId is non-null, the customer returned to events keeps only the monthly
     * locations whose uniqueID equals it.
     */
    public void getCustomerAsync(
            UUID customerId, UUID locationId, FlashAsyncEvents events
    ) {
        customerService.isValid(
                customerId, new CustomerEvents(locationId, events)
        );
    }

    /**
     * Runs the same lookup and location filter as getCustomerAsync, but the outcome goes to the
     * listener fields. Success sends the CUSTOMER state and onCustomerReceived; a null response, a
     * null customer or a failure sends ERROR_OBTAINING_CUSTOMER and an exception.
     */
    public void getCustomerInformation (
            UUID customerUniqueID, UUID locationUniqueID
    ) {
        customerService.isValid(customerUniqueID, new FlashAsyncEvents() {
            @Override
            public void FlashAsyncEndedRequest() {
                // Do Nothing
            }

            @Override
            public void FlashAsyncFinished(String className, Object flashResult) {

                FlashMobileResponse flashMobileResponse =
                        (FlashMobileResponse) flashResult;
                FlashMobileCustomer customer =
                        flashMobileResponse != null ? flashMobileResponse.customer : null;
                if (customer != null) {
                    // Filtering runs only when there are locations and a location id; otherwise
                    // the list is kept as received. The customer object is changed in place before
                    // the listeners see it.
                    if (!customer.monthlyLocations.isEmpty() && locationUniqueID != null) {
                        FlashMobileMonthlyLocation flashMobileMonthlyLocation;
                        MonthlyLocationList monthlyLocationList = new MonthlyLocationList();
                        for (Object item : customer.monthlyLocations) {
                            flashMobileMonthlyLocation = (FlashMobileMonthlyLocation) item;
                            // A uniqueID that is not a valid UUID string makes UUID.fromString
                            // throw IllegalArgumentException out of this callback.
                            UUID currentLocationId = UUID.fromString(flashMobileMonthlyLocation.uniqueID);
                            if (currentLocationId.equals(locationUniqueID)) {
                                monthlyLocationList.add(flashMobileMonthlyLocation);
                            }
                        }
                        customer.monthlyLocations = monthlyLocationList;
                    }
                    if (registrationListener != null) {
                        // The customer's uniqueID travels in the last, customerDeviceId slot, and
                        // the other data slots are null.
                        registrationListener.onStateChanged(RegistrationState.CUSTOMER, null, null, null, null, null, customer.uniqueID);
                    }
                    if (managerListener != null) {
                        managerListener.onCustomerReceived (
                                customer, null
                        );
                    }
                } else {
                    if (registrationListener != null) {
                        // The two listeners get separate Exception instances with the same
                        // message.
                        registrationListener.onStateChanged(RegistrationState.ERROR_OBTAINING_CUSTOMER, null, null, null, null, new Exception("flashMobileResponse or Customer is null"), null);
                    }
                    if (managerListener != null) {
                        managerListener.onCustomerReceived (
                                null, new Exception("flashMobileResponse or Customer is null")
                        );
                    }
                }
            }

            @Override
            public void FlashAsyncFinishedWithException(
                    Exception exception
            ) {
                if (registrationListener != null) {
                    registrationListener.onStateChanged(RegistrationState.ERROR_OBTAINING_CUSTOMER, null, null, null, null, exception, null);
                }
                if (managerListener != null) {
                    managerListener.onCustomerReceived(
                            null, exception);
                }
            }

            @Override
            public void FlashAsyncStartedRequest() {
                // Do Nothing
            }
        });
    }

    /**
     * Reports through MonthlyCustomerEvents whether the customer's monthly location list is empty.
     */
    public void getMonthlyCustomer(UUID customerId, UUID locationId, FlashAsyncEvents events) {
        customerService.isValid(customerId, new MonthlyCustomerEvents(events));
    }

    public void getVehicleMakesAsync(FlashAsyncEvents events) {
        anonymousService.getVehicleMakes(new VehicleMakesEvents(events));
    }

    /**
     * Announces POLLING with attempt 0, turns polling on, and starts the first registered-customer
     * request with a RegistrationPollCallback that holds this manager and starts at attempt 0.
     */
    public void pollForRegistration(UUID requestId) {
        if (registrationListener != null) {
            registrationListener.onStateChanged(RegistrationState.POLLING, requestId, null, null, 0, null, null);
        }
        polling = true;
        // Re-reads the volatile flag, so a stopPolling from another thread in between keeps the
        // request from being sent.
        if (!polling) {
            return;
        }
        customerService.getRegisteredCustomer(
                requestId,
                new RegistrationPollCallback(this, requestId, 0)
        );
    }

    public void processExternalPaymentAsync(
            String merchantToken, String sessionId, String authToken,
            UUID customerUniqueID, UUID locationUniqueID, String paymentCode,
            String json, FlashAsyncEvents events
    ) {
        externalPaymentService.processExternalPayment(
                merchantToken, sessionId, authToken,
                customerUniqueID, locationUniqueID, paymentCode,
                json, new ExternalPaymentEvents(events)
        );
    }

    /**
     * Requests a text code for a fresh request id and opens the SMS app with that code as the
     * message body. It then polls only if polling was already on, since this method does not set
     * the flag.
     */
    @Deprecated(since = "Use startRegistration() method instead")
    public void registerDevice(Context context) {
        UUID requestId = UUID.randomUUID();
        customerService.getTextCode(requestId, new FlashAsyncEvents() {
            @Override
            public void FlashAsyncEndedRequest() {
                // Do Nothing
            }

            @Override
            public void FlashAsyncFinished(String className, Object result) {
                FlashMobileResponse response = (FlashMobileResponse) result;
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                // The SMS target is fixed here and matches getPhoneNumber.
                smsIntent.setData(Uri.parse("smsto:+15550100123"));
                smsIntent.putExtra("sms_body", response.customerTextCode);
                // When no activity can handle the intent, nothing is sent and no listener is told.
                if (smsIntent.resolveActivity(context.getPackageManager()) != null) {
                    try {
                        context.startActivity(smsIntent);
                        if (polling) {
                            customerService.getRegisteredCustomer(
                                    requestId, new RegistrationPollCallback(SelteNexManager.this, requestId, 0)
                            );
                        }
                    } catch (ActivityNotFoundException exception) {
                        // Launch failures and service errors both reach receivedLoginToken with a
                        // null request id.
                        if (managerListener != null) {
                            managerListener.receivedLoginToken(null, exception);
                        }
                    }
                }
            }

            @Override
            public void FlashAsyncFinishedWithException(
                    Exception exception
            ) {
                if (managerListener != null) {
                    managerListener.receivedLoginToken(null, exception);
                }
            }

            @Override
            public void FlashAsyncStartedRequest() {
                // Do Nothing
            }
        });
    }

    public void setSelteNexManagerListener(
            SelteNexManagerListener listener
    ) {
        this.managerListener = listener;
    }

    public void setRegistrationStateListener(RegistrationStateListener listener) {
        this.registrationListener = listener;
    }

    /**
     * Announces REQUESTING_CODE, then asks the service for a text code under a new random request
     * id; it does not send an SMS or start polling.
     */
    public void startRegistration() {
        if (registrationListener != null) {
            registrationListener.onStateChanged(RegistrationState.REQUESTING_CODE, null, null, null, null, null, null);
        }
        UUID requestId = UUID.randomUUID();
        customerService.getTextCode(requestId, new FlashAsyncEvents() {
            @Override
            public void FlashAsyncEndedRequest() {
                // Do Nothing
            }

            @Override
            public void FlashAsyncFinished(String className, Object result) {
                FlashMobileResponse response = (FlashMobileResponse) result;
                // Both listeners receive the request id together with the code; registerDevice
                // shows the same id reused for getRegisteredCustomer.
                String customerTextCode = response.customerTextCode;
                if (registrationListener != null) {
                    registrationListener.onStateChanged(RegistrationState.CODE_READY, requestId, customerTextCode, null, null, null, null);
                }
                if (managerListener != null) {
                    managerListener.onDeviceIdGenerated(requestId, customerTextCode, null);
                }
            }

            @Override
            public void FlashAsyncFinishedWithException(
                    Exception exception
            ) {
                // On failure the request id is still sent in the state and device-id
                // notifications, with a null code.
                if (registrationListener != null) {
                    registrationListener.onStateChanged(RegistrationState.ERROR_SMS_CODE, requestId, null, null, null, exception, null);
                }
                if (managerListener != null) {
                    managerListener.onDeviceIdGenerated(requestId, null, exception);
                }
            }

            @Override
            public void FlashAsyncStartedRequest() {
                // Do Nothing
            }
        });
    }

    /**
     * Only clears the flag; this method does not cancel a request already sent.
     */
    public void stopPolling() {
        polling = false;
    }

    /**
     * Callbacks for readiness, customer lookups and registration. In the calls made by this class,
     * the result argument is null whenever an exception is given, and receivedLoginToken always
     * gets a null request id.
     */
    public interface SelteNexManagerListener {
        void onCustomerReceived (
                FlashMobileCustomer flashMobileCustomer, Exception exception
        );
        void onDeviceIdGenerated(
                UUID requestID, String token, Exception exception
        );
        void onReady ();
        void receivedLoginToken(
                UUID requestID, Exception exception
        );
    }

    public interface RegistrationStateListener {
        /**
         * Unused arguments are null: attempt is 0 with POLLING, data carries the text code with
         * CODE_READY, and customerDeviceId carries the customer's uniqueID with CUSTOMER.
         */
        void onStateChanged(RegistrationState state, UUID requestId, String data, UUID customerId, Integer attempt, Exception error, String customerDeviceId);
    }

    /**
     * This class raises REQUESTING_CODE, CODE_READY, POLLING, CUSTOMER, ERROR_SMS_CODE and
     * ERROR_OBTAINING_CUSTOMER; the other states are not sent from here.
     */
    public enum RegistrationState {
        IDLE,
        REQUESTING_CODE,
        CODE_READY,
        POLLING,
        SUCCESS,
        CUSTOMER,
        ERROR_SMS_CODE,
        ERROR_SMS_APP,
        ERROR_CHECK_REGISTERED,
        TIMEOUT,
        ERROR_OBTAINING_CUSTOMER
    }

}
