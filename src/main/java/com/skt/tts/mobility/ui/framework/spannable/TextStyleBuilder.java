/*
 * Collects text pieces and image placeholders in a list and joins them into one
 * SpannableStringBuilder only when build is called. Each append method wraps its input in a
 * SpannableString whose spans cover the whole piece, adds it to parts and returns this, so calls
 * can be chained. The drawable and resource overloads all pass through their WithAlignment
 * variants with a default tag and bottom alignment. build copies the parts into output in
 * insertion order but does not empty parts, so a second build without clear appends the same
 * content again.
 */
package com.skt.tts.mobility.ui.framework.spannable;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 속성이 적용된 텍스트를 이어서 출력하기 위한 연속된 문자열 builder
 */
public class TextStyleBuilder {

    /**
     * Pending pieces in call order; each is either a plain String or a SpannableString that
     * carries its spans.
     */
    public final List<CharSequence> parts = new ArrayList<>();

    /**
     * Target of build. It can be supplied through the two-argument constructor, so build appends
     * after whatever that builder already holds.
     */
    public final SpannableStringBuilder output;

    public final Context context;

    public TextStyleBuilder(Context context) {
        this(context, new SpannableStringBuilder());
    }

    public TextStyleBuilder appendDrawable(Drawable drawable) {
        // The tag becomes the placeholder text under the ImageSpan, so when rendered the image
        // takes the place of those characters.
        return appendDrawableTagged("def_tag", drawable);
    }

    public TextStyleBuilder appendDrawableTagged(String tag, Drawable drawable) {
        return appendDrawableWithAlignment(tag, drawable, android.text.style.DynamicDrawableSpan.ALIGN_BOTTOM);
    }

    public TextStyleBuilder appendDrawableWithAlignment(String tag, Drawable drawable, int align) {
        // An empty or null tag adds nothing, because a span must cover at least one character.
        if(!TextUtils.isEmpty(tag)) {
            // The ImageSpan draws within these bounds, and here they match the intrinsic size, so
            // a 24x24 drawable draws at 24x24 pixels.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            SpannableString placeholder = new SpannableString(tag);
            ImageSpan image = new ImageSpan(drawable, align);
            // EXCLUSIVE_EXCLUSIVE keeps text appended next to the placeholder from being pulled
            // into the image span.
            placeholder.setSpan(image, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            parts.add(placeholder);
        }
        return this;
    }

    public TextStyleBuilder appendResource(@DrawableRes int drawableResId) {
        return appendResourceTagged("def_tag", drawableResId);
    }

    public TextStyleBuilder appendResourceTagged(String tag, @DrawableRes int drawableResId) {
        return appendResourceWithAlignment(tag, drawableResId, android.text.style.DynamicDrawableSpan.ALIGN_BOTTOM);
    }

    public TextStyleBuilder appendResourceWithAlignment(String tag, @DrawableRes int drawableResId, int align) {
        if(!TextUtils.isEmpty(tag)) {
            SpannableString placeholder = new SpannableString(tag);
            // This constructor loads the drawable from the resource id through context, which is
            // why the builder needs a Context. No bounds are set here, unlike the Drawable
            // overload.
            ImageSpan image = new ImageSpan(context, drawableResId, align);
            placeholder.setSpan(image, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            parts.add(placeholder);
        }
        return this;
    }

    public TextStyleBuilder appendImageSpan(ImageSpan imageSpan) {
        return appendImageSpanTagged("def_tag", imageSpan);
    }

    public TextStyleBuilder appendImageSpanTagged(String tag, ImageSpan imageSpan) {
        if(!TextUtils.isEmpty(tag)) {
            SpannableString placeholder = new SpannableString(tag);
            placeholder.setSpan(imageSpan, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            parts.add(placeholder);
        }
        return this;
    }

    public TextStyleBuilder appendText(String text) {
        // Empty or null text is dropped without adding a part.
        if(!TextUtils.isEmpty(text)) {
            parts.add(text);
        }
        return this;
    }

    public TextStyleBuilder appendSpans(String text, ParcelableSpan... styles) {
        // A null styles array or empty text adds nothing. Otherwise every style spans the whole
        // text, so appendSpans with "abc", a color span and a bold span gives both spans over
        // range 0 to 3.
        if (!TextUtils.isEmpty(text) && styles != null) {
            Spannable placeholder = new SpannableString(text);
            for (ParcelableSpan style : styles) {
                placeholder.setSpan(style, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            parts.add(placeholder);
        }
        return this;
    }

    public TextStyleBuilder appendColored(String text, @ColorInt int color) {
        return appendSpans(text, new ForegroundColorSpan(color));
    }

    public TextStyleBuilder appendStyledColor(String text, @ColorInt int color, boolean bold) {
        // The result of appendSpans can be ignored because it returns this same builder. When bold
        // is set, the StyleSpan covers the same range as the color.
        if (bold)
            appendSpans(text, new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD));
        else
            appendSpans(text, new ForegroundColorSpan(color));
        return this;
    }

    public SpannableStringBuilder build() {
        if(!parts.isEmpty()) {
            for (CharSequence part : parts) {
                output.append(part);
            }
        }
        return output;
    }

    public void clear() {
        // Clearing output also empties any builder the caller passed into the constructor.
        output.clear();
        if(!parts.isEmpty()) {
            parts.clear();
        }
    }

    public TextStyleBuilder(Context context, SpannableStringBuilder builder) {
        this.context = context;
        this.output = builder;
    }

    public Context getContext() {
        return context;
    }
}
