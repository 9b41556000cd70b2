/*
 * Base dialog fragment whose listeners hear every step from attach to detach. Its close leaves the
 * hosting activity open. It has no link to ActivityKeeper and does not relay onNewIntent. The
 * attach, destroy, destroy-view and detach relays walk a copy of the listener list. The other
 * relays walk the live list, so listeners must not be added or removed while those callbacks run.
 * Activity and permission results go to the listeners first and then to every child fragment.
 */
package com.skt.tts.commonlib.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * DialogFragment that replays its lifecycle callbacks to every registered listener, always after the
 * superclass call and in registration order.
 */
public class LifecycleViewDialogFragment extends DialogFragment implements ILifecycleView {
    /**
     * The Listeners.
     */
    public ArrayList<IViewLifecycleListener> listeners;

    /**
     * Instantiates a new Lifecycle view fragment.
     */
    public LifecycleViewDialogFragment() {
        // The list exists from construction, so a presenter can register before onAttach.
        listeners = new ArrayList<>();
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
    public void close() {
        // A dialog closes itself, leaving the hosting activity open.
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for (IViewLifecycleListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }

        // Forward the result to the child fragments as well.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        // Children hear the result only after this fragment's own listeners have handled it.
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Runs before onCreate, so listeners registered in the constructor see the context first.
        super.onAttach(context);

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onAttach(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        for (IViewLifecycleListener listener : listeners) {
            listener.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout id is passed to the constructor, so the base call yields null unless a
        // subclass overrides it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        for (IViewLifecycleListener listener : listeners) {
            View finalView = listener.onCreateView(inflater, container, savedInstanceState);
            // A later non-null view overrides an earlier one, so the last listener that returns a
            // view wins. For example, listeners returning A, null and B give B. If all return
            // null, the base result is used.
            if (finalView != null) {
                view = finalView;
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The copy lets LifecyclePresenter.onDestroy unregister mid-loop without a
        // ConcurrentModificationException.
        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onDestroyView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        for (IViewLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onDetach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        for (IViewLifecycleListener listener : listeners) {
            listener.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (IViewLifecycleListener listener : listeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // Forward the result to the child fragments as well.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        // As in onActivityResult, children get the permission result after this fragment's
        // listeners.
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        for (IViewLifecycleListener listener : listeners) {
            listener.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        for (IViewLifecycleListener listener : listeners) {
            listener.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        for (IViewLifecycleListener listener : listeners) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        for (IViewLifecycleListener listener : listeners) {
            listener.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view here is whatever onCreateView returned, which may be one supplied by a
        // listener.
        super.onViewCreated(view, savedInstanceState);

        for (IViewLifecycleListener listener : listeners) {
            listener.onViewCreated(view, savedInstanceState);
        }
    }
}
