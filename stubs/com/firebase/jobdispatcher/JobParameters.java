// Stand-in for com.firebase:firebase-jobdispatcher (deprecated, not served by the registry).
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    String getTag();

    Bundle getExtras();
}
