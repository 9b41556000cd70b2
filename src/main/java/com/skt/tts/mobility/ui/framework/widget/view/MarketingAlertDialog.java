/*
 * Builds a marketing dialog in code: a full-width image loaded by Glide, over a row with a check
 * box and a closing button. Builder creates the dialog at once and writes its fields. onCreate,
 * which runs on the first show, reads those fields to build the views, so every setter must come
 * before showDialog. Callers hear an image tap as BUTTON_NEUTRAL and the button as
 * BUTTON_POSITIVE. The check box state goes both to their listener and to the static
 * dontShowAgain.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.utils.DisplayUtils;

/**
 * Marketing popup: the campaign image (tap opens its link), a "don't show again" check box and a
 * close button. The check box state of the last dialog is kept for isDontShowAgain.
 */
public class MarketingAlertDialog extends Dialog implements DialogInterface {

    /**
     * Check box state of the most recently shown dialog.
     */
    public static boolean dontShowAgain = false;

    public String imageUrl;
    public OnClickListener imageListener;
    public CharSequence positiveText;
    public OnClickListener positiveListener;
    public CharSequence checkBoxText;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public ImageView imageView;
    public CheckBox checkBox;
    public Button positiveButton;

    public MarketingAlertDialog(Context context) {
        super(context);
    }

    public static boolean isDontShowAgain() {
        return dontShowAgain;
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cleared each time a dialog is built, so isDontShowAgain reflects only this dialog's box,
        // which starts unchecked.
        dontShowAgain = false;

        Context context = getContext();
        int padding = DisplayUtils.dpToPx(context, 16.0f);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setContentDescription(context.getString(R.string.marketing_popup_detail));
        // A tap on the image reports BUTTON_NEUTRAL and leaves the dialog open; closing it is up
        // to the listener.
        imageView.setOnClickListener(v -> {
            if (imageListener != null) {
                imageListener.onClick(MarketingAlertDialog.this, BUTTON_NEUTRAL);
            }
        });
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With a null or empty URL nothing is loaded, and the image view stays empty.
        if (imageUrl != null && imageUrl.length() > 0) {
            Glide.with(context).load(imageUrl).into(imageView);
        }

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);

        checkBox = new CheckBox(context);
        checkBox.setText(checkBoxText);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            // The static is updated before the caller's listener runs, so a listener that reads
            // isDontShowAgain sees the new state.
            dontShowAgain = isChecked;
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(button, isChecked);
            }
        });
        bottom.addView(checkBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        positiveButton = new Button(context);
        positiveButton.setText(positiveText);
        // The listener runs first and the dialog closes after it, whether or not a listener was
        // given.
        positiveButton.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(MarketingAlertDialog.this, BUTTON_POSITIVE);
            }
            dismiss();
        });
        bottom.addView(positiveButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public static class Builder {
        public Context context;
        public MarketingAlertDialog dialog;

        /**
         * The dialog exists from here on, so the setters below only fill its fields for onCreate
         * to read later.
         */
        public Builder(Context context) {
            this.context = context;
            dialog = new MarketingAlertDialog(context);
        }

        public Builder setImage(String url, OnClickListener listener) {
            dialog.imageUrl = url;
            dialog.imageListener = listener;
            return this;
        }

        /**
         * text is a string resource ID, resolved right away with the builder's context;
         * setCheckBoxTextRes does the same.
         */
        public Builder setPositiveButtonRes(int text, OnClickListener listener) {
            dialog.positiveText = context.getString(text);
            dialog.positiveListener = listener;
            return this;
        }

        public Builder setCheckBoxTextRes(int text, CompoundButton.OnCheckedChangeListener listener) {
            dialog.checkBoxText = context.getString(text);
            dialog.checkedChangeListener = listener;
            return this;
        }

        public Builder setCancelListener(OnCancelListener listener) {
            dialog.setOnCancelListener(listener);
            return this;
        }

        /**
         * Shows the dialog, which triggers onCreate the first time, and returns it so the caller
         * can dismiss it later.
         */
        public MarketingAlertDialog showDialog() {
            dialog.show();
            return dialog;
        }
    }
}
