/*
 * Binds the light title bar layout and exposes its back, right, share and title views, a divider
 * and the inner RelativeLayout. The root LinearLayout is stored twice, as rootView and as
 * linearRoot, so getRoot() and linearRoot return the same object. inflate funnels into bind, which
 * checks eight child ids in order and throws a NullPointerException naming the first one absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class CommonTitleMjfishLightBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final TextView rightTv2;

    /**
     * Not looked up by id: it is the root view itself, cast in bind.
     */
    @NonNull
    public final LinearLayout linearRoot;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView titleTv;

    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View partLine;

    @NonNull
    public final RelativeLayout titleLayout;

    private CommonTitleMjfishLightBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull ImageView rightIv, @NonNull TextView rightTv, @NonNull TextView rightTv2,
            @NonNull LinearLayout linearRoot, @NonNull ImageView shareIv, @NonNull TextView titleTv,
            @NonNull View partLine, @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.rightIv = rightIv;
        this.rightTv = rightTv;
        this.rightTv2 = rightTv2;
        this.linearRoot = linearRoot;
        this.shareIv = shareIv;
        this.titleTv = titleTv;
        this.partLine = partLine;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleMjfishLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleMjfishLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only resolves layout params; attachToRoot false keeps the returned view the
        // inflated root that bind expects.
        View root = inflater.inflate(R.layout.common_title_mjfish_light, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleMjfishLightBinding bind(@NonNull View rootView) {
        int id;
        // Ids here carry an m_ prefix that the field names drop, and R.id.partline maps to
        // partLine.
        id = R.id.m_back_iv;
        ImageView backIv = rootView.findViewById(id);
        if (backIv != null) {
            id = R.id.m_right_iv;
            ImageView rightIv = rootView.findViewById(id);
            if (rightIv != null) {
                id = R.id.m_right_tv;
                TextView rightTv = rootView.findViewById(id);
                if (rightTv != null) {
                    id = R.id.m_right_tv2;
                    TextView rightTv2 = rootView.findViewById(id);
                    if (rightTv2 != null) {
                        // The cast runs after four successful lookups, so a root that is not a
                        // LinearLayout passes those checks and then fails here with
                        // ClassCastException rather than the NullPointerException below.
                        LinearLayout linearRoot = (LinearLayout) rootView;
                        id = R.id.m_share_iv;
                        ImageView shareIv = rootView.findViewById(id);
                        if (shareIv != null) {
                            id = R.id.m_title_tv;
                            TextView titleTv = rootView.findViewById(id);
                            if (titleTv != null) {
                                id = R.id.partline;
                                View partLine = rootView.findViewById(id);
                                if (partLine != null) {
                                    id = R.id.title_layout;
                                    RelativeLayout titleLayout = rootView.findViewById(id);
                                    if (titleLayout != null) {
                                        // linearRoot fills both the rootView and the linearRoot
                                        // parameters.
                                        return new CommonTitleMjfishLightBinding(linearRoot, backIv, rightIv, rightTv, rightTv2, linearRoot, shareIv, titleTv, partLine, titleLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with m_share_iv absent, id holds R.id.m_share_iv and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
