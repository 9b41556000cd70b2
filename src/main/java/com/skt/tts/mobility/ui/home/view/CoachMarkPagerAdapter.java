/*
 * Supplies the four walkthrough pages to a ViewPager. Every page inflates the same layout, which
 * contains four page sections, and updateIndicatorVisibility shows just the section for that
 * position. The inflated view itself serves as the page key, which isViewFromObject and
 * destroyItem rely on, and the context is held only weakly.
 */
package com.skt.tts.mobility.ui.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewPagerCoachBinding;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.home.ICoachMarkPresenter;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.WeakReference;

public class CoachMarkPagerAdapter extends PagerAdapter {

    /**
     * Held weakly so the adapter does not keep the activity alive; instantiateItem needs it still
     * set in order to inflate pages.
     */
    public WeakReference<Context> contextRef;

    public CoachMarkPagerAdapter(  Context context
                               , ICoachMarkPresenter presenter )
    {
        contextRef = new WeakReference<Context>(context);
    }

    /*
    ┬┌┐┌┌─┐┌┬┐┌─┐┌┐┌┌┬┐┬┌─┐┌┬┐┌─┐
    ││││└─┐ │ ├─┤│││ │ ││   │ ├┤
    ┴┘└┘└─┘ ┴ ┴ ┴┘└┘ ┴ ┴└─┘ ┴ └─┘
     */
    @Override
    public int getCount()
    {
        // Fixed page count; the activity's four dots, its page-3 check and the four sections in
        // updateIndicatorVisibility all assume four.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View v, Object o)
    {
        // instantiateItem returns the view as its key, so identity comparison matches a page to
        // its view.
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        DataBindingViewHolder<ViewPagerCoachBinding> viewHolder = null;

        // attachToRoot is false because the view is added to the container below, after its
        // section is chosen.
        View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.view_pager_coach, container, false);

        viewHolder = new DataBindingViewHolder<>(view);

        if (view != null) {
            updateIndicatorVisibility(viewHolder, position);
            container.addView(view, 0);
        }

        // The returned view is the key later handed to isViewFromObject and destroyItem.
        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object)
    {
        ((ViewPager)container).removeView((View)object);
    }

    // -2: page position is never kept, so pages are rebuilt on refresh
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    /**
     * Hides all four sections, then shows the one for position, e.g. 2 shows layoutPage3; a
     * position outside 0..3 leaves all of them hidden. It always returns true, and instantiateItem
     * ignores the result.
     */
    public final boolean updateIndicatorVisibility(DataBindingViewHolder<ViewPagerCoachBinding> h, int position) {

        h.binding.layoutPage1.setVisibility(View.GONE);
        h.binding.layoutPage2.setVisibility(View.GONE);
        h.binding.layoutPage3.setVisibility(View.GONE);
        h.binding.layoutPage4.setVisibility(View.GONE);

        switch (position) {
            case 0:
                h.binding.layoutPage1.setVisibility(View.VISIBLE);
                break;
            case 1:
                h.binding.layoutPage2.setVisibility(View.VISIBLE);
                break;
            case 2:
                h.binding.layoutPage3.setVisibility(View.VISIBLE);
                break;
            case 3:
                h.binding.layoutPage4.setVisibility(View.VISIBLE);
                break;
        }

        return true;
    }
}
