package com.skt.tts.mobility.ui.framework.widget.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Every callback is empty, so subclasses override only the ones they need.
 */
public class ViewPagerSimpleListener implements ViewPager.i_2
{
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void d(int position)
    {

    }

    @Override
    public void c(int state)
    {

    }
}
