/*
 * Holds a challenge payload in public fields that also have getters and setters, so it can be
 * filled by direct field access or through bean accessors. ServerUAFRegResponse carries one of
 * these as its newUAFRequest. Each entry of the authenticators list pairs a display value with a
 * username. This class and its nested type both build toString by passing themselves to
 * ObjectPrinter.printFields.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

import com.skplanet.fido.uaf.tidclient.util.ObjectPrinter;

import java.util.List;

public class FidoChallengeData {

    /**
     * Static nested type, so entries can be created without an enclosing FidoChallengeData
     * instance.
     */
    public static class Authenticators {
        public String display;
        public String username;

        public String getDisplay() {
            return display;
        }

        public String getUsername() {
            return username;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            return ObjectPrinter.printFields(this);
        }
    }

    public String amr;
    public String app_id;
    /**
     * Null until set, since nothing here creates an empty list; readers must handle null.
     */
    public List<Authenticators> authenticators;
    public String op;
    public String transaction_id;

    public String getAmr() {
        return amr;
    }

    public String getApp_id() {
        return app_id;
    }

    public List<Authenticators> getAuthenticators() {
        return authenticators;
    }

    public String getOp() {
        return op;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setAmr(String amr) {
        this.amr = amr;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setAuthenticators(List<Authenticators> authenticators) {
        this.authenticators = authenticators;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    @Override
    public String toString() {
        return ObjectPrinter.printFields(this);
    }
}
