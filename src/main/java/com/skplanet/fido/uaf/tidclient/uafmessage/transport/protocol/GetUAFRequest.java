/*
 * Carries an op, a previousRequest and a context as strings. They are set through the
 * three-argument constructor, or one by one after the no-argument constructor, and toString prints
 * all three in quotes.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

public class GetUAFRequest {
    public String op;
    public String previousRequest;
    public String context;

    public GetUAFRequest(String op, String previousRequest, String context) {
        this.op = op;
        this.previousRequest = previousRequest;
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    public String getOp() {
        return op;
    }

    public String getPreviousRequest() {
        return previousRequest;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setPreviousRequest(String previousRequest) {
        this.previousRequest = previousRequest;
    }

    @Override
    public String toString() {
        return "GetUAFRequest{" +
                "op='" + op + '\'' +
                ", previousRequest='" + previousRequest + '\'' +
                ", context='" + context + '\'' +
                '}';
    }

    /**
     * Leaves every field null, so the object can be built empty and then filled by the setters.
     */
    public GetUAFRequest() {
    }
}
