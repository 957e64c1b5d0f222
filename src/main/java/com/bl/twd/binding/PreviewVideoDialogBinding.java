package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;
import com.bl.twd.video.SampleCoverVideo;

/**
 * {@link ViewBinding} for <code>layout/dialog_preview_video.xml</code>.
 */
public final class PreviewVideoDialogBinding implements ViewBinding {
    /**
     * All five fields are checked non-null by bind() before construction and never reassigned.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The view with the ID <code>@id/download_preview_video_btn</code>.
     */
    @NonNull
    public final GradientView downloadButton;

    /**
     * The view with the ID <code>@id/preview_video_player</code>.
     */
    @NonNull
    public final SampleCoverVideo videoPlayer;

    /**
     * The view with the ID <code>@id/preview_video_tips</code>.
     */
    @NonNull
    public final TextView tipsText;

    /**
     * The view with the ID <code>@id/preview_video_title</code>.
     */
    @NonNull
    public final TextView titleText;

    private PreviewVideoDialogBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull GradientView downloadButton, @NonNull SampleCoverVideo videoPlayer,
                                      @NonNull TextView tipsText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.downloadButton = downloadButton;
        this.videoPlayer = videoPlayer;
        this.tipsText = tipsText;
        this.titleText = titleText;
    }

    /**
     * Returns the root view for <code>layout/dialog_preview_video.xml</code>.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates and binds the layout <code>layout/dialog_preview_video.xml</code> into a
     * new {@link PreviewVideoDialogBinding} without attaching it to a parent.
     */
    @NonNull
    public static PreviewVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout <code>layout/dialog_preview_video.xml</code> into a
     * new {@link PreviewVideoDialogBinding} with an optional parent.
     */
    @NonNull
    public static PreviewVideoDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the ConstraintLayout root that bind()
        // expects.
        View root = inflater.inflate(R.layout.dialog_preview_video, parent, false);
        if (attachToParent) {
            // Reached only when attaching is requested; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new {@link PreviewVideoDialogBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static PreviewVideoDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go download button, player, tips, then title; the first null stops the search,
        // and id names that view in the exception.
        missingId:
        {
            id = R.id.download_preview_video_btn;
            // findViewById's generic return is inferred as GradientView; a view with this ID of a
            // different type throws ClassCastException.
            GradientView downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.preview_video_player;
            // Same inferred cast applies: the view under preview_video_player must be a
            // SampleCoverVideo.
            SampleCoverVideo videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.preview_video_tips;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.preview_video_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all four children are found.
            return new PreviewVideoDialogBinding((ConstraintLayout) rootView, downloadButton,
                    videoPlayer, tipsText, titleText);
        }
        // Reached only after a break, so id is the ID of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
