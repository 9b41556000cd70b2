/*
 * Gson-mapped request naming an app, its key IDs, a final challenge and transaction contents.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.protocol.model.TransactionContent;

public class AuthRequest {

    /**
     * The JSON keys appID and keyIDs differ in case from the field names. Gson matches on the
     * annotated key, not the field name.
     */
    @com.google.gson.annotations.SerializedName("appID")
    public String appId = null;

    @com.google.gson.annotations.SerializedName("keyIDs")
    public String[] keyIds = null;

    @com.google.gson.annotations.SerializedName("finalChallenge")
    public String finalChallenge = null;

    @com.google.gson.annotations.SerializedName("transaction")
    public TransactionContent[] transactions = null;

    public String getAppId() {
        return this.appId;
    }

    public String[] getKeyIds() {
        return this.keyIds;
    }

    public String getFinalChallenge() {
        return this.finalChallenge;
    }

    public TransactionContent[] getTransactions() {
        return this.transactions;
    }

    /**
     * Only appId and finalChallenge are required. keyIds and transactions may stay null and still
     * pass.
     */
    public boolean isValid() {
        return (this.appId != null) && (this.finalChallenge != null);
    }
}
