/*
 * Holds typed references to the views of the activity_ai_comic_config layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind looks up twenty child ids in a fixed order and passes the results to the
 * private constructor. Because construction only happens in bind, every public field of an
 * instance is non-null. A layout that lacks one of the ids, or has a different root type, makes
 * bind throw instead of returning a partly filled object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bl.twd.R;

/**
 * The fields are final and set once, so if views are later removed from or replaced in the tree, a
 * binding still points at the objects found when bind ran.
 */
public final class ActivityAiComicConfigBinding implements ViewBinding {
    /**
     * The view passed to bind, kept private and exposed through getRoot with its concrete
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnPreviousStep;

    @NonNull
    public final LinearLayout btnPrimaryAction;

    /**
     * findViewById is generic, so a view of another class under R.id.et_name fails with
     * ClassCastException at the assignment in bind rather than with the missing-id error.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNameTip;

    @NonNull
    public final LinearLayout llAliasLink;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llInfoCard;

    @NonNull
    public final LinearLayout llNameRow;

    /**
     * Typed as FrameLayout, so the view under R.id.rl_title must be a FrameLayout or a subclass of
     * it.
     */
    @NonNull
    public final FrameLayout rlTitle;

    @NonNull
    public final RecyclerView rvConfigTabs;

    @NonNull
    public final TextView tvActionPoints;

    @NonNull
    public final TextView tvActionTitle;

    @NonNull
    public final TextView tvAliasLabel;

    @NonNull
    public final TextView tvAliasLink;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvNameTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so a view of any class under R.id.view_alias_divider is accepted.
     */
    @NonNull
    public final View viewAliasDivider;

    @NonNull
    public final ViewPager2 vpConfigPages;

    /**
     * Private, so bind is the only way to build an instance. Many parameters share a type, such as
     * the eight TextViews, so the argument order at the call in bind must match this list: a swap
     * would compile but store the wrong view in a field.
     */
    private ActivityAiComicConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnPreviousStep, @NonNull LinearLayout btnPrimaryAction,
            @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivNameTip,
            @NonNull LinearLayout llAliasLink, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llInfoCard, @NonNull LinearLayout llNameRow, @NonNull FrameLayout rlTitle,
            @NonNull RecyclerView rvConfigTabs, @NonNull TextView tvActionPoints,
            @NonNull TextView tvActionTitle, @NonNull TextView tvAliasLabel,
            @NonNull TextView tvAliasLink, @NonNull TextView tvNameLabel, @NonNull TextView tvNameTip,
            @NonNull TextView tvTitle, @NonNull View viewAliasDivider,
            @NonNull ViewPager2 vpConfigPages) {
        this.rootView = rootView;
        this.btnPreviousStep = btnPreviousStep;
        this.btnPrimaryAction = btnPrimaryAction;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivNameTip = ivNameTip;
        this.llAliasLink = llAliasLink;
        this.llBottom = llBottom;
        this.llInfoCard = llInfoCard;
        this.llNameRow = llNameRow;
        this.rlTitle = rlTitle;
        this.rvConfigTabs = rvConfigTabs;
        this.tvActionPoints = tvActionPoints;
        this.tvActionTitle = tvActionTitle;
        this.tvAliasLabel = tvAliasLabel;
        this.tvAliasLink = tvAliasLink;
        this.tvNameLabel = tvNameLabel;
        this.tvNameTip = tvNameTip;
        this.tvTitle = tvTitle;
        this.viewAliasDivider = viewAliasDivider;
        this.vpConfigPages = vpConfigPages;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, which holds because bind casts the
     * root before construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller attaches getRoot itself, for example through Activity.setContentView.
     */
    @NonNull
    public static ActivityAiComicConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiComicConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent's type while leaving the root detached, so attachToParent alone
        // decides whether it is added.
        View root = inflater.inflate(R.layout.activity_ai_comic_config, parent, false);
        if (attachToParent) {
            // addView uses the params set during inflation and appends the root as the parent's
            // last child; bind then runs on the same root whether or not it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiComicConfigBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise report the first missing id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below. id is
        // reassigned before every lookup, so after a break it holds the id of the view that was
        // not found.
        missingId: {
            id = R.id.btn_previous_step;
            LinearLayout btnPreviousStep = rootView.findViewById(id);
            if (btnPreviousStep == null) {
                break missingId;
            }

            id = R.id.btn_primary_action;
            LinearLayout btnPrimaryAction = rootView.findViewById(id);
            if (btnPrimaryAction == null) {
                break missingId;
            }

            // Lookups run in this order, so if both et_name and tv_title are absent, only et_name
            // is reported.
            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_name_tip;
            ImageView ivNameTip = rootView.findViewById(id);
            if (ivNameTip == null) {
                break missingId;
            }

            id = R.id.ll_alias_link;
            LinearLayout llAliasLink = rootView.findViewById(id);
            if (llAliasLink == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_info_card;
            LinearLayout llInfoCard = rootView.findViewById(id);
            if (llInfoCard == null) {
                break missingId;
            }

            id = R.id.ll_name_row;
            LinearLayout llNameRow = rootView.findViewById(id);
            if (llNameRow == null) {
                break missingId;
            }

            id = R.id.rl_title;
            FrameLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_config_tabs;
            RecyclerView rvConfigTabs = rootView.findViewById(id);
            if (rvConfigTabs == null) {
                break missingId;
            }

            id = R.id.tv_action_points;
            TextView tvActionPoints = rootView.findViewById(id);
            if (tvActionPoints == null) {
                break missingId;
            }

            id = R.id.tv_action_title;
            TextView tvActionTitle = rootView.findViewById(id);
            if (tvActionTitle == null) {
                break missingId;
            }

            id = R.id.tv_alias_label;
            TextView tvAliasLabel = rootView.findViewById(id);
            if (tvAliasLabel == null) {
                break missingId;
            }

            id = R.id.tv_alias_link;
            TextView tvAliasLink = rootView.findViewById(id);
            if (tvAliasLink == null) {
                break missingId;
            }

            id = R.id.tv_name_label;
            TextView tvNameLabel = rootView.findViewById(id);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_name_tip;
            TextView tvNameTip = rootView.findViewById(id);
            if (tvNameTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_alias_divider;
            View viewAliasDivider = rootView.findViewById(id);
            if (viewAliasDivider == null) {
                break missingId;
            }

            id = R.id.vp_config_pages;
            ViewPager2 vpConfigPages = rootView.findViewById(id);
            if (vpConfigPages == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast requires the root passed to
            // bind to be a ConstraintLayout, and throws ClassCastException otherwise even though
            // every child was found.
            return new ActivityAiComicConfigBinding((ConstraintLayout) rootView, btnPreviousStep,
                    btnPrimaryAction, etName, ivBack, ivNameTip, llAliasLink, llBottom, llInfoCard,
                    llNameRow, rlTitle, rvConfigTabs, tvActionPoints, tvActionTitle, tvAliasLabel,
                    tvAliasLink, tvNameLabel, tvNameTip, tvTitle, viewAliasDivider, vpConfigPages);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry. If
        // tv_title is the first missing view, the message ends with id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
