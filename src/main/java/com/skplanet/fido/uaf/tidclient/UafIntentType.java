/*
 * Assigns the UAF intent types the codes 0 to 6 and keeps a name string for each in a static map.
 * valueOf turns a code into the name that NativeInterface compares with a reply's UAFIntentType
 * extra, and WebViewInterface reuses the codes as request codes.
 */
package com.skplanet.fido.uaf.tidclient;

import java.util.HashMap;
import java.util.Map;

/**
 * UAF Intent Type
 */
public class UafIntentType {

    public static final int DISCOVER = 0x00000000;
    public static final int DISCOVER_RESULT = 0x00000001;
    public static final int CHECK_POLICY = 0x00000002;
    public static final int CHECK_POLICY_RESULT = 0x00000003;
    public static final int UAF_OPERATION = 0x00000004;
    public static final int UAF_OPERATION_RESULT = 0x00000005;
    public static final int UAF_OPERATION_COMPLETION_STATUS = 0x00000006;

    public static Map<Integer, String> mUafIntentType = new HashMap<Integer, String>();

    static {
        mUafIntentType.put(DISCOVER, "DISCOVER");
        mUafIntentType.put(DISCOVER_RESULT, "DISCOVER_RESULT");
        mUafIntentType.put(CHECK_POLICY, "CHECK_POLICY");
        mUafIntentType.put(CHECK_POLICY_RESULT, "CHECK_POLICY_RESULT");
        mUafIntentType.put(UAF_OPERATION, "UAF_OPERATION");
        mUafIntentType.put(UAF_OPERATION_RESULT, "UAF_OPERATION_RESULT");
        mUafIntentType.put(UAF_OPERATION_COMPLETION_STATUS, "UAF_OPERATION_COMPLETION_STATUS");
    }

    public static boolean contains(Integer key) {
        return (key != null) && mUafIntentType.containsKey(key);
    }

    public static String valueOf(Integer key) {
        // A null or unmapped key, such as 7, returns an empty string instead of null, so callers
        // can compare the result without a null check.
        return ((key != null) && UafIntentType.contains(key)) ? mUafIntentType.get(key) : "";
    }

    /**
     * Any attempt to create an instance throws, leaving only the static members usable.
     */
    public UafIntentType() {
        throw new AssertionError();
    }
}
