/*
 * Defines the integer codes for the FIDO request kinds, a lookup from each code to its constant
 * name, and a shorter operation label for each code.
 */
package com.skplanet.fido.uaf.tidclient.network.request;

import java.util.HashMap;
import java.util.Map;

public class RequestCode
{

    public static final int CHECK_POLICY = 0;
    public static final int DISCOVER = 1;
    public static final int REGISTER = 2;
    public static final int AUTHENTICATE = 3;
    public static final int TRANSACTION_CONFIRM = 4;

    public static final int DEREGISTER = 5;
    public static final int NOTIFY = 6;

    /**
     * Filled once by the static block below with all seven codes; because the map is public and
     * mutable, entries added elsewhere also count for contains and valueOf.
     */
    public static Map<Integer, String> mRequestCode = new HashMap<>();

    static
    {
        mRequestCode.put(CHECK_POLICY, "CHECK_POLICY");
        mRequestCode.put(DISCOVER, "DISCOVER");
        mRequestCode.put(REGISTER, "REGISTER");
        mRequestCode.put(AUTHENTICATE, "AUTHENTICATE");
        mRequestCode.put(TRANSACTION_CONFIRM, "TRANSACTION_CONFIRM");
        mRequestCode.put(DEREGISTER, "DEREGISTER");
        mRequestCode.put(NOTIFY, "NOTIFY");
    }

    public RequestCode()
    {
        // Blocks instances, since every member is static.
        throw new AssertionError();
    }

    public static boolean contains(Integer requestCode)
    {
        return (requestCode != null && mRequestCode.containsKey(requestCode));
    }

    public static String valueOf(Integer requestCode)
    {
        // Unknown or null codes give an empty string rather than null, e.g. valueOf(9) returns "".
        if (requestCode != null && contains(requestCode) == true)
        {
            return mRequestCode.get(requestCode);
        }

        return "";
    }

    public static String getOperation(int requestCode)
    {
        // NOTIFY has no case, so getOperation(6) and any code outside 0 to 5 keep "undefined".
        String result = "undefined";

        switch (requestCode)
        {
            case CHECK_POLICY:
                result = "CheckPolicy";
                break;
            case REGISTER:
                result = "Reg";
                break;
            case AUTHENTICATE:
                result = "Auth";
                break;
            case DEREGISTER:
                result = "Dereg";
                break;
            // Transaction confirmation shares the "Auth" label with AUTHENTICATE, so the label
            // alone cannot tell the two apart.
            case TRANSACTION_CONFIRM:
                result = "Auth";
                break;
            case DISCOVER:
                result = "Discover";
                break;
        }

        return result;
    }
}
