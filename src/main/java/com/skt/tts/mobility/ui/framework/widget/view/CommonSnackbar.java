/*
 * Wraps Material Snackbar with app styling. A Builder collects the message, an optional action and
 * a duration, and build creates, styles and shows the snackbar. make hands a fresh Builder to a
 * caller-supplied function and returns whatever that function returns, and showMessage and
 * showResourceMessage use it for plain message snackbars.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.pattern.IFunction;

public class CommonSnackbar {

    public static class Builder {

        public View view;

        public CharSequence message;

        public CharSequence actionText;
        public int actionColor;
        public View.OnClickListener actionListener;

        public int duration;

        public Builder(final View view) {
            this.view = view;
            // 3000 is passed to Snackbar.make as a duration in milliseconds, in place of a LENGTH_
            // constant.
            this.duration = 3000;

            // Resolved once from the anchor view's resources; no setter changes it.
            this.actionColor = view.getResources().getColor(R.color.snackbar_action);
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setActionText(CharSequence message) {
            this.actionText = message;
            return this;
        }

        public Builder setActionListener(View.OnClickListener onClickListener) {
            this.actionListener = onClickListener;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Snackbar build() {
            Snackbar snackbar = null;

            try {

                Context context = this.view.getContext();

                snackbar = Snackbar.make(this.view, this.message, this.duration);

                // The action is added only when actionText is non-empty, and actionListener may be
                // null.
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.setAction(actionText, actionListener);
                    snackbar.setActionTextColor(actionColor);
                }

                View snackbarView = snackbar.getView();
                snackbarView.setBackground(context.getResources().getDrawable(R.drawable.tts_common_snackbar_bg));

                // 글자 크기 유지
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                TextView actionTv = snackbarView.findViewById(R.id.snackbar_action);
                actionTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                // build shows the snackbar itself before returning it.
                snackbar.show();

            } catch (Exception e) {
                // Any failure is printed and swallowed; the result is null if make failed, or a
                // partly styled snackbar if a later step threw.
                e.printStackTrace();
            }
            return snackbar;
        }
    }

    public static Snackbar make(View v, IFunction<Builder, Snackbar> function) {
        Builder builder = new Builder(v);

        // The function's result is returned unchanged; the function decides whether build is
        // called at all.
        return function.apply(builder);
    }

    public static void showResourceMessage(View v, int resId) {
        String message = v.getResources().getString(resId);
        showMessage(v, message);
    }

    public static void showMessage(View v, CharSequence message) {
        Snackbar snackbar = CommonSnackbar.make(v, builder -> {
            builder.setMessage(message);
            return builder.build();
        });
        // Null here means build caught an exception before Snackbar.make returned.
        if (snackbar != null) {
            snackbar.show();
        }
    }
}
