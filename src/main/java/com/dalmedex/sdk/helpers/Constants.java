/*
 * Holds the lookup tables that turn interaction intents, interaction methods and gate reply
 * prefixes into the strings the SDK stores and sends, all filled once in a static block when the
 * class loads.
 */
package com.dalmedex.sdk.helpers;

import com.dalmedex.sdk.types.DeviceInteractionIntent;
import com.dalmedex.sdk.types.DeviceInteractionMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * String forms the SDK stores and sends: interaction intents, the key an interaction is cached under
 * for each method, and the result a gate's reply prefix stands for.
 */
public class Constants {
    public static final Map<DeviceInteractionIntent, String> IntentToStringMap = new HashMap<>();
    public static final Map<String, DeviceInteractionIntent> StringToIntentMap = new HashMap<>();
    public static final Map<DeviceInteractionMethod, String> InteractionMethodToKeyMap = new HashMap<>();
    /**
     * "o|..." is an opening ("OK"), "e|..." an error.
     */
    public static final Map<String, String> PrefixToResultMap = new HashMap<>();

    static {
        IntentToStringMap.put(DeviceInteractionIntent.SESSIONLESS, "sessionless");
        IntentToStringMap.put(DeviceInteractionIntent.ENTRY, "entry");
        IntentToStringMap.put(DeviceInteractionIntent.EXIT, "exit");
        // Filling the inverse from IntentToStringMap means a new intent needs an entry only there,
        // but the strings must stay distinct or one intent would overwrite another in the inverse.
        for (Map.Entry<DeviceInteractionIntent, String> entry : IntentToStringMap.entrySet()) {
            StringToIntentMap.put(entry.getValue(), entry.getKey());
        }

        InteractionMethodToKeyMap.put(DeviceInteractionMethod.BLUETOOTH, "BLUETOOTH_OUTCOME");
        InteractionMethodToKeyMap.put(DeviceInteractionMethod.INTERNET, "INTERNET_OUTCOME");
        InteractionMethodToKeyMap.put(DeviceInteractionMethod.BLUETOOTH_AND_INTERNET, "BLUETOOTH_AND_INTERNET_OUTCOME");
        // The keys are not always the method name plus _OUTCOME: FAILOVER maps to
        // "BLUETOOTH_FAILOVER_OUTCOME".
        InteractionMethodToKeyMap.put(DeviceInteractionMethod.FAILOVER, "BLUETOOTH_FAILOVER_OUTCOME");
        InteractionMethodToKeyMap.put(DeviceInteractionMethod.PRE_AUTH, "PRE_AUTH_OUTCOME");

        // Any prefix other than these two gives null from get.
        PrefixToResultMap.put("o", "OK");
        PrefixToResultMap.put("e", "ERROR");
    }
}
