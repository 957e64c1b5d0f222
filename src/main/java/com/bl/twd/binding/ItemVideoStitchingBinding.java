/*
 * Binds the item_video_stitching layout: a ConstraintLayout root with three TextViews, a
 * FrameLayout and a SampleCoverVideo. inflate creates the tree, and bind resolves delete_tv,
 * move_down_tv, move_up_tv, player_container and video_item_player in that order. The binding is
 * constructed only if all five exist; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.video.SampleCoverVideo;

public final class ItemVideoStitchingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final TextView moveDownTv;

    @NonNull
    public final TextView moveUpTv;

    @NonNull
    public final FrameLayout playerContainer;

    /**
     * Typed as SampleCoverVideo, so the view under R.id.video_item_player must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SampleCoverVideo videoItemPlayer;

    /**
     * Three TextView parameters come in a row, so their order here must match the argument list in
     * bind exactly. A mismatch still compiles and would, for instance, store the move_up_tv view
     * in deleteTv.
     */
    private ItemVideoStitchingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteTv,
            @NonNull TextView moveDownTv, @NonNull TextView moveUpTv,
            @NonNull FrameLayout playerContainer, @NonNull SampleCoverVideo videoItemPlayer) {
        this.rootView = rootView;
        this.deleteTv = deleteTv;
        this.moveDownTv = moveDownTv;
        this.moveUpTv = moveUpTv;
        this.playerContainer = playerContainer;
        this.videoItemPlayer = videoItemPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoStitchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoStitchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_stitching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoStitchingBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise report the first missing id.
        int id;
        missingId: {
            id = R.id.delete_tv;
            TextView deleteTv = rootView.findViewById(id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.move_down_tv;
            TextView moveDownTv = rootView.findViewById(id);
            if (moveDownTv == null) {
                break missingId;
            }

            id = R.id.move_up_tv;
            TextView moveUpTv = rootView.findViewById(id);
            if (moveUpTv == null) {
                break missingId;
            }

            // playerContainer and videoItemPlayer are each searched from the root across all
            // descendants, so bind succeeds whether or not the player sits inside the container.
            id = R.id.player_container;
            FrameLayout playerContainer = rootView.findViewById(id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.video_item_player;
            SampleCoverVideo videoItemPlayer = rootView.findViewById(id);
            if (videoItemPlayer == null) {
                break missingId;
            }

            return new ItemVideoStitchingBinding((ConstraintLayout) rootView, deleteTv, moveDownTv,
                    moveUpTv, playerContainer, videoItemPlayer);
        }
        // Reached only after a break, with id set to the first failed lookup; for a layout without
        // move_up_tv, the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
