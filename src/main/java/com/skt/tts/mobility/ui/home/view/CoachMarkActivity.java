/*
 * Shows a four-page onboarding walkthrough in a ViewPager, with four indicator dots and start,
 * skip and next buttons bound through the presenter. onCreate builds the presenter and inflates
 * the data-bound layout before wiring the pager, because setupViewPager reads binding.viewPager. A
 * page-change listener keeps the dots and buttons in step with the selected page and reports
 * finished swipes to analytics. pageSlidePosition and pageSlideState carry the previous page and
 * scroll state from one callback to the next. showCoachMark advances one page, and the back key is
 * ignored here.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityCoachMarkBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.home.ICoachMarkView;
import com.skt.tts.mobility.ui.home.presenter.CoachMarkPresenter;

import androidx.databinding.DataBindingUtil;

public class CoachMarkActivity extends CommonUseCaseActivity implements ICoachMarkView
{
    public CoachMarkPresenter                      mPresenter;
    public ActivityCoachMarkBinding    binding;
    public ViewPager                               mViewPager;
    public CoachMarkPagerAdapter       mViewPagerAdapter;

    /**
     * Page index last passed to onPageSelected; compared with the current item when a swipe
     * settles to tell its direction.
     */
    public int                                                  pageSlidePosition    = 0;
    /**
     * Scroll state from the previous onPageScrollStateChanged call, so a drag followed by settling
     * can be recognised.
     */
    public int                                                  pageSlideState       = 0;


    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Lays the content out behind the status bar so the walkthrough can fill the screen.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }


        mPresenter = new CoachMarkPresenter(this);
        binding = (ActivityCoachMarkBinding) DataBindingUtil.setContentView(this, R.layout.activity_coach_mark);
        binding.setPresenter(mPresenter);

        // Must follow setContentView: setupViewPager reads binding.viewPager, which does not exist
        // before the layout is bound.
        setupViewPager();
    }

    @Override public void onPause()
    {
        super.onPause();
    }

    @Override public void onResume()
    {
        super.onResume();
    }

    /**
     * Left empty without calling super, so pressing back does not close this screen.
     */
    @Override public void onBackPressed()
    {

    }

    @Override
    public void showCoachMark() {
        // ViewPager clamps the index, so on the last page (3) asking for 4 leaves the pager where
        // it is.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    }
    /**
     * Resets all four dots to the default drawable, then marks only the one for position; a
     * position outside 0..3 leaves every dot unselected.
     */
    public final void setCoachmarkIndicator(int position){

        binding.firstIndicator.setBackgroundResource(R.drawable.ico_sl_indicator_def);
        binding.secondIndicator.setBackgroundResource(R.drawable.ico_sl_indicator_def);
        binding.thirdIndicator.setBackgroundResource(R.drawable.ico_sl_indicator_def);
        binding.fourthIndicator.setBackgroundResource(R.drawable.ico_sl_indicator_def);

        switch (position){
            case 0:
                binding.firstIndicator.setBackgroundResource(R.drawable.ico_sl_indicator_sel);
                break;
            case 1:
                binding.secondIndicator.setBackgroundResource(R.drawable.ico_sl_indicator_sel);
                break;
            case 2:
                binding.thirdIndicator.setBackgroundResource(R.drawable.ico_sl_indicator_sel);
                break;
            case 3:
                binding.fourthIndicator.setBackgroundResource(R.drawable.ico_sl_indicator_sel);
                break;
        }


    }
    public final void setupViewPager() {

        mViewPagerAdapter = new CoachMarkPagerAdapter(this, mPresenter);

        mViewPager = binding.viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int state, final float position, final int positionOffsetPixels) {
                ;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Compares the page before the drag with the current item: from page 1, a current
                // page of 2 logs swipe_right, 0 logs swipe_left, and a drag that springs back to 1
                // logs nothing.
                int currentPage = mViewPager.getCurrentItem();

                // state 1 = dragging, state 2 = settling: a finished swipe
                if( pageSlideState == 1 && state == 2) {
                    if(pageSlidePosition < currentPage) {
                        AnalyticsTool.trackEventAll("start_onboarding", "swipe_right");
                    }
                    else if(pageSlidePosition > currentPage) {
                        AnalyticsTool.trackEventAll("start_onboarding", "swipe_left");
                    }
                }

                // Stored after the check so the next callback sees this call's state as the
                // previous one.
                pageSlideState = state;
            }

            @Override
            public void onPageSelected(final int position) {
                // Page 3 is the last of the adapter's four: start replaces next, skip is hidden
                // but keeps its space (INVISIBLE), and next collapses (GONE).
                if(position == 3){
                    binding.startButton.setVisibility(View.VISIBLE);
                    binding.skipButton.setVisibility(View.INVISIBLE);
                    binding.nextButton.setVisibility(View.GONE);
                }
                else{
                    binding.startButton.setVisibility(View.GONE);
                    binding.skipButton.setVisibility(View.VISIBLE);
                    binding.nextButton.setVisibility(View.VISIBLE);
                    }

                setCoachmarkIndicator(position);

                // Recorded last so that a later swipe is compared against this page.
                pageSlidePosition = position;
            }
        });
        mViewPager.setAdapter(mViewPagerAdapter);
        // Lets neighbouring pages draw into the pager's padding area.
        mViewPager.setClipToPadding(false);
    }
}
