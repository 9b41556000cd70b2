/*
 * Gives empty bodies for all three ViewPager page-change callbacks, so a subclass overrides only
 * the ones it needs.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSimpleListener implements ViewPager.OnPageChangeListener
{
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {

    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
