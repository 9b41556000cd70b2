/*
 * Holds a server reply: an integer status code, a description, a list of additional Token objects,
 * a location, post data and a newUAFRequest string. Three constructors fill all six fields, only
 * the status code, or nothing, and every field stays public and settable afterwards. toString
 * lists all six and relies on the list's own toString for the tokens.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.Token;

import java.util.List;

public class ServerResponse {
    public int statusCode;
    public String description;
    /**
     * Null unless given, in which case toString prints additionalTokens=null rather than an empty
     * list.
     */
    public List<Token> additionalTokens;
    public String location;
    public String postData;
    public String newUAFRequest;

    public ServerResponse(int statusCode, String description, List<Token> additionalTokens, String location, String postData, String newUAFRequest) {
        this.statusCode = statusCode;
        this.description = description;
        this.additionalTokens = additionalTokens;
        this.location = location;
        this.postData = postData;
        this.newUAFRequest = newUAFRequest;
    }

    public List<Token> getAdditionalTokens() {
        return additionalTokens;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getNewUAFRequest() {
        return newUAFRequest;
    }

    public String getPostData() {
        return postData;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setAdditionalTokens(List<Token> additionalTokens) {
        this.additionalTokens = additionalTokens;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNewUAFRequest(String newUAFRequest) {
        this.newUAFRequest = newUAFRequest;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "ServerResponse{" +
                "statusCode=" + statusCode +
                ", description='" + description + '\'' +
                ", additionalTokens=" + additionalTokens +
                ", location='" + location + '\'' +
                ", postData='" + postData + '\'' +
                ", newUAFRequest='" + newUAFRequest + '\'' +
                '}';
    }

    /**
     * Status-only form that leaves the other five fields null, so callers reading description,
     * location or newUAFRequest must allow for null.
     */
    public ServerResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public ServerResponse() {
    }
}
