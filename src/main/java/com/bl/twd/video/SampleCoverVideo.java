/*
 * Adds a full-size cover ImageView over the player's video view and hides it whenever playback
 * starts, either from code or from the start icon. loadCoverImage shows the cover again, so a
 * reused player can show a new cover for its next video.
 */
package com.bl.twd.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * List video player with a cover picture, shown until playback starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private final ImageView coverImage;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Inserted just after videoView, so it draws over the video but under the children that
        // come after it.
        addView(coverImage, indexOfChild(videoView) + 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadCoverImage(String url, int placeholderRes) {
        coverImage.setVisibility(View.VISIBLE);
        // Loading with the application context ties the request to the application rather than to
        // the hosting screen.
        Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholderRes).into(coverImage);
    }

    @Override
    public void startPlayLogic() {
        coverImage.setVisibility(View.GONE);
        super.startPlayLogic();
    }

    @Override
    public void clickStartIcon() {
        coverImage.setVisibility(View.GONE);
        super.clickStartIcon();
    }
}
