/*
 * Collects five views of the activity_ai_comic_video_preview layout, under a LinearLayout root,
 * into one object. The five are a TextView, an ImageView, a FrameLayout, a second TextView and a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. inflate builds the tree and hands it to
 * bind, which resolves the children by id in that order. The binding is built only when all five
 * exist. Otherwise bind throws a NullPointerException carrying the resource name of the first
 * absent one.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * View Binding 绑定
 */
public final class VideoPreviewActivityBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView btnSaveAlbum;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    /**
     * Typed FrameLayout. If the view with id rl_title has another type, the assignment in bind
     * throws ClassCastException rather than the missing-view exception.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rlTitle;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * The player is only looked up and stored, with no setup here, so callers configure it after
     * binding.
     */
    @androidx.annotation.NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * Private, so the only way to get an instance is through bind, after every view has been
     * found.
     */
    private VideoPreviewActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView btnSaveAlbum,
            @androidx.annotation.NonNull ImageView ivBack,
            @androidx.annotation.NonNull FrameLayout rlTitle,
            @androidx.annotation.NonNull TextView tvTitle,
            @androidx.annotation.NonNull StandardGSYVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.btnSaveAlbum = btnSaveAlbum;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VideoPreviewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VideoPreviewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root with addView when asked. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ai_comic_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VideoPreviewActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if video_player is missing but the four earlier views exist, every earlier
        // check passes, id ends as R.id.video_player, and the message names it.
        missingId: {
            id = R.id.btn_save_album;
            TextView btnSaveAlbum = rootView.findViewById(id);
            if (btnSaveAlbum == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_title;
            FrameLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_player;
            StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new VideoPreviewActivityBinding((LinearLayout) rootView, btnSaveAlbum, ivBack,
                    rlTitle, tvTitle, videoPlayer);
        }
        // Converts the failing int id into its package:type/entry resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
