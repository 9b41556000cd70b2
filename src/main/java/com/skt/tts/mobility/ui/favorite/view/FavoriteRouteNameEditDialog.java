/*
 * Dialog that lets the user rename the origin, an optional waypoint and the destination of a
 * favorite route. initContent inflates the layout and fills each name field from the
 * FavoriteRouteData. It also hides the waypoint row when the route has no waypoint name and wires
 * the two buttons. Each field reports its validity to one shared listener, which keeps a flag per
 * field and enables the confirm button only while all three flags are true. After confirm, callers
 * read the edited names back through the three getters.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DialogFavoriteRouteEditNameBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;

import androidx.databinding.DataBindingUtil;

public class FavoriteRouteNameEditDialog extends FavoriteNameEditBaseDialog  {

    public final Context context;
    public DialogFavoriteRouteEditNameBinding binding = null;
    public final FavoriteRouteData routeData;

    /**
     * All three flags start as true, so a field that never reports, such as the hidden waypoint
     * field, doesn't block confirm.
     */
    public boolean isOriginValid  = true;
    public boolean isWaypointValid  = true;
    public boolean isDestinationValid  = true;
    public FavoriteEditNameView.OnNameValidStateListener nameValidStateListener = new FavoriteEditNameView.OnNameValidStateListener() {
        @Override
        public void onNameValidStateChanged(FavoriteEditNameView view, boolean isValid) {
            // The reporting field is picked by view id. An id matching none of the three changes
            // no flag but still refreshes the button.
            if (view.getId() ==  R.id.origin_edit_name) {
                isOriginValid =  isValid;
            } else if (view.getId() ==  R.id.waypoint_edit_name) {
                isWaypointValid  = isValid;
            }else if (view.getId() ==  R.id.destination_edit_name) {
                isDestinationValid  = isValid;
            }
            if (binding != null && binding.positiveButton!= null) {

                // Posted to the button's message queue, so the enable state and relayout are
                // applied after the current callback returns, reading all three flags as they
                // stand then. Example: origin reports false, so the button is disabled; once
                // origin reports true with the other two still true, the button is enabled again.
                binding.positiveButton.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isOriginValid && isWaypointValid && isDestinationValid) {
                            binding.positiveButton.setEnabled(true);
                        }else {
                            binding.positiveButton.setEnabled(false);
                        }
                        binding.constraintRoot.requestLayout();
                        binding.contentLayout.requestLayout();
                    }
                });

            }
        }
    };

    /**
     * Passes popup_favorite_changename as the status to the base dialog.
     */
    public FavoriteRouteNameEditDialog(Context context, FavoriteRouteData data) {
        this(context, data, "popup_favorite_changename");
    }

    public FavoriteRouteNameEditDialog(Context context, FavoriteRouteData data, String status) {
        super(context, status);
        this.context = context;
        this.routeData = data;
    }

    @Override
    public void initContent() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, then set as the whole content view of the dialog window.
        binding = (DialogFavoriteRouteEditNameBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_favorite_route_edit_name, null, false);
        setContentView(binding.getRoot());

        // destinationEditName is filled with the origin name and originEditName with the
        // destination name. getOriginNickName and getDestinationNickName read those same views, so
        // each edited name comes back to the matching end of the route.
        binding.destinationEditName.setFavoriteData(routeData, routeData.getOriginNickNameOrPlaceName());
        binding.destinationEditName.setOnNameValidStateListener(nameValidStateListener);
        // Without a waypoint name, the swap image and via field are hidden and get no listener, so
        // isWaypointValid stays true.
        if (TextUtils.isEmpty(routeData.getWayPointNickNameOrPlaceName())) {
            binding.swapImage.setVisibility(View.GONE);
            binding.viaEditName.setVisibility(View.GONE);
        }else {
            binding.viaEditName.setFavoriteData(routeData, routeData.getWayPointNickNameOrPlaceName());
            binding.viaEditName.setOnNameValidStateListener(nameValidStateListener);
        }
        binding.originEditName.setFavoriteData(routeData, routeData.getDestinationNickNameOrPlaceName());
        binding.originEditName.setOnNameValidStateListener(nameValidStateListener);
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll("popup_favorite_changename", "tap_cancel");
                // Dismisses first, then tells the cancel listener, passing 0 as which; confirm
                // below passes 1.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(FavoriteRouteNameEditDialog.this, 0);
                }
            }
        });
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll("popup_favorite_changename", "tap_confirm");
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(FavoriteRouteNameEditDialog.this, 1);
                }
            }
        });
        // Runs last, after setContentView, so the window has its content and binding is set.
        updateWindowSize();
    }

    /**
     * Catching any exception covers a call before initContent, while binding is still null; the
     * result is then an empty string.
     */
    public String getDestinationNickName() {
        try {
            return binding.originEditName.getNickName();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public  String getOriginNickName() {
        try {
            return binding.destinationEditName.getNickName();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getWaypointNickName() {
        try {
            return binding.viaEditName.getNickName();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Makes the dialog as wide as the screen minus the public_48dp dimension, with the height
     * wrapping its content. For example, a 1080 px wide screen with the dimension at 144 px gives
     * 936; the float result is truncated to int. Does nothing until initContent has set binding.
     */
    public final void updateWindowSize() {
        if(binding != null && binding.getRoot() != null) {
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            final Window window = getWindow();
            final WindowManager.LayoutParams attrs = window.getAttributes();
            final float defaultPadding = context.getResources().getDimension(R.dimen.public_48dp);
            attrs.width = (int) (displayMetrics.widthPixels-defaultPadding);
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attrs);
            binding.getRoot().requestLayout();
            // Applies pending binding changes now rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
