package com.skt.tts.mobility.ui.bus.view;

public class BusHomeFragment$5 implements Runnable {
    public BusHomeFragment fragment;

    BusHomeFragment$5(BusHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        // Reports the header hidden only if the scroll view is exactly at the top when this runs.
        if (fragment.scrollY == 0)
            fragment.onHeaderVisibilityChanged(false);
    }
}
