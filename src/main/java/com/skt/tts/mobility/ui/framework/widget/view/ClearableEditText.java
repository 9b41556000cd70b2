/*
 * EditText that shows a clear icon at its right edge while focused and non-empty, and empties
 * itself when that icon is tapped. Focus and text callbacks keep the icon's visibility in step
 * with the content, and onTouchEvent reads that visibility to decide whether a touch hits the
 * icon.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.utils.DisplayUtils;

public class ClearableEditText extends androidx.appcompat.widget.AppCompatEditText {
    public Drawable clearIcon;

    public ClearableEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearableEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    public final void initClearIcon() {
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's own
        // bounds; the wrapped icon starts hidden.
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.btn_textfield_delete);
        clearIcon = DrawableCompat.wrap(clearIcon);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
    }

    public final void setClearIconVisible(final boolean visible) {
        // The visible flag is kept on the drawable too, since onTouchEvent tests
        // clearIcon.isVisible() rather than the compound drawables.
        clearIcon.setVisible(visible, false);
        setCompoundDrawablePadding(DisplayUtils.dpToPx(getContext(), 12.0F));
        setCompoundDrawables(null, null, visible ? clearIcon : null, null);
    }

    @Override
    public void onFocusChanged(final boolean focused, final int direction, final Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && getText().length() > 0) {
            setClearIconVisible(true);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(s, start, lengthBefore, lengthAfter);
        // An unfocused field keeps the icon hidden even when its text is set from code.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int x = (int) event.getX();
        // Touches on the clear icon area are consumed; releasing clears the text
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // The hit area is everything right of width minus right padding minus icon width; e.g.
            // width 500, padding 20 and icon 48 give x above 432. Down and move events there are
            // consumed too, and setText(null) then hides the icon through onTextChanged.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText(null);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
