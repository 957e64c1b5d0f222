/*
 * Wraps the role detail layout R.layout.activity_ai_comic_role_detail so callers reach its views
 * through typed fields instead of repeated lookups. inflate builds the view tree, adds it to a
 * parent if asked, and hands the root to bind. bind looks up every required child by ID and calls
 * the private constructor only when all twenty-six are found, so a returned instance never holds a
 * null view. If a child is missing, bind throws a NullPointerException naming that ID. getRoot
 * returns the ConstraintLayout the lookups started from.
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
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AiComicRoleDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; bind gets it by casting
     * the view it was given, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.btn_save_detail and typed as TextView, so the layout element with that ID must
     * be a TextView or a subclass, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final TextView saveDetailButton;

    /**
     * Bound to R.id.et_appearance_state. The binding sets no listeners or text on this view or any
     * other, and leaves that to whoever holds it.
     */
    @NonNull
    public final EditText appearanceStateInput;

    /**
     * Bound to R.id.et_era_coordinate.
     */
    @NonNull
    public final EditText eraCoordinateInput;

    /**
     * Bound to R.id.et_form_name.
     */
    @NonNull
    public final EditText formNameInput;

    /**
     * Bound to R.id.iv_appearance_state_clear.
     */
    @NonNull
    public final ImageView appearanceStateClearIcon;

    /**
     * Bound to R.id.iv_back.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Bound to R.id.iv_era_coordinate_clear.
     */
    @NonNull
    public final ImageView eraCoordinateClearIcon;

    /**
     * Bound to R.id.iv_form_name_clear.
     */
    @NonNull
    public final ImageView formNameClearIcon;

    /**
     * Bound to R.id.ll_bottom; the layout element must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Bound to R.id.rl_title; the declared FrameLayout type, not the ID, sets what the layout
     * element must be.
     */
    @NonNull
    public final FrameLayout titleLayout;

    /**
     * Bound to R.id.tv_appearance_state_count.
     */
    @NonNull
    public final TextView appearanceStateCountText;

    /**
     * Bound to R.id.tv_era_coordinate_count.
     */
    @NonNull
    public final TextView eraCoordinateCountText;

    /**
     * Bound to R.id.tv_form_name_count.
     */
    @NonNull
    public final TextView formNameCountText;

    /**
     * Bound to R.id.tv_role_name_value.
     */
    @NonNull
    public final TextView roleNameValueText;

    /**
     * Bound to R.id.et_personality.
     */
    @NonNull
    public final EditText personalityInput;

    /**
     * Bound to R.id.et_role_age.
     */
    @NonNull
    public final EditText roleAgeInput;

    /**
     * Bound to R.id.et_role_identity.
     */
    @NonNull
    public final EditText roleIdentityInput;

    /**
     * Bound to R.id.et_role_race.
     */
    @NonNull
    public final EditText roleRaceInput;

    /**
     * Bound to R.id.et_role_sex.
     */
    @NonNull
    public final EditText roleSexInput;

    /**
     * Bound to R.id.et_role_type.
     */
    @NonNull
    public final EditText roleTypeInput;

    /**
     * Bound to R.id.et_speaking_style.
     */
    @NonNull
    public final EditText speakingStyleInput;

    /**
     * Bound to R.id.iv_personality_clear.
     */
    @NonNull
    public final ImageView personalityClearIcon;

    /**
     * Bound to R.id.iv_role_preview.
     */
    @NonNull
    public final ImageView rolePreviewIcon;

    /**
     * Bound to R.id.iv_speaking_clear.
     */
    @NonNull
    public final ImageView speakingClearIcon;

    /**
     * Bound to R.id.tv_personality_count.
     */
    @NonNull
    public final TextView personalityCountText;

    /**
     * Bound to R.id.tv_speaking_count.
     */
    @NonNull
    public final TextView speakingCountText;

    /**
     * The constructor is private, so only bind creates instances. Its parameters are grouped by
     * widget type, which differs from the field declaration order. The arguments are positional,
     * so swapping two views of the same type in the call in bind would still compile but would
     * wire fields to the wrong views.
     */
    private AiComicRoleDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView saveDetailButton,
            @NonNull EditText appearanceStateInput,
            @NonNull EditText eraCoordinateInput,
            @NonNull EditText formNameInput,
            @NonNull EditText personalityInput,
            @NonNull EditText roleAgeInput,
            @NonNull EditText roleIdentityInput,
            @NonNull EditText roleRaceInput,
            @NonNull EditText roleSexInput,
            @NonNull EditText roleTypeInput,
            @NonNull EditText speakingStyleInput,
            @NonNull ImageView appearanceStateClearIcon,
            @NonNull ImageView backIcon,
            @NonNull ImageView eraCoordinateClearIcon,
            @NonNull ImageView formNameClearIcon,
            @NonNull ImageView personalityClearIcon,
            @NonNull ImageView rolePreviewIcon,
            @NonNull ImageView speakingClearIcon,
            @NonNull LinearLayout bottomLayout,
            @NonNull FrameLayout titleLayout,
            @NonNull TextView appearanceStateCountText,
            @NonNull TextView eraCoordinateCountText,
            @NonNull TextView formNameCountText,
            @NonNull TextView personalityCountText,
            @NonNull TextView roleNameValueText,
            @NonNull TextView speakingCountText
    ) {
        // Each parameter goes into the field of the same name. No null checks are made here,
        // because bind has already rejected every missing view.
        this.rootView = rootView;
        this.saveDetailButton = saveDetailButton;
        this.appearanceStateInput = appearanceStateInput;
        this.eraCoordinateInput = eraCoordinateInput;
        this.formNameInput = formNameInput;
        this.personalityInput = personalityInput;
        this.roleAgeInput = roleAgeInput;
        this.roleIdentityInput = roleIdentityInput;
        this.roleRaceInput = roleRaceInput;
        this.roleSexInput = roleSexInput;
        this.roleTypeInput = roleTypeInput;
        this.speakingStyleInput = speakingStyleInput;
        this.appearanceStateClearIcon = appearanceStateClearIcon;
        this.backIcon = backIcon;
        this.eraCoordinateClearIcon = eraCoordinateClearIcon;
        this.formNameClearIcon = formNameClearIcon;
        this.personalityClearIcon = personalityClearIcon;
        this.rolePreviewIcon = rolePreviewIcon;
        this.speakingClearIcon = speakingClearIcon;
        this.bottomLayout = bottomLayout;
        this.titleLayout = titleLayout;
        this.appearanceStateCountText = appearanceStateCountText;
        this.eraCoordinateCountText = eraCoordinateCountText;
        this.formNameCountText = formNameCountText;
        this.personalityCountText = personalityCountText;
        this.roleNameValueText = roleNameValueText;
        this.speakingCountText = speakingCountText;
    }

    /**
     * Returns the view bind received, typed as ConstraintLayout through a covariant override of
     * the ViewBinding method.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent supplied, LayoutInflater does not turn the layout_ attributes of the top
     * element into LayoutParams.
     */
    @NonNull
    public static AiComicRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If parent is given, LayoutInflater uses it to build LayoutParams for the root, and attaching
     * is left to the explicit addView below. parent must be non-null whenever attachToParent is
     * true, since addView is then called on it directly.
     */
    @NonNull
    public static AiComicRoleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // the view bind must receive.
        View root = inflater.inflate(R.layout.activity_ai_comic_role_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so the bound views may sit at any
     * depth under the root.
     */
    @NonNull
    public static AiComicRoleDetailBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. The first null result drops out of the
        // nested ifs with id still set to it, and the error message reports that ID. For example,
        // if et_era_coordinate is absent, lookups stop after the third and the message ends in
        // :id/et_era_coordinate.
        int id = R.id.btn_save_detail;
        TextView saveDetailButton = rootView.findViewById(id);
        if (saveDetailButton != null) {
            id = R.id.et_appearance_state;
            EditText appearanceStateInput = rootView.findViewById(id);
            if (appearanceStateInput != null) {
                id = R.id.et_era_coordinate;
                EditText eraCoordinateInput = rootView.findViewById(id);
                if (eraCoordinateInput != null) {
                    id = R.id.et_form_name;
                    EditText formNameInput = rootView.findViewById(id);
                    if (formNameInput != null) {
                        id = R.id.et_personality;
                        EditText personalityInput = rootView.findViewById(id);
                        if (personalityInput != null) {
                            id = R.id.et_role_age;
                            EditText roleAgeInput = rootView.findViewById(id);
                            if (roleAgeInput != null) {
                                id = R.id.et_role_identity;
                                EditText roleIdentityInput = rootView.findViewById(id);
                                if (roleIdentityInput != null) {
                                    id = R.id.et_role_race;
                                    EditText roleRaceInput = rootView.findViewById(id);
                                    if (roleRaceInput != null) {
                                        id = R.id.et_role_sex;
                                        EditText roleSexInput = rootView.findViewById(id);
                                        if (roleSexInput != null) {
                                            id = R.id.et_role_type;
                                            EditText roleTypeInput = rootView.findViewById(id);
                                            if (roleTypeInput != null) {
                                                id = R.id.et_speaking_style;
                                                EditText speakingStyleInput = rootView.findViewById(id);
                                                if (speakingStyleInput != null) {
                                                    // The nesting order only decides which ID is
                                                    // reported when several are missing: the message
                                                    // names the first one in this order.
                                                    id = R.id.iv_appearance_state_clear;
                                                    ImageView appearanceStateClearIcon = rootView.findViewById(id);
                                                    if (appearanceStateClearIcon != null) {
                                                        id = R.id.iv_back;
                                                        ImageView backIcon = rootView.findViewById(id);
                                                        if (backIcon != null) {
                                                            id = R.id.iv_era_coordinate_clear;
                                                            ImageView eraCoordinateClearIcon = rootView.findViewById(id);
                                                            if (eraCoordinateClearIcon != null) {
                                                                id = R.id.iv_form_name_clear;
                                                                ImageView formNameClearIcon = rootView.findViewById(id);
                                                                if (formNameClearIcon != null) {
                                                                    id = R.id.iv_personality_clear;
                                                                    ImageView personalityClearIcon = rootView.findViewById(id);
                                                                    if (personalityClearIcon != null) {
                                                                        id = R.id.iv_role_preview;
                                                                        ImageView rolePreviewIcon = rootView.findViewById(id);
                                                                        if (rolePreviewIcon != null) {
                                                                            id = R.id.iv_speaking_clear;
                                                                            ImageView speakingClearIcon = rootView.findViewById(id);
                                                                            if (speakingClearIcon != null) {
                                                                                id = R.id.ll_bottom;
                                                                                LinearLayout bottomLayout = rootView.findViewById(id);
                                                                                if (bottomLayout != null) {
                                                                                    id = R.id.rl_title;
                                                                                    FrameLayout titleLayout = rootView.findViewById(id);
                                                                                    if (titleLayout != null) {
                                                                                        id = R.id.tv_appearance_state_count;
                                                                                        TextView appearanceStateCountText = rootView.findViewById(id);
                                                                                        if (appearanceStateCountText != null) {
                                                                                            id = R.id.tv_era_coordinate_count;
                                                                                            TextView eraCoordinateCountText = rootView.findViewById(id);
                                                                                            if (eraCoordinateCountText != null) {
                                                                                                id = R.id.tv_form_name_count;
                                                                                                TextView formNameCountText = rootView.findViewById(id);
                                                                                                if (formNameCountText != null) {
                                                                                                    id = R.id.tv_personality_count;
                                                                                                    TextView personalityCountText = rootView.findViewById(id);
                                                                                                    if (personalityCountText != null) {
                                                                                                        id = R.id.tv_role_name_value;
                                                                                                        TextView roleNameValueText = rootView.findViewById(id);
                                                                                                        if (roleNameValueText != null) {
                                                                                                            id = R.id.tv_speaking_count;
                                                                                                            TextView speakingCountText = rootView.findViewById(id);
                                                                                                            if (speakingCountText != null) {
                                                                                                                // This line is reached only after all twenty-six
                                                                                                                // lookups have returned non-null. The cast then
                                                                                                                // throws a ClassCastException if rootView is not a
                                                                                                                // ConstraintLayout.
                                                                                                                return new AiComicRoleDetailBinding((ConstraintLayout) rootView, saveDetailButton, appearanceStateInput, eraCoordinateInput, formNameInput, personalityInput, roleAgeInput, roleIdentityInput, roleRaceInput, roleSexInput, roleTypeInput, speakingStyleInput, appearanceStateClearIcon, backIcon, eraCoordinateClearIcon, formNameClearIcon, personalityClearIcon, rolePreviewIcon, speakingClearIcon, bottomLayout, titleLayout, appearanceStateCountText, eraCoordinateCountText, formNameCountText, personalityCountText, roleNameValueText, speakingCountText);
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
        // getResourceName gives the full package:type/entry form, so the message shows the ID's
        // name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so its @NonNull contract and that of every field
        // hold.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
