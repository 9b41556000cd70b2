/*
 * Shows a non-cancelable dialog where the user picks between a school commute and a work commute
 * with a radio group, then confirms or cancels. The Builder only stores the cancel and confirm
 * listeners into the dialog. onCreate, run on the first show, inflates the layout, sizes the
 * window, wires the buttons and radio group in setupViews and logs a page view. Each tap is logged
 * to AnalyticsTool under popup_officeschool before the stored listener, if any, is called, and
 * confirm passes the chosen commute type's code as the which argument.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DialogCommonSelectBinding;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.Crashlytics;

/**
 * 이 객체는 출근/등교 선택 다이얼로그를 생성해주는 객체 입니다.
 *
 * @see #newBuilder(Context)
 */
public class CommonSelectDialog extends Dialog implements DialogInterface {

    public final Context context;

    /**
     * Called with which set to 0 after the dialog has been dismissed.
     */
    public OnClickListener cancelListener;
    /**
     * Receives the selected CommuteWorkEnumType code in place of a button index.
     */
    public OnClickListener confirmListener;

    /**
     * Has no Builder setter; when assigned, it receives every radio change after the toggle event
     * is logged.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;

    /**
     * Null until onCreate, so setupViews and resolveCommuteWorkType work only after the dialog has
     * been shown.
     */
    public DialogCommonSelectBinding binding = null;

    /**
     * 이 객체는 빌더를 통해 생성 할 수 있습니다.
     *
     * @param context 객체가 적용될 Context 정보
     * @see Builder
     * @see CommonSelectDialog#newBuilder(Context)
     */
    public CommonSelectDialog(final Context context) {
        // Uses CommonAlertDialog as the default theme; the two-argument form takes any other
        // style.
        this(context, R.style.CommonAlertDialog);
    }

    public CommonSelectDialog(final Context context, final int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * 이 메소드는 빌더를 생성 시켜주는 메소드입니다.
     *
     * @see Builder
     */
    public static Builder newBuilder(final Context context) {
        return new Builder(context);
    }

    /**
     * 이 객체는 다이얼로그의 리스너를 설정하고 보여주는 빌더 입니다.
     *
     * @see Builder
     */
    public static class Builder {

        public CommonSelectDialog dialog;

        public Builder(final Context context) {
            // Each Builder owns the one dialog created here, and show returns that same instance.
            this.dialog = new CommonSelectDialog(context);
        }

        public Builder cancelButton(OnClickListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        public Builder confirmButton(OnClickListener listener) {
            dialog.confirmListener = listener;
            return this;
        }

        public CommonSelectDialog show() {
            try {
                // A failing show is wrapped, reported to Crashlytics and printed; the dialog is
                // still returned, possibly without having appeared.
                dialog.show();
            } catch (Exception err) {
                Crashlytics.recordException(new Exception("CommonSelectDialog", err));
                err.printStackTrace();
            }
            return dialog;
        }

    }

    public final void setupViews() {
        // The back key and outside taps are ignored, so the two buttons are the way the user
        // closes the dialog.
        setCancelable(false);

        // negative button
        binding.negativeButton.setText(R.string.cancel);
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AnalyticsTool.trackEventAll("popup_officeschool", "tap_cancel");

                if (cancelListener != null) {
                    cancelListener.onClick(CommonSelectDialog.this, 0);
                }
            }
        });

        // positive button
        binding.positiveButton.setText(R.string.ok);
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                AnalyticsTool.trackEventAll("popup_officeschool", "tap_confirm");

                if (confirmListener != null) {
                    // The radio selection is read at tap time, after dismiss, from the binding
                    // that stays attached to this dialog.
                    confirmListener.onClick(CommonSelectDialog.this, resolveCommuteWorkType().code);
                }
            }
        });

        // RadioGroup
        binding.selectRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every check change is logged first and then forwarded to the optional external
                // listener.
                AnalyticsTool.trackEventAll("popup_officeschool", "tap_officeschooltoggle");
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(group, checkedId);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_select, null, false);
        setContentView(binding.getRoot());

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (metrics.widthPixels - context.getResources().getDimension(R.dimen.public_48dp));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        setupViews();
        // Logged after the views are wired, once for each onCreate.
        AnalyticsTool.trackPageAll("popup_officeschool");
    }

    public final TypeValue.CommuteWorkEnumType resolveCommuteWorkType() {
        // Only radio_school maps to school; any other id, including -1 when nothing is checked,
        // yields GO_TO_WORK.
        if (binding.selectRadioGroup.getCheckedRadioButtonId() == R.id.radio_school) {
            return TypeValue.CommuteWorkEnumType.GO_TO_SCHOOL;
        } else {
            return TypeValue.CommuteWorkEnumType.GO_TO_WORK;
        }
    }

}
