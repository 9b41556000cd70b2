/*
 * Replaces crowd-level keywords inside a styled title with icons. RELAX, USUAL, CAUTION and CROWD
 * each map to their own crowd drawable. Each keyword is matched in two forms, as a trailing item
 * ", KEY)" or alone in parentheses "(KEY)". StringUtil.applyImageSpansToBuilder applies the icon
 * for each pattern found to a copy of the title, and the copy then becomes this view's text.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.base.util.StringUtil;

public class SubwayCrowdTypeView extends AppCompatTextView {

    public SubwayCrowdTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubwayCrowdTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 혼잡도 텍스트 처리<br/>
     * 텍스트 중에 (RELAX), (USUAL), (CAUTION), (CROWD) 가 포함된 경우 이미지를 보여준다
     *
     * @param title 타이틀 텍스트
     */
    public void setTextForCrowd(Spanned title) {
        // A null title returns early and leaves the current text unchanged.
        if (title == null)
            return;

        // Drawables are loaded through the application context, not through this view's context.
        Context context = BaseApplication.getInstance().getApplicationContext();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);

        // 혼잡도 키워드를 명시적으로 검색하여 아이콘으로 바꾼다
        if (title.toString().contains("RELAX")) {
            if (title.toString().contains(", RELAX)"))
                StringUtil.applyImageSpansToBuilder(spannableStringBuilder, ", RELAX)", ContextCompat.getDrawable(context, R.drawable.ico_ic_crowd_1));

            if (title.toString().contains("(RELAX)"))
                StringUtil.applyImageSpansToBuilder(spannableStringBuilder, "(RELAX)", ContextCompat.getDrawable(context, R.drawable.ico_ic_crowd_1));
        }
        if (title.toString().contains("USUAL")) {
            if (title.toString().contains(", USUAL)"))
                StringUtil.applyImageSpansToBuilder(spannableStringBuilder, ", USUAL)", ContextCompat.getDrawable(context, R.drawable.ico_ic_crowd_2));

            if (title.toString().contains("(USUAL)"))
                StringUtil.applyImageSpansToBuilder(spannableStringBuilder, "(USUAL)", ContextCompat.getDrawable(context, R.drawable.ico_ic_crowd_2));
        }
        if (title.toString().contains("CAUTION")) {
            if (title.toString().contains(", CAUTION)"))
                StringUtil.applyImageSpansToBuilder(spannableStringBuilder, ", CAUTION)", ContextCompat.getDrawable(context, R.drawable.ico_ic_crowd_3));

            if (title.toString().contains("(CAUTION)"))
                StringUtil.applyImageSpansToBuilder(spannableStringBuilder, "(CAUTION)", ContextCompat.getDrawable(context, R.drawable.ico_ic_crowd_3));
        }
        if (title.toString().contains("CROWD")) {
            if (title.toString().contains(", CROWD)"))
                StringUtil.applyImageSpansToBuilder(spannableStringBuilder, ", CROWD)", ContextCompat.getDrawable(context, R.drawable.ico_ic_crowd_4));

            if (title.toString().contains("(CROWD)"))
                StringUtil.applyImageSpansToBuilder(spannableStringBuilder, "(CROWD)", ContextCompat.getDrawable(context, R.drawable.ico_ic_crowd_4));
        }

        // The builder is set even when no keyword matched, so the title's existing spans are kept.
        setText(spannableStringBuilder);
    }
}
