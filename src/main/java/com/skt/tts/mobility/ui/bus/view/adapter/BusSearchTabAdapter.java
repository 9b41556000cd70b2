package com.skt.tts.mobility.ui.bus.view.adapter;

import androidx.fragment.app.Fragment;

import e.n.a.g_2;
import e.n.a.j_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * Tab pages are shown in the order the fragments were added.
 */
public class BusSearchTabAdapter extends j_2 {
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType{}

    public ArrayList<Fragment> fragments;

    public BusSearchTabAdapter(g_2 fm) {
        super(fm);
        fragments = new ArrayList<>(2);
    }

    /**
     * Throws IndexOutOfBoundsException for positions not added.
     */
    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }

    @Override
    public int e() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
