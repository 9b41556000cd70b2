// Stand-in for com.firebase:firebase-jobdispatcher (deprecated, not served by the registry):
// no job is ever scheduled here, so there is nothing to cancel.
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver implements Driver {

    public GooglePlayDriver(Context context) {
    }

    @Override
    public int cancelAll() {
        return 0;
    }
}
