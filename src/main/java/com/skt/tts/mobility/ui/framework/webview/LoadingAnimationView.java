/*
 * Loading indicator for the web view that inflates its own layout, plays an animated GIF icon and
 * can spin a separate image. startLoading starts the rotation and clearAnimation stops it.
 */
package com.skt.tts.mobility.ui.framework.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cysanix.lbs.ptransit.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LoadingAnimationView extends FrameLayout {
    public ImageView loadingImage;
    public ImageView loadingIcon;

    public LoadingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }
    public LoadingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    public final void initView(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and then added, so the layout's root becomes the single
        // child of this frame.
        View childView = inflater.inflate(R.layout.loading_animation_view, this, false);
        addView(childView);

        loadingImage = (ImageView)findViewById(R.id.loading_image);
        loadingIcon = (ImageView)findViewById(R.id.loading_icon);

        ((RequestBuilder) Glide.with(getContext())
                .asGif()
                .load(R.drawable.ico_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(loadingIcon);
    }

    public void startLoading() {
        if (loadingImage != null) {
            Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
            loadingImage.startAnimation(rotation);
        }
    }
    /**
     * Only the rotating image is cleared. The GIF icon keeps playing, and the frame's own
     * animation is left alone because super is not called.
     */
    @Override
    public void clearAnimation() {
        loadingImage.clearAnimation();
    }

}
