/*
 * Holds direct references to the views of the activity_ai_script_creation layout so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads lead into the
 * three-argument one, which inflates the layout and hands its root to bind. bind finds each of the
 * sixteen required children by id and passes them, with the root, to the private constructor. Once
 * built, the object never changes, and getRoot returns the same ConstraintLayout every time. A
 * missing child makes bind throw, so an instance that was built never holds a null view.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;

/**
 * {@link com.bl.twd.R.layout#activity_ai_script_creation} 的视图绑定
 */
public final class AiScriptCreationBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated tree, taken from the view bind received and cast there. It is the value
     * getRoot returns, not a child found by id.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Each public field from here down is assigned once in the private constructor, with the view
     * bind found under the matching id. Because only bind creates instances, callers can read
     * these fields without null checks.
     */
    @androidx.annotation.NonNull
    public final TextView generateBtn;

    @androidx.annotation.NonNull
    public final EditText customStyleEditText;

    @androidx.annotation.NonNull
    public final EditText plotEditText;

    @androidx.annotation.NonNull
    public final ImageView backIv;

    @androidx.annotation.NonNull
    public final ImageView clearPlotIv;

    @androidx.annotation.NonNull
    public final LinearLayout bottomActionsLayout;

    @androidx.annotation.NonNull
    public final LinearLayout customStyleLayout;

    @androidx.annotation.NonNull
    public final FrameLayout titleLayout;

    @androidx.annotation.NonNull
    public final RecyclerView genreRecyclerView;

    @androidx.annotation.NonNull
    public final TextView customCountTv;

    @androidx.annotation.NonNull
    public final TextView importScriptTv;

    @androidx.annotation.NonNull
    public final TextView plotCountTv;

    @androidx.annotation.NonNull
    public final TextView words1000Tv;

    @androidx.annotation.NonNull
    public final TextView words3000Tv;

    @androidx.annotation.NonNull
    public final TextView words500Tv;

    @androidx.annotation.NonNull
    public final TextView words5000Tv;

    /**
     * Parameters are positional and several share a type, so the argument order in bind must match
     * this list exactly. Swapping two TextViews such as words1000Tv and words500Tv would still
     * compile but wire each field to the other's view.
     */
    private AiScriptCreationBinding(
            @androidx.annotation.NonNull
            ConstraintLayout rootView,
            @androidx.annotation.NonNull TextView generateBtn,
            @androidx.annotation.NonNull EditText customStyleEditText,
            @androidx.annotation.NonNull EditText plotEditText,
            @androidx.annotation.NonNull ImageView backIv,
            @androidx.annotation.NonNull ImageView clearPlotIv,
            @androidx.annotation.NonNull LinearLayout bottomActionsLayout,
            @androidx.annotation.NonNull LinearLayout customStyleLayout,
            @androidx.annotation.NonNull FrameLayout titleLayout,
            @androidx.annotation.NonNull RecyclerView genreRecyclerView,
            @androidx.annotation.NonNull TextView customCountTv,
            @androidx.annotation.NonNull TextView importScriptTv,
            @androidx.annotation.NonNull TextView plotCountTv,
            @androidx.annotation.NonNull TextView words1000Tv,
            @androidx.annotation.NonNull TextView words3000Tv,
            @androidx.annotation.NonNull TextView words500Tv,
            @androidx.annotation.NonNull TextView words5000Tv
    ) {
        // The root parameter is named rootView but is stored in the private rootLayout field,
        // which only getRoot reads.
        rootLayout = rootView;
        this.generateBtn = generateBtn;
        this.customStyleEditText = customStyleEditText;
        this.plotEditText = plotEditText;
        this.backIv = backIv;
        this.clearPlotIv = clearPlotIv;
        this.bottomActionsLayout = bottomActionsLayout;
        this.customStyleLayout = customStyleLayout;
        this.titleLayout = titleLayout;
        this.genreRecyclerView = genreRecyclerView;
        this.customCountTv = customCountTv;
        this.importScriptTv = importScriptTv;
        this.plotCountTv = plotCountTv;
        this.words1000Tv = words1000Tv;
        this.words3000Tv = words3000Tv;
        this.words500Tv = words500Tv;
        this.words5000Tv = words5000Tv;
    }

    /**
     * Searches view and its descendants with findViewById, one required id at a time in a fixed
     * order. It constructs the binding only when all sixteen lookups return non-null; the first
     * null ends the search and falls through to the exception below.
     */
    @androidx.annotation.NonNull
    public static AiScriptCreationBinding bind(@androidx.annotation.NonNull View view) {
        // Holds the id most recently looked up, so when control falls out of the nested checks the
        // exception names the exact view that was missing.
        int id;
        // Assigned before each lookup rather than after, because the lookup that fails is the one
        // whose id must be reported. For example, if btn_generate, et_custom_style and et_plot are
        // found but iv_back is not, id equals R.id.iv_back when the exception is built.
        id = R.id.btn_generate;
        final TextView generateBtn = view.findViewById(R.id.btn_generate);
        if (generateBtn != null) {
            id = R.id.et_custom_style;
            final EditText customStyleEditText = view.findViewById(R.id.et_custom_style);
            if (customStyleEditText != null) {
                id = R.id.et_plot;
                final EditText plotEditText = view.findViewById(R.id.et_plot);
                if (plotEditText != null) {
                    id = R.id.iv_back;
                    final ImageView backIv = view.findViewById(R.id.iv_back);
                    if (backIv != null) {
                        id = R.id.iv_clear_plot;
                        final ImageView clearPlotIv = view.findViewById(R.id.iv_clear_plot);
                        if (clearPlotIv != null) {
                            id = R.id.layout_bottom_actions;
                            final LinearLayout bottomActionsLayout = view.findViewById(R.id.layout_bottom_actions);
                            if (bottomActionsLayout != null) {
                                id = R.id.layout_custom_style;
                                final LinearLayout customStyleLayout = view.findViewById(R.id.layout_custom_style);
                                if (customStyleLayout != null) {
                                    id = R.id.rl_title;
                                    final FrameLayout titleLayout = view.findViewById(R.id.rl_title);
                                    if (titleLayout != null) {
                                        id = R.id.rv_genre;
                                        final RecyclerView genreRecyclerView = view.findViewById(R.id.rv_genre);
                                        if (genreRecyclerView != null) {
                                            id = R.id.tv_custom_count;
                                            final TextView customCountTv = view.findViewById(R.id.tv_custom_count);
                                            if (customCountTv != null) {
                                                id = R.id.tv_import_script;
                                                final TextView importScriptTv = view.findViewById(R.id.tv_import_script);
                                                if (importScriptTv != null) {
                                                    id = R.id.tv_plot_count;
                                                    final TextView plotCountTv = view.findViewById(R.id.tv_plot_count);
                                                    if (plotCountTv != null) {
                                                        id = R.id.tv_words_1000;
                                                        final TextView words1000Tv = view.findViewById(R.id.tv_words_1000);
                                                        if (words1000Tv != null) {
                                                            id = R.id.tv_words_3000;
                                                            final TextView words3000Tv = view.findViewById(R.id.tv_words_3000);
                                                            if (words3000Tv != null) {
                                                                id = R.id.tv_words_500;
                                                                final TextView words500Tv = view.findViewById(R.id.tv_words_500);
                                                                if (words500Tv != null) {
                                                                    id = R.id.tv_words_5000;
                                                                    final TextView words5000Tv = view.findViewById(R.id.tv_words_5000);
                                                                    if (words5000Tv != null) {
                                                                        // The root is cast to ConstraintLayout here, so
                                                                        // passing a view of another type to bind fails with
                                                                        // a ClassCastException even when every child id is
                                                                        // present.
                                                                        return new AiScriptCreationBinding((ConstraintLayout) view, generateBtn, customStyleEditText, plotEditText, backIv, clearPlotIv, bottomActionsLayout, customStyleLayout, titleLayout, genreRecyclerView, customCountTv, importScriptTv, plotCountTv, words1000Tv, words3000Tv, words500Tv, words5000Tv);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the stored id into
        // its package:type/entry name so the message is readable.
        final String resourceName = view.getResources().getResourceName(id);
        // Throws a NullPointerException rather than returning null, which keeps the @NonNull
        // return type true; a caller that wants to tolerate a missing view must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from any container and is not
     * attached anywhere.
     */
    @androidx.annotation.NonNull
    public static AiScriptCreationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root stored by the constructor; every call yields the same instance.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static AiScriptCreationBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes parent so the inflater can build layout params for the root from its layout_
        // attributes, but always with false, so attaching stays under the explicit check below.
        final View view = inflater.inflate(R.layout.activity_ai_script_creation, parent, false);
        // When attachToParent is true, parent must be non-null despite its @Nullable mark;
        // otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so if a required child is missing, the exception comes
        // after the view is already in parent.
        return bind(view);
    }
}
