/*
 * Works out which carrier the device is on, first from the network operator name and then from the
 * numeric MCC+MNC operator code. getCarrierCode matches fragments of the upper-cased name, falls
 * back to exact code matches, and returns Other when neither matches; isSkt builds on it.
 * getNetworkOperatorName ignores telephony exceptions. On CDMA phones that report no name, it
 * substitutes a name that getCarrierName derives from the SIM operator code.
 */
package com.skt.tts.mobility.ui.framework.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class PhoneUtils {

    /**
     * 캐리어 명 반환
     *
     * @return "SKT", "KT", "LG", "Other"
     */
    public static String getCarrierCode(Context context) {
        // Upper-casing makes the contains checks case-insensitive. Order matters: the first
        // fragment contains the second branch's fragment, so testing it first keeps those names
        // out of the second branch.
        String carrier = getNetworkOperatorName(context).toUpperCase();

        if (carrier.contains("SKT")) {
            return "SKT";

        } else if (carrier.contains("KT") || carrier.contains("OLLEH")) {
            return "KT";

        } else if (carrier.contains("LG")) {
            return "LG";

        } else {
            // Reached only when the name matched no fragment, for example when no name was
            // reported. The code must match exactly, so any other code returns Other.
            String code = getNetworkOperatorCode(context);

            if (TextUtils.equals(code, "45005")) {
                return "SKT";

            } else if (TextUtils.equals(code, "45008")) {
                // olleh
                return "KT";

            } else if (TextUtils.equals(code, "45006")) {
                // LG U+
                return "LG";

            } else {
                return "Other";
            }
        }
    }

    /**
     * MCC + MNC 코드를 return한다.
     *
     * @return MCC + MNC 코드
     */
    public static String getNetworkOperatorCode(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Unlike getNetworkOperatorName, this does not catch exceptions, so a failure here
        // propagates to getCarrierCode's caller.
        return telMgr.getNetworkOperator();
    }

    /**
     * 알기쉬운 통신사명을 return한다.
     *
     * @return 통신사명
     */
    public static String getNetworkOperatorName(Context context) {
        Context appContext = context.getApplicationContext();
        String operatorName = "";
        try {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);

            operatorName = tm.getNetworkOperatorName();

            // The SIM operator fallback applies only to CDMA phones that report an empty name.
            if (TextUtils.isEmpty(operatorName) && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {

                String simCode = tm.getSimOperator();
                String code = getCarrierName(simCode);
                operatorName = code;
            }
        } catch (Exception e) {

        }
        // After an exception, whatever operatorName held at that point is returned.
        return operatorName;
    }

    /**
     * MCC + MNC code에 맞는 통신사명을 return한다.
     *
     * @return 통신사명
     */
    public static String getCarrierName(String carrierCode) {
        // Unknown or null codes give Other, because TextUtils.equals accepts null.
        String name = "Other";
        if (TextUtils.equals(carrierCode, "45005")) {
            name = "SKTelecom";
        } else if (TextUtils.equals(carrierCode, "45008")) {// olleh
            name = "OLLEH";
        } else if (TextUtils.equals(carrierCode, "45006")) {// LG U+
            name = "LG U+";
        }
        return name;
    }

    public static boolean isSkt(Context context) {
        String carrierCode = getCarrierCode(context);
        return "SKT".equals(carrierCode);
    }
}
