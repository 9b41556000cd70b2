/*
 * Supplies a two-page pager of destination cards, page 0 for home and page 1 for company, each
 * bound to the shared presenter. The caller must set the inflater, presenter and context fields
 * before the pager asks for a page, because instantiateItem uses all three and no constructor sets
 * them.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusPagerGoWhereBinding;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public class BusGoWherePagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    public IBusHomePresenter presenter;
    public Context context;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page's root view is both added to the container and returned as its key, which is
        // why isViewFromObject compares by identity and destroyItem casts the key back to a View.
        BusPagerGoWhereBinding binding = DataBindingUtil.inflate(inflater, R.layout.bus_pager_go_where, container, false);
        binding.setPresenter(presenter);
        if (0 == position) {
            binding.goWhere.setText(context.getText(R.string.go_home));
        } else if (1 == position) {
            binding.goWhere.setText(context.getText(R.string.go_company));
            // Only page 1 sets the total; page 0 keeps the layout's own text.
            binding.estimateTotal.setText("500");
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
