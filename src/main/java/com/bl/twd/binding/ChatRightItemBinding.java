/*
 * Holds typed references to the views of the item_chat_right_tw layout: the content container,
 * content text, delete text and a RoundImageView avatar. inflate creates the tree detached and
 * hands its root to bind, which resolves each child by id. It either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first id it could not find.
 * getRoot gives the root LinearLayout, for example as the item view of a list adapter.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class ChatRightItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final RoundImageView avatar;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final TextView contentText;

    @androidx.annotation.NonNull
    public final TextView deleteText;

    /**
     * Parameters follow the lookup order in bind, not the order in which the fields are declared,
     * so arguments must be passed by position in this order.
     */
    private ChatRightItemBinding(
            @androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull LinearLayout contentLayout,
            @androidx.annotation.NonNull TextView contentText,
            @androidx.annotation.NonNull TextView deleteText,
            @androidx.annotation.NonNull RoundImageView avatar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.deleteText = deleteText;
        this.avatar = avatar;
    }

    /**
     * Views are resolved in the order content_ll, content_tv, del_tv, head_iv. If head_iv is the
     * only one missing, three lookups succeed before the error. The root must be a LinearLayout
     * for the final cast.
     */
    @androidx.annotation.NonNull
    public static ChatRightItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content_ll;
            LinearLayout contentLayout = rootView.findViewById(R.id.content_ll);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentText = rootView.findViewById(R.id.content_tv);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView deleteText = rootView.findViewById(R.id.del_tv);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.head_iv;
            RoundImageView avatar = rootView.findViewById(R.id.head_iv);
            if (avatar == null) {
                break missingId;
            }

            return new ChatRightItemBinding((LinearLayout) rootView, contentLayout, contentText,
                    deleteText, avatar);
        }
        // Runs only after a break; id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ChatRightItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatRightItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root, while a non-null parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.item_chat_right_tw, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
