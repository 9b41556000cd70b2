/*
 * Custom alert dialog built from the dialog_common_alert layout. The Builder writes title,
 * message, button texts and listeners, checkbox settings and text appearances straight into the
 * dialog's fields, and show() displays it; onCreate then inflates the binding and updateViews
 * turns those fields into view visibility and content. Because updateViews runs only from
 * onCreate, fields changed after the first show are not reflected. showMessage and showMessageRes
 * wrap the builder for a plain message with an OK button.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DialogCommonAlertBinding;
import com.skt.tts.mobility.base.util.Crashlytics;

public class CommonAlertDialog extends Dialog implements DialogInterface {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public int titleAppearance = -1;
    public int messageAppearance = -1;

    public OnClickListener positiveListener;
    public OnClickListener negativeListener;
    public boolean checkBoxVisible;
    public boolean checked;
    public String checkBoxText;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * Null until onCreate; updateViews and isCheckBoxChecked rely on it.
     */
    public DialogCommonAlertBinding binding = null;

    /**
     * When non-null, updateViews places it in contentLayout in place of the message text.
     */
    public View customView;

    /**
     * Creates the dialog up front and fills its fields; each setter returns the builder so calls
     * chain, and the Res variants first resolve a string resource through the same context.
     */
    public static class Builder {
        public Context context;
        public CommonAlertDialog dialog;

        public Builder(Context context) {
            this.context = context;
            dialog = new CommonAlertDialog(context);
        }

        public Builder setCheckBoxRes(boolean checked, int text, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            return setCheckBox(checked, context.getString(text), checkedChangeListener);
        }

        public Builder setCheckBox(boolean checked, String text, CompoundButton.OnCheckedChangeListener checkedChangeListener){
            // updateViews only touches the checkbox once this has run; otherwise its visibility
            // comes from the layout.
            dialog.checkBoxVisible = true;
            dialog.checked = checked;
            dialog.checkBoxText = text;
            dialog.checkedChangeListener = checkedChangeListener;
            return this;
        }

        public Builder setMessageRes(int message) {
            return setMessage(context.getString(message));
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public Builder setMessageAppearance(int customAppearance){
            dialog.messageAppearance = customAppearance;
            return this;
        }

        public Builder setNegativeRes(int negativeText, OnClickListener negativeListener) {
            return setNegativeButton(context.getString(negativeText), negativeListener);
        }

        public Builder setCancelButton(OnClickListener negativeListener) {
            return setNegativeButton(context.getString(R.string.cancel), negativeListener);
        }

        public Builder setNegativeButton(CharSequence negativeText, OnClickListener negativeListener) {
            dialog.negativeText = negativeText;
            dialog.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveRes(int positiveText, OnClickListener positiveListener) {
            return setPositiveButton(context.getString(positiveText), positiveListener);
        }

        public Builder setOkButton(OnClickListener positiveListener) {
            return setPositiveButton(context.getString(R.string.ok), positiveListener);
        }

        public Builder setPositiveButton(CharSequence positiveText, OnClickListener positiveListener) {
            dialog.positiveText = positiveText;
            dialog.positiveListener = positiveListener;
            return this;
        }

        public Builder setTitleRes(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public Builder setTitleAppearance(int customAppearance) {
            dialog.titleAppearance = customAppearance;
            return this;
        }

        /**
         * Failures from Dialog.show, such as a window token that is no longer valid, are recorded
         * to Crashlytics and swallowed; the dialog is returned either way and may not be showing.
         */
        public CommonAlertDialog show() {
            try {
                dialog.show();
            } catch (Exception e) {
                Crashlytics.recordException(new Exception("CommonAlertDialog",e));
                e.printStackTrace();
            }
            return dialog;
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static void showMessageRes(Context context, int messageId) {
        showMessage(context, context.getString(messageId));
    }

    /**
     * A null listener means the OK button only dismisses.
     */
    public static void showMessage(Context context, CharSequence message) {
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(context);
        builder.setMessage(message);
        builder.setOkButton(null);
        builder.show();
    }

    private CommonAlertDialog(Context context) {
        this(context, 0);
    }

    /**
     * Every instance uses the CommonAlertDialog style, whatever themeResId is.
     */
    public CommonAlertDialog(Context context, int themeResId) {
        super(context, R.style.CommonAlertDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_alert, null, false);

        setContentView(binding.getRoot());

        updateViews();
    }

    public final void updateViews() {
        // Not cancelable, so back presses and outside touches do not close it; only the buttons or
        // code do.
        setCancelable(false);

        // An empty or null text hides that button and the center divider, so the divider only
        // shows when both buttons do.
        if(TextUtils.isEmpty(negativeText)) {
            binding.negativeButton.setVisibility(View.GONE);
            binding.dividerButtonCenter.setVisibility(View.GONE);
        } else {
            binding.negativeButton.setText(negativeText);
            binding.negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, and the listener gets 0 as
                    // its which argument; the positive button passes 1.
                    dismiss();
                    if(negativeListener != null) {
                        negativeListener.onClick(CommonAlertDialog.this, 0);
                    }
                }
            });
        }

        if(TextUtils.isEmpty(positiveText)) {
            binding.positiveButton.setVisibility(View.GONE);
            binding.dividerButtonCenter.setVisibility(View.GONE);
        } else {
            binding.positiveButton.setText(positiveText);
            binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if(positiveListener != null) {
                        positiveListener.onClick(CommonAlertDialog.this, 1);
                    }
                }
            });
        }

        // The divider above the buttons hides only when neither button has text.
        if(TextUtils.isEmpty(negativeText) && TextUtils.isEmpty(positiveText)) {
            binding.dividerButtonGroup.setVisibility(View.GONE);
        } else {
            binding.dividerButtonGroup.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(title)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            // The default of -1 fails this check, so the layout's own text appearance stays unless
            // a positive resource id was set.
            if(titleAppearance > 0) {
                binding.titleText.setTextAppearance(getContext(), titleAppearance);
            }
            binding.titleText.setText(title);
        }

        if(customView==null){
            if(TextUtils.isEmpty(message)) {
                binding.messageText.setVisibility(View.GONE);
            } else {
                if(messageAppearance > 0) {
                    binding.messageText.setTextAppearance(getContext(), messageAppearance);
                }
                binding.messageText.setText(message);
            }
        } else {
            // A custom view takes the message's place: the message text is hidden and the view is
            // added at full width with wrapped height.
            binding.messageText.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.contentLayout.addView(this.customView,params);
        }

        if(checkBoxVisible) {
            binding.checkBox.setVisibility(View.VISIBLE);
            // The checked state is set before the listener is attached, so the initial state does
            // not fire the listener.
            binding.checkBox.setChecked(checked);
            binding.checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * Reads the view, not the checked field, so it reflects user taps; it returns false when the
     * checkbox is hidden and needs binding, so it must only be called after onCreate.
     */
    public boolean isCheckBoxChecked(){
        if(this.binding.checkBox.getVisibility() == View.VISIBLE){
            return this.binding.checkBox.isChecked();
        }else{
            return false;
        }
    }
}
