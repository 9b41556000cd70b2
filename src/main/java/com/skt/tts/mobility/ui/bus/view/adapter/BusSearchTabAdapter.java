/*
 * Feeds a view pager from a list of fragments added through addFragment, so the order of the calls
 * fixes each page's position, and getItem returns the fragment at that index.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class BusSearchTabAdapter extends FragmentPagerAdapter {
    /**
     * Marker annotation with no members, kept only in source and dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType{}

    public ArrayList<Fragment> fragments;

    public BusSearchTabAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>(2);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the added fragments throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
