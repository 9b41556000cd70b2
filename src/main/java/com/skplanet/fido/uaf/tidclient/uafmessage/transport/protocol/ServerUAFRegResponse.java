/*
 * Gathers the fields of a registration reply: a status code, a structured FidoChallengeData as
 * newUAFRequest, a location, a transaction id, and arrays of user verification info and results.
 * Unlike ServerResponse, newUAFRequest here is an object rather than a string. All fields start as
 * null or 0 and are filled through the setters or by direct assignment. toString delegates to
 * ObjectPrinter.printFields.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.UserVerificationInfo;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.UserVerificationResult;
import com.skplanet.fido.uaf.tidclient.util.ObjectPrinter;

/**
 * Registration Response from FIDO Server
 */
public class ServerUAFRegResponse {
    public int statusCode;
    public FidoChallengeData newUAFRequest;
    public String location;
    public String transactionId;
    /**
     * The getters return the stored array reference itself, so changes to its elements are seen by
     * every holder of that reference.
     */
    public UserVerificationInfo[] userVerificationInfos;
    public UserVerificationResult[] userVerificationResults;

    public String getLocation() {
        return location;
    }

    public FidoChallengeData getNewUAFRequest() {
        return newUAFRequest;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public UserVerificationInfo[] getUserVerificationInfos() {
        return userVerificationInfos;
    }

    public UserVerificationResult[] getUserVerificationResults() {
        return userVerificationResults;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNewUAFRequest(FidoChallengeData newUAFRequest) {
        this.newUAFRequest = newUAFRequest;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserVerificationInfos(UserVerificationInfo[] userVerificationInfos) {
        this.userVerificationInfos = userVerificationInfos;
    }

    public void setUserVerificationResults(UserVerificationResult[] userVerificationResults) {
        this.userVerificationResults = userVerificationResults;
    }

    @Override
    public String toString() {
        return ObjectPrinter.printFields(this);
    }
}
