package com.skt.tts.mobility.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cysanix.lbs.ptransit.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * A custom GIF image view.
 */
@SuppressLint("AppCompatCustomView")
public final class GifImageView extends ImageView {
    public Drawable staticDrawable;
    public int gifResourceId;
    public boolean showGif;

    /**
     * Constructor.
     *
     * @param context      The Context.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public GifImageView(Context context,
                        AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifImageView, defStyleAttr, 0);

            // Indices 0 to 2 follow the declared order of R.styleable.GifImageView. The GIF id and
            // flag are read only when entry 0 is present; otherwise they stay 0 and false.
            if (array.hasValue(0)) {
                staticDrawable = array.getDrawable(0);
                gifResourceId = array.getResourceId(1, 0);
                showGif = array.getBoolean(2, false);
            }
            // The TypedArray must not be read after it is recycled.
            array.recycle();
        }

        // Without attrs, showGif is false, so the static path runs. With a null staticDrawable
        // that path changes nothing.
        setShowGif(showGif);
    }

    /**
     * Constructor
     *
     * @param context The Context.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shows the GIF or the static drawable.
     *
     * @param showGif A Boolean value indicating whether to show the GIF.
     */
    public final void setShowGif(boolean showGif) {
        // The argument only picks the branch here. The showGif field is left as it was.
        if (showGif) {
            // A gifResourceId of 0, the default when the attribute is missing, skips loading and
            // keeps the current image.
            if (gifResourceId > 0)
                    Glide.with(getContext())
                    .asGif()
                    .load(gifResourceId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this);
        } else {
            // A null staticDrawable leaves whatever image is already shown.
            if (staticDrawable != null)
                setImageDrawable(staticDrawable);
        }
    }
}
