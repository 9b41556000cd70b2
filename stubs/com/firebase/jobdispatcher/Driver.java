// Stand-in for com.firebase:firebase-jobdispatcher (deprecated, not served by the registry).
package com.firebase.jobdispatcher;

public interface Driver {
    int cancelAll();
}
