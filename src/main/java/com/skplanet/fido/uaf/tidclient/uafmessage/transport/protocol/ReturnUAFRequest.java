/*
 * Holds a status code with an optional UAF request string, op and lifetime in milliseconds. The
 * one-argument constructor sets only the status code, while the four-argument constructor sets
 * every field.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

public class ReturnUAFRequest {
    public int statusCode;
    public String uafRequest;
    public String op;
    public long lifetimeMillis;

    /**
     * Status-only form, which leaves uafRequest and op null and lifetimeMillis 0; code that needs
     * a request must check uafRequest for null.
     */
    public ReturnUAFRequest(int statusCode) {
        this.statusCode = statusCode;
    }

    public ReturnUAFRequest(int statusCode, String uafRequest, String op, long lifetimeMillis) {
        this.statusCode = statusCode;
        this.uafRequest = uafRequest;
        this.op = op;
        this.lifetimeMillis = lifetimeMillis;
    }

    public long getLifetimeMillis() {
        return lifetimeMillis;
    }

    public String getOp() {
        return op;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getUafRequest() {
        return uafRequest;
    }

    public void setLifetimeMillis(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setUafRequest(String uafRequest) {
        this.uafRequest = uafRequest;
    }

    @Override
    public String toString() {
        return "ReturnUAFRequest{" +
                "statusCode=" + statusCode +
                ", uafRequest='" + uafRequest + '\'' +
                ", op='" + op + '\'' +
                ", lifetimeMillis=" + lifetimeMillis +
                '}';
    }

    /**
     * Also leaves statusCode at 0, which a reader cannot tell apart from an explicit status of 0.
     */
    public ReturnUAFRequest() {
    }
}
