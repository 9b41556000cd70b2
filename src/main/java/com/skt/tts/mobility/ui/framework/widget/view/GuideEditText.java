/*
 * Makes an edit field act as a button that opens a guide popup while a builder is set, and behaves
 * as a normal edit field otherwise.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input that is not typed into: a tap shows its guide popup instead, when one is set.
 */
public class GuideEditText extends AppCompatEditText {

    public CommonAlertDialog.Builder guidePopupBuilder;

    public GuideEditText(Context context) {
        super(context);
    }

    public GuideEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGuidePopupBuilder(CommonAlertDialog.Builder builder) {
        this.guidePopupBuilder = builder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a builder set, every touch event is consumed and never reaches the text field, so
        // the field takes no focus and opens no keyboard. The popup shows once per gesture, when
        // the finger lifts, after performClick reports the click for accessibility.
        if (guidePopupBuilder != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
                guidePopupBuilder.show();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
