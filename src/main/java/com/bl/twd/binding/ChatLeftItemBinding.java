/*
 * Holds references to the seven required child views of the item_chat_letf layout, whose root is a
 * LinearLayout. Inflation goes through the three-argument inflate, which inflates the layout and
 * passes the root to bind. bind finds each child by id and throws naming the first one it cannot
 * find; otherwise it calls the private constructor, after which every field is fixed and non-null.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

/**
 * {@link com.bl.twd.R.layout#item_chat_letf} 的视图绑定
 */
public final class ChatLeftItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root view cast in bind and returned unchanged by getRoot.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView aiSynthesisStatement;

    @androidx.annotation.NonNull
    public final TextView chatExportTv;

    @androidx.annotation.NonNull
    public final TextView chatReanswerTv;

    @androidx.annotation.NonNull
    public final TextView contentTv;

    @androidx.annotation.NonNull
    public final TextView delTv;

    @androidx.annotation.NonNull
    public final ImageView headIv;

    @androidx.annotation.NonNull
    public final LinearLayout menuLl;

    /**
     * Takes the root and the seven children in the order bind supplies them. Five of them are
     * TextViews, so a reordered argument list would still compile while binding the wrong views.
     */
    private ChatLeftItemBinding(
            @androidx.annotation.NonNull
            LinearLayout layout,
            @androidx.annotation.NonNull TextView aiSynthesisStatementTextView,
            @androidx.annotation.NonNull TextView chatExportTvTextView,
            @androidx.annotation.NonNull TextView chatReanswerTvTextView,
            @androidx.annotation.NonNull TextView contentTextView,
            @androidx.annotation.NonNull TextView delTextView,
            @androidx.annotation.NonNull ImageView headImageView,
            @androidx.annotation.NonNull LinearLayout menuLinearLayout
    ) {
        rootLayout = layout;
        aiSynthesisStatement = aiSynthesisStatementTextView;
        chatExportTv = chatExportTvTextView;
        chatReanswerTv = chatReanswerTvTextView;
        contentTv = contentTextView;
        delTv = delTextView;
        headIv = headImageView;
        menuLl = menuLinearLayout;
    }

    @androidx.annotation.NonNull
    public static ChatLeftItemBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        // Each id is stored just before its lookup so the exception below reports the first
        // missing view. If ai_synthesis_statement and chat_export_tv resolve but chat_reanswer_tv
        // does not, the message names chat_reanswer_tv.
        id = R.id.ai_synthesis_statement;
        final TextView aiSynthesisStatementTextView = view.findViewById(R.id.ai_synthesis_statement);
        if (aiSynthesisStatementTextView != null) {
            id = R.id.chat_export_tv;
            final TextView chatExportTvTextView = view.findViewById(R.id.chat_export_tv);
            if (chatExportTvTextView != null) {
                id = R.id.chat_reanswer_tv;
                final TextView chatReanswerTvTextView = view.findViewById(R.id.chat_reanswer_tv);
                if (chatReanswerTvTextView != null) {
                    id = R.id.content_tv;
                    final TextView contentTextView = view.findViewById(R.id.content_tv);
                    if (contentTextView != null) {
                        id = R.id.del_tv;
                        final TextView delTextView = view.findViewById(R.id.del_tv);
                        if (delTextView != null) {
                            id = R.id.head_iv;
                            final ImageView headImageView = view.findViewById(R.id.head_iv);
                            if (headImageView != null) {
                                id = R.id.menu_ll;
                                final LinearLayout menuLinearLayout = view.findViewById(R.id.menu_ll);
                                if (menuLinearLayout != null) {
                                    // Casting the root to LinearLayout means a root of another
                                    // type raises ClassCastException even with every child
                                    // present.
                                    return new ChatLeftItemBinding((LinearLayout) view, aiSynthesisStatementTextView, chatExportTvTextView, chatReanswerTvTextView, contentTextView, delTextView, headImageView, menuLinearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the stored id resolves to its full resource
        // name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @androidx.annotation.NonNull
    public static ChatLeftItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static ChatLeftItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with false and attaches by hand below; attachToParent true with a null parent
        // makes addView throw.
        final View view = inflater.inflate(R.layout.item_chat_letf, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind follows addView, so a missing child still leaves the view added to parent.
        return bind(view);
    }
}
