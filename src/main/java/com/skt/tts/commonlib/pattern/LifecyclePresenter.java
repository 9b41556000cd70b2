/*
 * Base for presenters that tie into a lifecycle view, so a subclass overrides only the steps it
 * cares about. The constructor passes the view to Presenter and also keeps it as an ILifecycleView
 * for getActivity and unregistering. Callbacks reach the presenter as soon as it is built. A
 * subclass that overrides onDestroy must call super, or the presenter stays in the view's listener
 * list.
 */
package com.skt.tts.commonlib.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Presenter that follows the lifecycle of its view: it registers itself with the view when built,
 * and every callback does nothing unless a subclass overrides it.
 */
public class LifecyclePresenter extends Presenter implements IViewLifecycleListener {

    public ILifecycleView lifecycleView;

    /**
     * A null view is allowed. Nothing is registered, and getActivity then returns null.
     */
    public LifecyclePresenter(ILifecycleView view) {
        super(view);
        this.lifecycleView = view;
        if (view != null) {
            view.addListener(this);
        }
    }

    public Activity getActivity() {
        return lifecycleView != null ? lifecycleView.getActivity() : null;
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null tells LifecycleViewDialogFragment to keep its own view.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
        // Stop receiving callbacks once the view is gone.
        if (lifecycleView != null) {
            // Removing itself here does not disturb the relay, because the onDestroy of both views
            // walks a copy of the listener list.
            lifecycleView.removeListener(this);
        }
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
