/*
 * Pairs a UAF response string with a context string; both are public, can be set through the
 * constructor or the setters, and are printed in quotes by toString.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

public class SendUAFResponse {
    public String uafResponse;
    public String context;

    public SendUAFResponse(String uafResponse, String context) {
        this.uafResponse = uafResponse;
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    public String getUafResponse() {
        return uafResponse;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setUafResponse(String uafResponse) {
        this.uafResponse = uafResponse;
    }

    @Override
    public String toString() {
        return "SendUAFResponse{" +
                "uafResponse='" + uafResponse + '\'' +
                ", context='" + context + '\'' +
                '}';
    }

    /**
     * Leaves both fields null until they are set.
     */
    public SendUAFResponse() {
    }
}
