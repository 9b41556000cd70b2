/*
 * Carries a failed request's details from ServerConnection to the callback: a numeric code, body
 * text, an optional detail message, response headers and the caller's tag. Which fields are filled
 * in depends on how the request failed.
 */
package com.skplanet.fido.uaf.tidclient.network.data;

import com.skplanet.fido.uaf.tidclient.util.ObjectPrinter;

import java.util.List;
import java.util.Map;

public class RpNetworkError {

    /**
     * Null for malformed-URL failures, where ServerConnection does not set it.
     */
    public Object                                  tag;
    public String                                  errorDetail;
    /**
     * Stays 0 until set; ServerConnection fills it with the HTTP status, the NETWORK_ERROR code,
     * or 999.
     */
    public int                                     errorCode = 0;
    /**
     * Set only when a response arrived with an error status; null after exceptions.
     */
    public Map<String, List<String>>               responseHeader;
    public String                                  errorBody;

    public String getErrorBody() {
        return errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public Map<String, List<String>> getResponseHeader() {
        return responseHeader;
    }

    public Object getTag() {
        return tag;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setResponseHeader(Map<String, List<String>> responseHeader) {
        this.responseHeader = responseHeader;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return ObjectPrinter.printFields(this);
    }
}
