// Stand-in for com.firebase:firebase-jobdispatcher (deprecated, not served by the registry).
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public int cancelAll() {
        return driver.cancelAll();
    }
}
