/*
 * Callbacks that a view forwards to its listeners, one for each lifecycle step.
 * LifecycleViewActivity relays none of the attach, view or detach steps.
 * LifecycleViewDialogFragment relays every step except onNewIntent.
 */
package com.skt.tts.commonlib.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The lifecycle callbacks an activity or fragment relays to its listeners.
 */
public interface IViewLifecycleListener {
    void onAttach(Context context);

    void onCreate(Bundle savedInstanceState);

    /**
     * In LifecycleViewDialogFragment, a non-null return replaces the fragment's view, and null
     * keeps it.
     */
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onViewCreated(View view, Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    void onDestroy();

    void onDetach();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
