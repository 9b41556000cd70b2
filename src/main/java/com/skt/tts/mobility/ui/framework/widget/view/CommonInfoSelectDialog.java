/*
 * Builds and shows a non-cancelable dialog with a title line and up to three tappable text rows,
 * assembled through the nested Builder. The Builder writes texts and listeners straight into the
 * dialog's public fields, and nothing reads them until the system calls onCreate on the first
 * show. onCreate inflates the binding, sizes the window and then runs setupViews. Each row whose
 * text is empty is hidden, and each tap on a row dismisses the dialog before calling that row's
 * listener with which set to 0.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DialogCommonInfoSelectBinding;
import com.skt.tts.mobility.base.util.Crashlytics;

/**
 * 이 객체는 텍스트 형태의 일반적인 다이얼로그를 생성해주는 객체 입니다.
 *
 * @see #newBuilder(Context)
 */
public class CommonInfoSelectDialog extends Dialog implements DialogInterface {

    /**
     * Kept from the constructor and used in onCreate to read the display metrics and the width
     * inset dimension.
     */
    public final Context context;

    /**
     * Shown in binding.titleText, not in messageText; an empty or null value hides the title.
     */
    public CharSequence message;
    /**
     * The value -1 keeps the layout's own title appearance, because setupViews applies a style
     * resource only when the value is above zero; the Builder has no setter for it, so only a
     * direct field write changes it.
     */
    public int messageTextAppearance = -1;
    /**
     * Filled by Builder.neutralButton and shown in binding.messageText when no custom view is set;
     * a tap there goes to neutralListener.
     */
    public CharSequence negativeText;
    /**
     * Same rule as messageTextAppearance, applied to both the messageText and message2Text rows.
     */
    public int buttonTextAppearance = -1;
    /**
     * Filled by Builder.positiveButton and shown in binding.message2Text; a tap there goes to
     * positiveListener.
     */
    public CharSequence positiveText;
    /**
     * Filled by Builder.negativeButton and shown on binding.negativeButton; a tap there goes to
     * negativeListener.
     */
    public CharSequence neutralText;

    /**
     * Any non-null value hides both the messageText and message2Text rows; setupViews does not add
     * the view to the layout itself.
     */
    public View customView;

    public OnClickListener positiveListener;
    public OnClickListener negativeListener;
    public OnClickListener neutralListener;

    /**
     * Null until onCreate inflates the layout, so setupViews must not run before the dialog has
     * been created.
     */
    public DialogCommonInfoSelectBinding binding = null;

    /**
     * 이 객체는 빌더를 통해 생성 할 수 있습니다.
     *
     * @param context 객체가 적용될 Context 정보
     * @see Builder
     * @see CommonInfoSelectDialog#newBuilder(Context)
     */
    private CommonInfoSelectDialog(final Context context) {
        this(context, 0);
    }

    public CommonInfoSelectDialog(final Context context, final int themeResId) {
        super(context, R.style.CommonAlertDialog);
        this.context = context;
    }

    /**
     * 이 메소드는 빌더를 생성 시켜주는 메소드입니다.
     *
     * @see Builder
     */
    public static Builder newBuilder(final Context context) {
        // Each call makes a new Builder and, with it, a new dialog that has not been shown.
        return new Builder(context);
    }

    /**
     * 이 객체는 다이얼로그의 정보를 설정하고 보여주는 빌더 입니다.
     *
     * @see Builder
     */
    public static class Builder {

        public Context context;
        /**
         * Created once in the constructor; every setter writes into this one instance, so a
         * Builder shown twice reuses the same dialog.
         */
        public CommonInfoSelectDialog dialog;

        public Builder(final Context context) {
            this.context = context;
            this.dialog = new CommonInfoSelectDialog(context);
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public Builder negativeButton(CharSequence text, OnClickListener listener) {
            // The text goes to neutralText, which setupViews places on the negative button view,
            // paired with negativeListener.
            dialog.neutralText = text;
            dialog.negativeListener = listener;
            return this;
        }

        public Builder positiveButton(CharSequence text, OnClickListener listener) {
            dialog.positiveText = text;
            dialog.positiveListener = listener;
            return this;
        }

        public Builder neutralButton(CharSequence text, OnClickListener listener) {
            // The text goes to negativeText, which setupViews shows in the messageText row, paired
            // with neutralListener.
            dialog.negativeText = text;
            dialog.neutralListener = listener;
            return this;
        }

        public Builder cancelButton(OnClickListener listener) {
            // Reuses negativeButton with the localized cancel string, so it replaces any text and
            // listener set there before.
            this.negativeButton(this.context.getString(R.string.cancel), listener);
            return this;
        }

        public CommonInfoSelectDialog show() {
            // If show throws, the error is wrapped with the dialog's name, reported to Crashlytics
            // and printed, and the dialog is returned whether or not it appeared.
            try {
                dialog.show();
            } catch (Exception err) {
                Crashlytics.recordException(new Exception("CommonInfoSelectDialog", err));
                err.printStackTrace();
            }
            return dialog;
        }

    }

    public final void setupViews() {
        // Outside taps and the back key do not close the dialog; it closes through dismiss, which
        // each visible tappable row calls.
        setCancelable(false);

        // negative button
        if (TextUtils.isEmpty(neutralText)) {
            binding.negativeButton.setVisibility(View.GONE);
        } else {
            binding.negativeButton.setText(neutralText);
            binding.negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal comes before the listener, so the listener runs while this dialog
                    // is already closing.
                    dismiss();

                    if (negativeListener != null) {
                        negativeListener.onClick(CommonInfoSelectDialog.this, 0);
                    }
                }
            });
        }

        // title
        if (TextUtils.isEmpty(message)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            // Values -1 and 0 skip the call and keep the layout's style.
            if (messageTextAppearance > 0) {
                binding.titleText.setTextAppearance(getContext(), messageTextAppearance);
            }

            binding.titleText.setText(message);
        }

        // message
        if (customView == null) {
            // Rows are filled only when no custom view is set; with a custom view this row stays
            // hidden even if text was given.
            if (TextUtils.isEmpty(negativeText)) {
                binding.messageText.setVisibility(View.GONE);
            } else {
                if (buttonTextAppearance > 0) {
                    binding.messageText.setTextAppearance(getContext(), buttonTextAppearance);
                }

                binding.messageText.setText(negativeText);
                binding.messageText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                        if (neutralListener != null) {
                            neutralListener.onClick(CommonInfoSelectDialog.this, 0);
                        }
                    }
                });
            }
        } else {
            binding.messageText.setVisibility(View.GONE);
        }

        // message 2
        if (customView == null) {
            // Same rule as the row above, for positiveText in message2Text.
            if (TextUtils.isEmpty(positiveText)) {
                binding.message2Text.setVisibility(View.GONE);
            } else {
                if (buttonTextAppearance > 0) {
                    binding.message2Text.setTextAppearance(getContext(), buttonTextAppearance);
                }

                binding.message2Text.setText(positiveText);
                binding.message2Text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                        if (positiveListener != null) {
                            positiveListener.onClick(CommonInfoSelectDialog.this, 0);
                        }
                    }
                });
            }
        } else {
            binding.message2Text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and then set as content, so the window attributes set next
        // decide the width.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_info_select, null, false);
        setContentView(binding.getRoot());

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width less the public_48dp dimension in pixels. For example, at 1080
        // px wide and density 3 this is 1080 - 144 = 936 px, truncated to int, while the height
        // follows the content.
        params.width = (int) (metrics.widthPixels - context.getResources().getDimension(R.dimen.public_48dp));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // Runs last so the binding and window size exist before the fields are pushed into views;
        // fields changed after this point are not shown unless setupViews runs again.
        setupViews();
    }
}
