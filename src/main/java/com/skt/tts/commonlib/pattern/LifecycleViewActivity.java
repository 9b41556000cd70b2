/*
 * Base activity that also reports itself to the shared ActivityKeeper list on create and on
 * resume, before its listeners hear of it. Each relay loop walks a copy of the listener list, so a
 * listener may add or remove listeners, itself included, during a callback. Such changes take
 * effect from the next callback. The attach, view and detach steps are not relayed, and close just
 * finishes the activity.
 */
package com.skt.tts.commonlib.pattern;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Activity that replays its lifecycle callbacks to every registered listener, always after the
 * superclass call and in registration order. The listener list exists from construction, so a
 * presenter may register itself before super.onCreate.
 */
public class LifecycleViewActivity extends AppCompatActivity implements ILifecycleView {

    /**
     * Keepers told about each activity as it is created and resumed.
     */
    public static ArrayList<ActivityKeeper> activityKeepers = new ArrayList<>();

    /**
     * The Listeners.
     */
    public ArrayList<IViewLifecycleListener> listeners = new ArrayList<>();

    /**
     * A null list becomes an empty one, so keepActivity never meets null. The given list is kept
     * as is, so later changes to it are seen here.
     */
    public static void setActivityKeepers(ArrayList<ActivityKeeper> keepers) {
        activityKeepers = keepers != null ? keepers : new ArrayList<ActivityKeeper>();
    }

    public void keepActivity() {
        // Iterates over a copy, so adding or removing keepers on the same list during the loop
        // does not throw ConcurrentModificationException.
        for (ActivityKeeper keeper : new ArrayList<>(activityKeepers)) {
            keeper.setActivity(this);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void addListener(IViewLifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(IViewLifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here as well as in onResume makes this the keeper's current activity before
        // it resumes. ActivityKeeper.setActivity drops the earlier entry first, so no duplicates
        // build up.
        keepActivity();

        // Listeners added before super.onCreate hear this call; listeners added after it do not.
        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        keepActivity();

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The copy lets LifecyclePresenter.onDestroy remove itself mid-loop without a
        // ConcurrentModificationException.
        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new Intent is only passed on. getIntent still returns the old one unless something
        // calls setIntent.
        super.onNewIntent(intent);

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
