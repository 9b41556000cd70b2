/*
 * Holds a successful response as ServerConnection produces it: the status code, the header map,
 * the body text (or a 302's Location) and the caller's tag. Its two lookup methods return the
 * first value of a header, or an empty string when the header is absent.
 */
package com.skplanet.fido.uaf.tidclient.network.data;

import com.skplanet.fido.uaf.tidclient.util.ObjectPrinter;

import java.util.List;
import java.util.Map;

public class RpNetworkResponse {

    public int code;

    public Map<String, List<String>> headers;

    public Object tag;

    public String response;

    /**
     * Exact-key lookup of "set-cookie"; only the first cookie is returned, and "" is returned when
     * the header is absent or has no values.
     */
    public String getCookies() {
        final List<String> listCookies = headers.get("set-cookie");

        if (listCookies == null || listCookies.size() == 0) {
            return "";
        }

        return listCookies.get(0);
    }


    /**
     * Returns the first value for the exact key, or "" when the key is absent or empty.
     */
    public String getHeader(String headerKey) {
        final List<String> list = headers.get(headerKey);

        if (list == null || list.size() == 0) {
            return "";
        }

        return list.get(0);
    }

    @Override
    public String toString() {
        return ObjectPrinter.printFields(this);
    }

    public RpNetworkResponse() {

    }

    /**
     * Stores the header map as passed; ServerConnection passes the connection's own header map.
     */
    public RpNetworkResponse(int code, Map<String, List<String>> headers, String response, Object tag) {
        this.code = code;
        this.headers = headers;
        this.response = response;
        this.tag = tag;
    }
}
