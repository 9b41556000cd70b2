/*
 * A confirm-style dialog that shows a bus-type label in front of a text label and reports which of
 * its two buttons was pressed. Callers go through createBuilder, set the label, bus type and
 * listeners, then call show. Showing triggers onCreate, which sets the layout, the width and the
 * click wiring, and onStart, which builds the title. The context given to the Builder is kept in
 * the context field, which onCreate and onStart read for resources and inflation.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DialogBusArrivalAlarmAlertBinding;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;

public class BusArrivalAlarmAlertDialog extends Dialog implements DialogInterface {
    public String label = "";
    public int busType = -1;
    /**
     * Set only by the private constructor that the Builder uses; onCreate and onStart both read
     * it.
     */
    public Context context;
    public DialogInterface.OnClickListener rightButtonListener;
    public DialogInterface.OnClickListener leftButtonListener;

    public DialogBusArrivalAlarmAlertBinding binding = null;

    public final void setupClickListeners() {
        // Back presses and outside touches do not close the dialog, so it ends only through one of
        // the two buttons.
        setCancelable(false);

        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, and then the listener is called with this dialog
                // and which = 0; the negative button maps to the right listener.
                dismiss();

                if (rightButtonListener != null) {
                    rightButtonListener.onClick(BusArrivalAlarmAlertDialog.this, 0);
                }
            }
        });

        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button maps to the left listener and passes which = 1, again after
                // dismissing.
                dismiss();

                if (leftButtonListener != null) {
                    leftButtonListener.onClick(BusArrivalAlarmAlertDialog.this, 1);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DialogBusArrivalAlarmAlertBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_bus_arrival_alarm_alert, null, false);

        setContentView(binding.getRoot());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the screen width minus the public_48dp dimension in pixels, while height wraps
        // the content. For example, a 1080 px screen with that dimension at 144 px gives a 936 px
        // wide dialog.
        lp.width = (int) (dm.widthPixels - context.getResources().getDimension(R.dimen.public_48dp));
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        setupClickListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With busType 3 the title text starts as "[3]" followed by the label, and the whole title
        // takes the lane color for that type.
        String titleText = "[" + busType + "]";
        binding.titleText.setTextColor(BusUtil.getLaneColor(busType));

        LayoutInflater inflater = LayoutInflater.from(context);
        // The bus-type label layout is inflated without a parent only so it can be rendered into a
        // drawable; it is not attached to the hierarchy here.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_busline_list_item_bus_type, null);

        TextView busTypeText = layout.findViewById(R.id.bus_type);
        BusUtil.setBusLineLabel(busTypeText, busType);

        SpannableStringBuilder builder = new SpannableStringBuilder(titleText + label);
        BitmapDrawable drawable = ViewUtil.toDrawable(layout);
        // If rendering gives no drawable, the title keeps the plain bracketed text.
        if (drawable != null) {
            StringUtil.applyImageSpansToBuilder(builder, titleText, drawable);
        }

        binding.titleText.setText(builder);
    }

    /**
     * The setters write straight into the dialog made in the constructor. They must be called
     * before show, because onCreate and onStart read these fields when the dialog appears.
     */
    public static class Builder {
        public BusArrivalAlarmAlertDialog dialog;

        public Builder(Context context) {
            dialog = new BusArrivalAlarmAlertDialog(context);
        }

        public Builder setLeftButtonListener(DialogInterface.OnClickListener onClickListener) {
            dialog.leftButtonListener = onClickListener;
            return this;
        }

        public Builder setRightButtonListener(DialogInterface.OnClickListener onClickListener) {
            dialog.rightButtonListener = onClickListener;
            return this;
        }

        public Builder setLabelAndBusType(String label, int busType) {
            dialog.label = label;
            dialog.busType = busType;
            return this;
        }

        public BusArrivalAlarmAlertDialog show() {
            dialog.show();
            return dialog;
        }
    }

    private BusArrivalAlarmAlertDialog(Context context) {
        // Passes 0 as the theme id; the two-argument constructor always applies
        // R.style.CommonAlertDialog.
        this(context, 0);
        this.context = context;
    }

    public BusArrivalAlarmAlertDialog(Context context, int themeResId) {
        super(context, R.style.CommonAlertDialog);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }
}
