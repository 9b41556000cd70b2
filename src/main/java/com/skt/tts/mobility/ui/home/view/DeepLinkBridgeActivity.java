/*
 * Takes a deep-link intent, logs its URI, copies it into the intent under key_deep_link_URI, and
 * passes the URI and an optional push id to DeepLinkHelper, then closes without showing anything.
 * onCreate routes the launching intent through onNewIntent so first launches and later deliveries
 * take the same path.
 */
package com.skt.tts.mobility.ui.home.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkHelper;

public class DeepLinkBridgeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        Uri uri = intent.getData();
        // -1 when the intent carries no push id.
        long pushId = intent.getLongExtra("key_push_id",-1L);

        LogEx.debug("DeepLinkActivity", " uri=" + uri);
        intent.putExtra("key_deep_link_URI", uri);

        if( null != uri )
        {
            DeepLinkHelper.dispatchDeepLink(this, uri, pushId);
        }

        // Finishes in every case, including when the URI is null and nothing was dispatched.
        finish();
    }
}
