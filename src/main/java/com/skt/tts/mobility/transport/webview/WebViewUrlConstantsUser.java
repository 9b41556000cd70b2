/*
 * Builds URL strings under the map server base URL when the class loads. Java runs static
 * initializers top to bottom, so BASE_URL and AUTH_URL are set by their own initializers and the
 * rest inside the static block. Each URL there is derived from an earlier one with appendPath or
 * appendQuery, so every URL shares BASE_URL's prefix.
 */
package com.skt.tts.mobility.transport.webview;

import com.skt.tts.mobility.config.ReleaseManager;

public class WebViewUrlConstantsUser {

    /**
     * Read once when the class loads, because the field is static final; a different base URL
     * later needs a new process.
     */
    public static final String BASE_URL = ReleaseManager.getMapServerBaseUrl();

    /**
     * Names are joined to BASE_URL by plain concatenation with no separator, so BASE_URL's own
     * ending decides how "auth" attaches.
     */
    public static final String AUTH_URL = BASE_URL + "auth";

    public static final String MEMBER_URL;

    public static final String COUPON_URL;

    public static final String ACCOUNT_URL;
    public static final String PASSWORD_URL;
    public static final String PHONE_URL;

    public static final String LICENSE_URL;
    public static final String DRIVER_URL;

    public static final String RESERVATION_URL;
    public static final String USED_RESERVATION_URL;

    public static final String RESERVATION_ROOT_URL;
    public static final String RESERVATION_FORM_URL;
    public static final String RESERVATION_CHANGE_FORM_URL;

    public static final String EVENT_URL;

    public static final String COMMUNITY_URL;
    public static final String ZONE_URL;

    public static final String TERMS_URL;
    public static final String TERMS_USE_URL;

    public static final String NOTICE_URL;

    static {
        // This block sees BASE_URL and AUTH_URL set only because it sits below their initializers;
        // placed above them it would read null.
        appendPath(AUTH_URL, "form");

        MEMBER_URL = BASE_URL + "member";

        // Each derived URL adds one slash-separated segment, e.g. MEMBER_URL + "/coupon";
        // PASSWORD_URL below becomes MEMBER_URL + "/account/password".
        COUPON_URL = appendPath(MEMBER_URL, "coupon");
        appendPath(COUPON_URL, "register");

        ACCOUNT_URL = appendPath(MEMBER_URL, "account");
        PASSWORD_URL = appendPath(ACCOUNT_URL, "password");
        appendPath(PASSWORD_URL, "reset");
        PHONE_URL = appendPath(ACCOUNT_URL, "phone");
        appendPath(PHONE_URL, "reset");

        appendPath(MEMBER_URL, "card");

        appendPath(MEMBER_URL, "community");

        LICENSE_URL = appendPath(MEMBER_URL, "license");
        DRIVER_URL = appendPath(LICENSE_URL, "driver");
        appendPath(DRIVER_URL, "precaution");

        appendPath(MEMBER_URL, "inquiry");

        RESERVATION_URL = appendPath(MEMBER_URL, "reservation");
        USED_RESERVATION_URL = appendPath(RESERVATION_URL, "used");

        appendPath(MEMBER_URL, "t-money");

        // Rooted directly at BASE_URL like MEMBER_URL, so the reservation form URLs sit outside
        // the member path.
        RESERVATION_ROOT_URL = BASE_URL + "reservation";
        RESERVATION_FORM_URL = appendPath(RESERVATION_ROOT_URL, "form");
        // The inner call runs first: RESERVATION_ROOT_URL + "/change", then "/form" is appended to
        // that.
        RESERVATION_CHANGE_FORM_URL = appendPath(appendPath(RESERVATION_ROOT_URL, "change"), "form");

        String couponRootUrl = BASE_URL + "coupon";

        EVENT_URL = BASE_URL + "event";

        COMMUNITY_URL = BASE_URL + "community";
        appendPath(COMMUNITY_URL, "list");
        // Nests under COMMUNITY_URL, giving COMMUNITY_URL + "/zone".
        ZONE_URL = appendPath(COMMUNITY_URL, "zone");

        TERMS_URL = BASE_URL + "terms";
        appendPath(TERMS_URL, "notice");
        TERMS_USE_URL = appendPath(TERMS_URL, "use");

        String inquiryRootUrl = BASE_URL + "inquiry";

        String faqUrl = BASE_URL + "faq";

        String helpDeskUrl = BASE_URL + "help-desk";

        NOTICE_URL = BASE_URL + "notice";

        appendPath(appendPath(COMMUNITY_URL, "%d"), "join");

        appendPath(appendPath(ZONE_URL, "%d"), "join");

        appendPath(TERMS_USE_URL, "%d");

        appendPath(NOTICE_URL, "%d");

        appendPath(EVENT_URL, "%d");

        appendQuery(
            appendQuery(
                appendQuery(RESERVATION_FORM_URL, "carId", "%d"),
                "startAt", "%s"),
            "endAt", "%s"
        );

        appendQuery(
            appendQuery(
                appendQuery(RESERVATION_CHANGE_FORM_URL, "id", "%d"),
                "startAt", "%s"),
            "endAt", "%s"
        );

        appendPath(appendPath(USED_RESERVATION_URL, "%s"), "detail");
    }

    /**
     * Uses "?" for the first parameter and "&" after that, by checking whether the url already
     * contains "?"; e.g. "u" plus carId=%d gives "u?carId=%d", and adding startAt gives
     * "u?carId=%d&startAt=%s". Key and value are inserted without URL encoding.
     */
    public static String appendQuery(String url, String key, String value) {
        return url + (url.contains("?") ? "&" : "?") + key + "=" + value;
    }
    /**
     * Always inserts exactly one slash without checking how url ends, so a url already ending in
     * "/" would give a double slash.
     */
    public static String appendPath(String url, String path) {
        return url + "/" + path;
    }
}
