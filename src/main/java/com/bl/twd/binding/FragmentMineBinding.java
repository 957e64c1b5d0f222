/*
 * Maps the fragment_mine layout onto 29 typed, final view references under a ScrollView root, so
 * code using the screen reads fields instead of repeating ID lookups. Both inflate overloads
 * produce the layout root and pass it to bind, and bind can also wrap a root inflated elsewhere.
 * bind checks the 29 IDs one after another and constructs the binding only if every one resolves,
 * so a returned instance never holds a null field. On the first missing ID it throws a
 * NullPointerException carrying that ID's resource name, and nothing after that ID is searched.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.widget.CircleImageView;
import com.bl.twd.R;

/**
 * Implements ViewBinding, so generic code can handle it through getRoot alone; every other member
 * is specific to this layout.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Kept private and typed ScrollView to match the cast in bind; callers reach it only through
     * getRoot.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * This is the first ID bind checks; if it is missing, nothing else is looked up.
     */
    @NonNull
    public final TextView copyUserIdTv;
    @NonNull
    public final TextView imageFrequencyTv;
    @NonNull
    public final ImageView ivCoupon;
    /**
     * Declared as a TextView, and bind assigns the m_ban_iv lookup to a TextView, so the layout
     * must give that ID a TextView or a subclass of it.
     */
    @NonNull
    public final TextView mBanIv;
    /**
     * A ConstraintLayout container looked up under m_charge_iv; hiding it hides its children too.
     */
    @NonNull
    public final ConstraintLayout mChargeIv;
    /**
     * Typed as CircleImageView from the app's widget package, so the layout must use that class
     * for m_head_iv; a plain ImageView there would fail the typed assignment in bind.
     */
    @NonNull
    public final CircleImageView mHeadIv;
    /**
     * TextView under m_name_tv. It is separate from mineNameRow, which is a LinearLayout under
     * mine_name_row.
     */
    @NonNull
    public final TextView mNameTv;
    /**
     * ConstraintLayout looked up under m_userinfo_ll. It is distinct from mUserinfoTv and from
     * mineUserinfoRow, which have separate IDs.
     */
    @NonNull
    public final ConstraintLayout mUserinfoLl;
    @NonNull
    public final TextView mUserinfoTv;
    @NonNull
    public final TextView mViptimeTv;
    /**
     * A LinearLayout, like mine_name_row, mine_userinfo_row and the mine_menu_* entries, rather
     * than a text view.
     */
    @NonNull
    public final LinearLayout mineActionBar;
    /**
     * A TextView rather than a Button. bind's typed lookup accepts any TextView subclass under
     * this ID, including Button.
     */
    @NonNull
    public final TextView mineFuelPackBtn;
    /**
     * All six mine_menu_* entries are LinearLayouts, so each is handled as a container. Their IDs
     * are looked up back to back in bind.
     */
    @NonNull
    public final LinearLayout mineMenuAbout;
    @NonNull
    public final LinearLayout mineMenuBills;
    @NonNull
    public final LinearLayout mineMenuFeedback;
    @NonNull
    public final LinearLayout mineMenuPoints;
    @NonNull
    public final LinearLayout mineMenuService;
    @NonNull
    public final LinearLayout mineMenuVip;
    @NonNull
    public final LinearLayout mineNameRow;
    /**
     * TextView under mine_points_summary_tv, separate from the mine_menu_points container checked
     * earlier in bind.
     */
    @NonNull
    public final TextView minePointsSummaryTv;
    @NonNull
    public final TextView mineRightsDesc;
    @NonNull
    public final TextView mineRightsLabel;
    @NonNull
    public final TextView mineRightsTitle;
    /**
     * ImageView. An ImageButton under mine_setting_iv would also pass the typed lookup, since it
     * extends ImageView.
     */
    @NonNull
    public final ImageView mineSettingIv;
    @NonNull
    public final TextView mineSvipTag;
    @NonNull
    public final LinearLayout mineUserinfoRow;
    /**
     * TextView under refresh_vip_tv. bind checks it just before rv, so a missing rv is reported
     * only when this view exists.
     */
    @NonNull
    public final TextView refreshVipTv;
    /**
     * The field name does not follow the ID: it is found under R.id.rv, so the layout entry to
     * edit is rv.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the last ID checked in bind, so it is searched only after all 28 other views were
     * found.
     */
    @NonNull
    public final TextView videoTimeTv;

    private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull TextView copyUserIdTv, @NonNull TextView imageFrequencyTv, @NonNull ImageView ivCoupon, @NonNull TextView mBanIv, @NonNull ConstraintLayout mChargeIv, @NonNull CircleImageView mHeadIv, @NonNull TextView mNameTv, @NonNull ConstraintLayout mUserinfoLl, @NonNull TextView mUserinfoTv, @NonNull TextView mViptimeTv, @NonNull LinearLayout mineActionBar, @NonNull TextView mineFuelPackBtn, @NonNull LinearLayout mineMenuAbout, @NonNull LinearLayout mineMenuBills, @NonNull LinearLayout mineMenuFeedback, @NonNull LinearLayout mineMenuPoints, @NonNull LinearLayout mineMenuService, @NonNull LinearLayout mineMenuVip, @NonNull LinearLayout mineNameRow, @NonNull TextView minePointsSummaryTv, @NonNull TextView mineRightsDesc, @NonNull TextView mineRightsLabel, @NonNull TextView mineRightsTitle, @NonNull ImageView mineSettingIv, @NonNull TextView mineSvipTag, @NonNull LinearLayout mineUserinfoRow, @NonNull TextView refreshVipTv, @NonNull RecyclerView recyclerView, @NonNull TextView videoTimeTv) {
        this.rootView = rootView;
        this.copyUserIdTv = copyUserIdTv;
        this.imageFrequencyTv = imageFrequencyTv;
        this.ivCoupon = ivCoupon;
        this.mBanIv = mBanIv;
        this.mChargeIv = mChargeIv;
        this.mHeadIv = mHeadIv;
        this.mNameTv = mNameTv;
        this.mUserinfoLl = mUserinfoLl;
        this.mUserinfoTv = mUserinfoTv;
        this.mViptimeTv = mViptimeTv;
        this.mineActionBar = mineActionBar;
        this.mineFuelPackBtn = mineFuelPackBtn;
        this.mineMenuAbout = mineMenuAbout;
        this.mineMenuBills = mineMenuBills;
        this.mineMenuFeedback = mineMenuFeedback;
        this.mineMenuPoints = mineMenuPoints;
        this.mineMenuService = mineMenuService;
        this.mineMenuVip = mineMenuVip;
        this.mineNameRow = mineNameRow;
        this.minePointsSummaryTv = minePointsSummaryTv;
        this.mineRightsDesc = mineRightsDesc;
        this.mineRightsLabel = mineRightsLabel;
        this.mineRightsTitle = mineRightsTitle;
        this.mineSettingIv = mineSettingIv;
        this.mineSvipTag = mineSvipTag;
        this.mineUserinfoRow = mineUserinfoRow;
        this.refreshVipTv = refreshVipTv;
        this.recyclerView = recyclerView;
        this.videoTimeTv = videoTimeTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same view bind received, narrowed to ScrollView by the cast there.
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params set on the root in XML are not applied until
        // some container gives the view params of its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to build the root's layout params. Attachment is done separately
        // so that bind receives the layout root, since inflating with attach set would return the
        // parent instead.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root whether or not it was attached, so its result is
        // the same in both cases.
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only after the nested checks, so it always
        // names the lookup that failed. The lookups follow alphabetical order of ID name.
        int id;
        id = R.id.copy_user_id_tv;
        // Each findViewById walks rootView and its descendants from the top, so bind does 29
        // separate searches; keeping the returned binding avoids repeating them. The generic
        // result is cast on assignment, so a view of the wrong class under this ID throws
        // ClassCastException instead of the missing-view error.
        TextView copyUserIdTv = rootView.findViewById(id);
        if (copyUserIdTv != null) {
            id = R.id.image_frequency_tv;
            TextView imageFrequencyTv = rootView.findViewById(id);
            if (imageFrequencyTv != null) {
                id = R.id.iv_coupon;
                ImageView ivCoupon = rootView.findViewById(id);
                if (ivCoupon != null) {
                    id = R.id.m_ban_iv;
                    TextView mBanIv = rootView.findViewById(id);
                    if (mBanIv != null) {
                        id = R.id.m_charge_iv;
                        ConstraintLayout mChargeIv = rootView.findViewById(id);
                        if (mChargeIv != null) {
                            id = R.id.m_head_iv;
                            CircleImageView mHeadIv = rootView.findViewById(id);
                            if (mHeadIv != null) {
                                id = R.id.m_name_tv;
                                TextView mNameTv = rootView.findViewById(id);
                                if (mNameTv != null) {
                                    id = R.id.m_userinfo_ll;
                                    ConstraintLayout mUserinfoLl = rootView.findViewById(id);
                                    if (mUserinfoLl != null) {
                                        id = R.id.m_userinfo_tv;
                                        TextView mUserinfoTv = rootView.findViewById(id);
                                        if (mUserinfoTv != null) {
                                            id = R.id.m_viptime_tv;
                                            TextView mViptimeTv = rootView.findViewById(id);
                                            if (mViptimeTv != null) {
                                                id = R.id.mine_action_bar;
                                                LinearLayout mineActionBar = rootView.findViewById(id);
                                                if (mineActionBar != null) {
                                                    id = R.id.mine_fuel_pack_btn;
                                                    TextView mineFuelPackBtn = rootView.findViewById(id);
                                                    if (mineFuelPackBtn != null) {
                                                        id = R.id.mine_menu_about;
                                                        LinearLayout mineMenuAbout = rootView.findViewById(id);
                                                        if (mineMenuAbout != null) {
                                                            id = R.id.mine_menu_bills;
                                                            LinearLayout mineMenuBills = rootView.findViewById(id);
                                                            if (mineMenuBills != null) {
                                                                id = R.id.mine_menu_feedback;
                                                                LinearLayout mineMenuFeedback = rootView.findViewById(id);
                                                                if (mineMenuFeedback != null) {
                                                                    id = R.id.mine_menu_points;
                                                                    LinearLayout mineMenuPoints = rootView.findViewById(id);
                                                                    if (mineMenuPoints != null) {
                                                                        id = R.id.mine_menu_service;
                                                                        LinearLayout mineMenuService = rootView.findViewById(id);
                                                                        if (mineMenuService != null) {
                                                                            id = R.id.mine_menu_vip;
                                                                            LinearLayout mineMenuVip = rootView.findViewById(id);
                                                                            if (mineMenuVip != null) {
                                                                                id = R.id.mine_name_row;
                                                                                LinearLayout mineNameRow = rootView.findViewById(id);
                                                                                if (mineNameRow != null) {
                                                                                    id = R.id.mine_points_summary_tv;
                                                                                    TextView minePointsSummaryTv = rootView.findViewById(id);
                                                                                    if (minePointsSummaryTv != null) {
                                                                                        id = R.id.mine_rights_desc;
                                                                                        TextView mineRightsDesc = rootView.findViewById(id);
                                                                                        if (mineRightsDesc != null) {
                                                                                            id = R.id.mine_rights_label;
                                                                                            TextView mineRightsLabel = rootView.findViewById(id);
                                                                                            if (mineRightsLabel != null) {
                                                                                                id = R.id.mine_rights_title;
                                                                                                TextView mineRightsTitle = rootView.findViewById(id);
                                                                                                if (mineRightsTitle != null) {
                                                                                                    id = R.id.mine_setting_iv;
                                                                                                    ImageView mineSettingIv = rootView.findViewById(id);
                                                                                                    if (mineSettingIv != null) {
                                                                                                        id = R.id.mine_svip_tag;
                                                                                                        TextView mineSvipTag = rootView.findViewById(id);
                                                                                                        if (mineSvipTag != null) {
                                                                                                            id = R.id.mine_userinfo_row;
                                                                                                            LinearLayout mineUserinfoRow = rootView.findViewById(id);
                                                                                                            if (mineUserinfoRow != null) {
                                                                                                                id = R.id.refresh_vip_tv;
                                                                                                                TextView refreshVipTv = rootView.findViewById(id);
                                                                                                                if (refreshVipTv != null) {
                                                                                                                    id = R.id.rv;
                                                                                                                    // Uses the short ID rv; a layout that renamed it to
                                                                                                                    // match the field would make this lookup return
                                                                                                                    // null.
                                                                                                                    RecyclerView recyclerView = rootView.findViewById(id);
                                                                                                                    if (recyclerView != null) {
                                                                                                                        id = R.id.video_time_tv;
                                                                                                                        TextView videoTimeTv = rootView.findViewById(id);
                                                                                                                        if (videoTimeTv != null) {
                                                                                                                            // Reached only when all 29 checks pass. A root that
                                                                                                                            // is not a ScrollView fails this cast with
                                                                                                                            // ClassCastException even though every child was
                                                                                                                            // found.
                                                                                                                            return new FragmentMineBinding((ScrollView) rootView, copyUserIdTv, imageFrequencyTv, ivCoupon, mBanIv, mChargeIv, mHeadIv, mNameTv, mUserinfoLl, mUserinfoTv, mViptimeTv, mineActionBar, mineFuelPackBtn, mineMenuAbout, mineMenuBills, mineMenuFeedback, mineMenuPoints, mineMenuService, mineMenuVip, mineNameRow, minePointsSummaryTv, mineRightsDesc, mineRightsLabel, mineRightsTitle, mineSettingIv, mineSvipTag, mineUserinfoRow, refreshVipTv, recyclerView, videoTimeTv);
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
                }
            }
        }
        // Example: with copy_user_id_tv and image_frequency_tv present but iv_coupon absent, id
        // equals R.id.iv_coupon, getResourceName yields its package:id/iv_coupon name, and the
        // remaining 26 views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
