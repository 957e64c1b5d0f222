/*
 * Gives typed access to the material list item layout: a player container, two TextViews and a
 * SampleCoverVideo, all under a RelativeLayout root. The inflate overloads inflate the layout and
 * hand its root to bind. bind checks the four looked-up children in order and throws with the
 * first absent child's resource name. containerLayout is not looked up at all; it is the root view
 * itself.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.video.SampleCoverVideo;

public final class MaterialListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private MaterialListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull FrameLayout playerContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.playerContainer = playerContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.videoItemPlayer = videoItemPlayer;
  }

  @NonNull
  public static MaterialListItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // containerLayout is the root cast to RelativeLayout, so it and getRoot return the same
      // object. It can never be reported missing, and a wrong root type fails here with
      // ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) view;

      // From here, id tracks the next lookup. For example, a missing tv_name leaves id at
      // R.id.tv_name for the error message.
      id = R.id.player_container;
      FrameLayout playerContainer = view.findViewById(R.id.player_container);
      if (playerContainer != null) {
        id = R.id.tv_desc;
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        if (tvDesc != null) {
          id = R.id.tv_name;
          TextView tvName = view.findViewById(R.id.tv_name);
          if (tvName != null) {
            id = R.id.video_item_player;
            // A view with this ID that is not a SampleCoverVideo fails with a ClassCastException
            // from the generic findViewById.
            SampleCoverVideo videoItemPlayer = view.findViewById(R.id.video_item_player);
            if (videoItemPlayer != null) {
              // The root is passed twice: once as rootView and once as containerLayout.
              return new MaterialListItemBinding((RelativeLayout) view, containerLayout,
                  playerContainer, tvDesc, tvName, videoItemPlayer);
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MaterialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
