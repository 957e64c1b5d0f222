/*
 * Binds the adapter_voice_example layout, a LinearLayout root with one text view and one image
 * view, into final fields. inflate creates the tree and passes it to bind. bind looks up both ids
 * and throws, naming the first one that is missing.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class VoiceExampleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.m_content_tv; the field name drops the m_ prefix of the id.
   */
  @NonNull
  public final TextView contentTv;

  /**
   * Bound from R.id.m_play_iv, again without the id's m_ prefix.
   */
  @NonNull
  public final ImageView playIv;

  private VoiceExampleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root is returned. A true attachToParent then adds it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_voice_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceExampleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If m_content_tv is absent, the block breaks at once with id still R.id.m_content_tv and
    // m_play_iv is never looked up, so the message names m_content_tv.
    missingId: {
      id = R.id.m_content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.m_play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VoiceExampleItemBinding((LinearLayout) rootView, contentTv, playIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
