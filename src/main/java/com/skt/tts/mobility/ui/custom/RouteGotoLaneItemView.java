/*
 * One segment of a route lane strip. bind inflates the item layout into this view, gives it weight
 * 1, and shows a subway or bus icon with a lane bar colored from the mobility model. setSelected
 * toggles two selection images in that inflated layout, so it needs an earlier bind with a
 * non-null model; until then binding is null.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.RouteGotoLaneItemBinding;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import androidx.databinding.DataBindingUtil;

import java.lang.ref.WeakReference;

public class RouteGotoLaneItemView extends LinearLayout {
    public RouteGotoLaneItemBinding binding;
    public int position;
    /**
     * Weak reference to the constructor context, passed to SubwayUtil when the subway icon is
     * applied.
     */
    public WeakReference<Context> contextRef;

    public RouteGotoLaneItemView(Context context) {
        super(context);
        contextRef = new WeakReference<>(context);
    }

    public RouteGotoLaneItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contextRef = new WeakReference<>(context);
    }

    public RouteGotoLaneItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        contextRef = new WeakReference<>(context);
    }

    public void bind(int position, MobilityViewModel mobilityViewModel) {
        // The position is stored even for a null model. In that case nothing is inflated and
        // binding keeps its earlier value.
        this.position = position;
        if (mobilityViewModel != null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = (RouteGotoLaneItemBinding) DataBindingUtil.inflate(inflater, R.layout.route_goto_lane_item, this, false);
            // Each bind inflates and adds another item view, and children from earlier binds
            // remain.
            addView(binding.transportItemView);
            // LinearLayout params with weight 1 let this segment share its parent's space with
            // sibling segments by weight.
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
            // Only SUBWAY and BUS show an icon and color the lane. Other modes keep the inflated
            // layout with neither.
            switch (mobilityViewModel.getTransportMode()) {
                case "SUBWAY":
                    binding.routeLaneItemSubway.setVisibility(VISIBLE);
                    binding.laneView.setBackgroundColor(mobilityViewModel.getIconType());
                    SubwayUtil.applyStationIconResource(contextRef.get(), binding.routeLaneItemSubway, mobilityViewModel.getLineCode());
                    break;
                case "BUS":
                    binding.routeLaneItemBus.setVisibility(VISIBLE);
                    BusUtil.setBusIcon(binding.routeLaneItemBus, mobilityViewModel.getLineCode());
                    binding.laneView.setBackgroundColor(mobilityViewModel.getIconType());
                    break;
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setSelected(boolean b) {
        // INVISIBLE keeps the images' space, so selecting does not shift the layout. super is not
        // called, so the inherited selected state is not updated.
        binding.selectTopImage.setVisibility((b ? View.VISIBLE : View.INVISIBLE));
        binding.selectBackgroundImage.setVisibility((b ? View.VISIBLE : View.INVISIBLE));
    }
}
