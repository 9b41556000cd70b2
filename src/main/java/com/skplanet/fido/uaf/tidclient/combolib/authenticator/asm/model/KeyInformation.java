/*
 * Record for one stored key, mapped to JSON by Gson and to the key_information table by
 * AsmDatabase. The field order here matches the table's column order and the full constructor's
 * parameter order. The no-argument constructor plus setters is the path queryKeys uses for each
 * row.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.util.ObjectPrinter;

public class KeyInformation {

    public KeyInformation() {

    }

    @com.google.gson.annotations.SerializedName("authenticatorIndex")
	public int authenticatorIndex;
		
    @com.google.gson.annotations.SerializedName("appID")
	public String appId;
	
    @com.google.gson.annotations.SerializedName("keyID")
    public String keyId;
    
    @com.google.gson.annotations.SerializedName("callerID")
    public String callerId;
    
    @com.google.gson.annotations.SerializedName("keyHandle")
    public String keyHandle;

    /**
     * The JSON key is timeStamp with a capital S, while the field and the table column are spelt
     * timestamp.
     */
    @com.google.gson.annotations.SerializedName("timeStamp")
    public String timestamp;
	
	@com.google.gson.annotations.SerializedName("userName")
	public String userName;

    public int getAuthenticatorIndex() {
        return this.authenticatorIndex;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public String getCallerId() {
        return this.callerId;
    }

    public String getKeyHandle() {
        return this.keyHandle;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Serializes with a new Gson instance on each call, using the SerializedName keys. For
     * example, the key ID is written under keyID.
     */
    public String toJson() {
        return new com.google.gson.Gson().toJson(this);
    }

    @Override
    public String toString() {
        return ObjectPrinter.printFields(this);
    }

    /**
     * The parameters follow the table's column order, from authenticator index through user name.
     */
    public KeyInformation(int authenticatorIndex, String appId, String keyId, String callerId, String keyHandle, String timestamp, String userName) {
        this.authenticatorIndex = authenticatorIndex;
        this.appId = appId;
        this.keyId = keyId;
        this.callerId = callerId;
        this.keyHandle = keyHandle;
        this.timestamp = timestamp;
        this.userName = userName;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public void setKeyHandle(String keyHandle) {
        this.keyHandle = keyHandle;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
