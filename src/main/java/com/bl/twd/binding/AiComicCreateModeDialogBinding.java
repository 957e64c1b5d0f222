/*
 * Binds the create-mode dialog layout to typed fields for its two options, each with a check
 * image, an icon and a row layout, plus a close text. inflate builds the view tree from
 * dialog_ai_comic_create_mode and passes its root to bind. bind finds the seven child views by id
 * in a fixed order and builds the binding only when all of them are present. The root is cast to
 * LinearLayout, so a different top element throws ClassCastException. Callers read the public
 * final fields after construction; nothing here changes them.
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

public final class AiComicCreateModeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView agentCheck;

    @NonNull
    public final ImageView agentIcon;

    @NonNull
    public final ImageView proCheck;

    @NonNull
    public final ImageView proIcon;

    @NonNull
    public final LinearLayout agentLayout;

    @NonNull
    public final LinearLayout proLayout;

    @NonNull
    public final TextView closeText;

    private AiComicCreateModeDialogBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView agentCheck, @NonNull ImageView agentIcon,
                                           @NonNull ImageView proCheck, @NonNull ImageView proIcon,
                                           @NonNull LinearLayout agentLayout, @NonNull LinearLayout proLayout,
                                           @NonNull TextView closeText) {
        this.rootView = rootView;
        this.agentCheck = agentCheck;
        this.agentIcon = agentIcon;
        this.proCheck = proCheck;
        this.proIcon = proIcon;
        this.agentLayout = agentLayout;
        this.proLayout = proLayout;
        this.closeText = closeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }

    @NonNull
    public static AiComicCreateModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiComicCreateModeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; attachment happens below only when asked, and a
        // true flag needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.dialog_ai_comic_create_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiComicCreateModeDialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view that is missing; its id is reported below.
        int id;
        missingId: {
            // Lookups run in declaration order: if both check images were missing, only this first
            // id would be named in the exception.
            id = R.id.iv_create_mode_agent_check;
            ImageView agentCheck = rootView.findViewById(R.id.iv_create_mode_agent_check);
            if (agentCheck == null) {
                break missingId;
            }

            id = R.id.iv_create_mode_agent_icon;
            ImageView agentIcon = rootView.findViewById(R.id.iv_create_mode_agent_icon);
            if (agentIcon == null) {
                break missingId;
            }

            id = R.id.iv_create_mode_pro_check;
            ImageView proCheck = rootView.findViewById(R.id.iv_create_mode_pro_check);
            if (proCheck == null) {
                break missingId;
            }

            id = R.id.iv_create_mode_pro_icon;
            ImageView proIcon = rootView.findViewById(R.id.iv_create_mode_pro_icon);
            if (proIcon == null) {
                break missingId;
            }

            id = R.id.ll_create_mode_agent;
            LinearLayout agentLayout = rootView.findViewById(R.id.ll_create_mode_agent);
            if (agentLayout == null) {
                break missingId;
            }

            id = R.id.ll_create_mode_pro;
            LinearLayout proLayout = rootView.findViewById(R.id.ll_create_mode_pro);
            if (proLayout == null) {
                break missingId;
            }

            id = R.id.tv_create_mode_close;
            TextView closeText = rootView.findViewById(R.id.tv_create_mode_close);
            if (closeText == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new AiComicCreateModeDialogBinding((LinearLayout) rootView, agentCheck, agentIcon, proCheck,
                    proIcon, agentLayout, proLayout, closeText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; an
        // id unknown to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
