/*
 * Four tab items (transfer, taxi, car, walk) live as data-bound child layouts of this LinearLayout
 * and are looked up by id. bindViews must run after those children exist and before setTabText or
 * setSelected, because both use the binding fields, which stay null until then. Every selection
 * change goes through updateTabSelection. It toggles the selected state of the background, icon
 * and label, hides the labels of unselected items, and sets the layout weight from the label
 * length.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewRouteVehicleTypeItemBinding;
import com.skt.tts.mobility.ui.route.VehicleType;

import androidx.databinding.DataBindingUtil;

public class VehicleTypeTabView extends LinearLayout {

    /**
     * Bindings for the four tab items. They are null until bindViews assigns them.
     */
    public ViewRouteVehicleTypeItemBinding transferItem;
    public ViewRouteVehicleTypeItemBinding taxiItem;
    public ViewRouteVehicleTypeItemBinding carItem;
    public ViewRouteVehicleTypeItemBinding walkItem;

    public VehicleTypeTabView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VehicleTypeTabView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This view's descendants must contain all four layout ids. Binding starts with the transfer
     * tab selected and the other three labels hidden.
     */
    public void bindViews() {
        transferItem = (ViewRouteVehicleTypeItemBinding) DataBindingUtil.bind(findViewById(R.id.layout_vehicle_transfer));
        taxiItem = (ViewRouteVehicleTypeItemBinding) DataBindingUtil.bind(findViewById(R.id.layout_vehicle_taxi));
        carItem = (ViewRouteVehicleTypeItemBinding) DataBindingUtil.bind(findViewById(R.id.layout_vehicle_car));
        walkItem = (ViewRouteVehicleTypeItemBinding) DataBindingUtil.bind(findViewById(R.id.layout_vehicle_walk));

        updateTabSelection(transferItem, true);
        updateTabSelection(taxiItem, false);
        updateTabSelection(carItem, false);
        updateTabSelection(walkItem, false);
    }

    /**
     * 텍스트를 설정합니다.
     * @param type      {@link VehicleType}
     * @param text      text to set
     */
    public void setTabText(final VehicleType type, final String text) {
        // A null type throws at the switch. A constant without a case is ignored. Text set here
        // does not change an item's weight until its next selection update, because the weight is
        // computed from the label at update time.
        switch(type) {
        case TRANSFER: {
            transferItem.label.setText(text);
            break;
        }
        case TAXI: {
            taxiItem.label.setText(text);
            break;
        }
        case CAR: {
            carItem.label.setText(text);
            break;
        }
        case WALK: {
            walkItem.label.setText(text);
            break;
        }
        default:
            break;
        }
    }

    /**
     * Example: a selected item whose label has 5 characters gets weight 0, so it keeps its own
     * measured width. A 3-character label, a null label or any unselected item gets weight 1 and
     * shares the leftover space with the others.
     */
    public final void updateTabSelection(final ViewRouteVehicleTypeItemBinding binding, final boolean selected) {
        final LayoutParams params = (LayoutParams) binding.getRoot().getLayoutParams();
        // A root that has no layout params yet gets WRAP_CONTENT width and MATCH_PARENT height as
        // a fallback.
        final LayoutParams layoutParams = (params != null) ? params : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        final CharSequence label = binding.label.getText();
        // The length is read before this call changes the label's visibility, so it reflects the
        // text most recently set through setTabText.
        if(selected && (label != null) && (label.length() > 3)) {
            layoutParams.weight = 0.0f;
        } else {
            layoutParams.weight = 1.0f;
        }
        // Assigning the params back attaches the fallback object and makes the parent lay out
        // again with the new weight.
        binding.getRoot().setLayoutParams(layoutParams);

        binding.tabItemBg.setSelected(selected);
        binding.icon.setSelected(selected);
        binding.label.setSelected(selected);
        // GONE rather than INVISIBLE, so an unselected item's label takes no space.
        binding.label.setVisibility(selected ? VISIBLE : GONE);
    }

    /**
     * 선택된 탭을 설정합니다.
     **/
    public void setSelected(final VehicleType selectType) {
        // Each item is compared with selectType on its own, so a null type deselects all four.
        updateTabSelection(transferItem, (selectType == VehicleType.TRANSFER));
        updateTabSelection(taxiItem, (selectType == VehicleType.TAXI));
        updateTabSelection(carItem, (selectType == VehicleType.CAR));
        updateTabSelection(walkItem, (selectType == VehicleType.WALK));
    }
}
