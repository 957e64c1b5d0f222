/*
 * Gives direct references to the views of one inflated layout, so callers need no lookups of their
 * own. inflate builds the tree from R.layout.activity_ai_comic_create, adds it to a parent if
 * asked, and passes the root to bind. bind can also be called alone on an existing tree. It looks
 * up 81 child views by ID in a fixed order and calls the private constructor only when every
 * lookup succeeds; the constructor stores each view in a final field. The first ID that finds
 * nothing stops the search and throws a NullPointerException naming that resource. getRoot returns
 * the root LinearLayout the object was built from.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * View binding for layout/activity_ai_comic_create.xml.
 */
public final class ContainerState implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot. bind fills it by
     * casting the view it was given to LinearLayout. That cast runs only after all 81 lookups have
     * succeeded, so a tree whose root is another class passes every lookup and then fails with
     * ClassCastException, not with the missing-ID message.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of the 81 lookups in bind, found under R.id.btn_add_asset and declared LinearLayout.
     * If it is absent, the search stops at once, no later ID is searched, and the exception names
     * this ID. If a view of another class has this ID, bind throws ClassCastException instead of
     * the missing-ID message.
     */
    @NonNull
    public final LinearLayout btnAddAsset;

    /**
     * Second lookup, R.id.btn_ai_create_script, a LinearLayout. Like every public field here it is
     * final. Callers can change the view it refers to, for example its visibility, but cannot make
     * the field point at a different view.
     */
    @NonNull
    public final LinearLayout btnAiCreateScript;

    @NonNull
    public final LinearLayout btnBatchGenVideo;

    /**
     * Fourth lookup, R.id.btn_batch_generate, declared LinearLayout. It is checked right after
     * btn_batch_gen_video, so when both are missing only the earlier one is reported. Once that
     * one is restored, the next run of bind reports this one.
     */
    @NonNull
    public final LinearLayout btnBatchGenerate;

    /**
     * Fifth lookup, R.id.btn_import_doc, a LinearLayout. Its position matters only for error
     * reporting. If this view and any later one are both missing, the message names this one, and
     * the later absence stays hidden until this one is restored.
     */
    @NonNull
    public final LinearLayout btnImportDoc;

    /**
     * Sixth lookup, R.id.btn_next, a LinearLayout. If the tree under the root holds more than one
     * view with this ID, findViewById returns the first match its traversal meets, and that view
     * is the one stored here.
     */
    @NonNull
    public final LinearLayout btnNext;

    /**
     * Seventh lookup, R.id.btn_prev, typed LinearLayout. The binding holds a strong reference to
     * it for as long as the binding object is reachable. Through the view's parent links, keeping
     * the binding also keeps this view's tree.
     */
    @NonNull
    public final LinearLayout btnPrev;

    /**
     * Eighth lookup, R.id.btn_prev_text. The neighbouring btn fields are LinearLayouts, but this
     * one is declared TextView, so the layout must put a TextView or a subclass under this ID.
     * Callers can set its text without a cast.
     */
    @NonNull
    public final TextView btnPrevText;

    /**
     * Ninth lookup, R.id.btn_re_extract, a LinearLayout. The layout's class for this ID must stay
     * assignable to LinearLayout. If it does not, bind still compiles but throws
     * ClassCastException at run time, because the check happens on the assignment to the local.
     */
    @NonNull
    public final LinearLayout btnReExtract;

    /**
     * Tenth lookup, R.id.btn_re_storyboard, a LinearLayout. It is the last of the nine
     * btn-prefixed LinearLayout fields. If it is missing, the nine lookups before it succeeded and
     * the remaining 71 are never run.
     */
    @NonNull
    public final LinearLayout btnReStoryboard;

    /**
     * Eleventh lookup, R.id.et_script, and the only field typed EditText. EditText extends
     * TextView, not the other way round, so a plain TextView under this ID fails the assignment in
     * bind with ClassCastException even though the ID is present.
     */
    @NonNull
    public final EditText etScript;

    /**
     * Twelfth lookup, R.id.iv_add_asset_icon. It is the first of ten consecutive ImageView fields,
     * lookups 12 to 21, which bind checks in the order they are declared here.
     */
    @NonNull
    public final ImageView ivAddAssetIcon;

    /**
     * Thirteenth lookup, R.id.iv_back, an ImageView. If it is missing, no binding is created. The
     * twelve views already found are dropped along with bind's local variables, and the caller
     * receives only the exception.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Fourteenth lookup, R.id.iv_batch_gen_icon, typed ImageView. A class that extends ImageView,
     * such as ImageButton, also satisfies the assignment in bind, because the check only tests
     * whether the view can be assigned to ImageView.
     */
    @NonNull
    public final ImageView ivBatchGenIcon;

    /**
     * Fifteenth lookup, R.id.iv_batch_gen_video_icon, an ImageView. It shares the iv_batch_gen
     * prefix with the previous ID, but the two are separate resources, each with its own
     * findViewById search and its own null check.
     */
    @NonNull
    public final ImageView ivBatchGenVideoIcon;

    /**
     * Sixteenth lookup, R.id.iv_clear_script, an ImageView. bind only locates it and sets no
     * listener, image or visibility. The view keeps whatever the layout declared until the caller
     * changes it.
     */
    @NonNull
    public final ImageView ivClearScript;

    /**
     * Seventeenth lookup, R.id.iv_import_doc_tip, typed ImageView. It is checked right before
     * iv_import_doc_tip_bg. If the layout lacks both, the message names this one, because the
     * search stops at the first null.
     */
    @NonNull
    public final ImageView ivImportDocTip;

    /**
     * Eighteenth lookup, R.id.iv_import_doc_tip_bg, an ImageView. It can be reported only after
     * iv_import_doc_tip has been found, because id takes this value only inside the branch where
     * the previous lookup succeeded.
     */
    @NonNull
    public final ImageView ivImportDocTipBg;

    /**
     * Nineteenth lookup, R.id.iv_re_extract_icon, an ImageView. The field is public, so any code
     * holding the binding can reach it. Apart from final, the binding places no limits on how the
     * view is used.
     */
    @NonNull
    public final ImageView ivReExtractIcon;

    /**
     * Twentieth lookup, R.id.iv_re_storyboard_icon, typed ImageView, the ninth of the ten
     * ImageView fields in lookup order. If it is missing, the message names iv_re_storyboard_icon
     * after nineteen successful lookups.
     */
    @NonNull
    public final ImageView ivReStoryboardIcon;

    /**
     * Twenty-first lookup, R.id.iv_step_indicator, the last ImageView. The twenty-second lookup
     * starts the block of seventeen LinearLayout fields prefixed ll.
     */
    @NonNull
    public final ImageView ivStepIndicator;

    /**
     * Twenty-second lookup, R.id.ll_action_workspace, a LinearLayout. Any LinearLayout subclass
     * the layout uses under this ID also passes, since bind checks only that the view can be
     * assigned to LinearLayout.
     */
    @NonNull
    public final LinearLayout llActionWorkspace;

    /**
     * Twenty-third lookup, R.id.ll_create_mode_agent_inline, a LinearLayout. findViewById reaches
     * views at any depth below the root, so this view need not be a direct child of the root
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout llCreateModeAgentInline;

    /**
     * Twenty-fourth lookup, R.id.ll_create_mode_pro_inline, a LinearLayout checked right after
     * ll_create_mode_agent_inline. Both must be present in the same inflated tree for bind to
     * succeed; bind has no optional lookups.
     */
    @NonNull
    public final LinearLayout llCreateModeProInline;

    /**
     * Twenty-fifth lookup, R.id.ll_quality_card, typed LinearLayout. The lookup happens once, in
     * bind. If this view is later removed from the tree at run time, the field still points at the
     * detached view.
     */
    @NonNull
    public final LinearLayout llQualityCard;

    /**
     * Twenty-sixth lookup, R.id.ll_size_card, a LinearLayout. Every lookup is required. So if a
     * layout variant in another resource folder leaves out this ID, bind throws whenever that
     * variant is the one inflated.
     */
    @NonNull
    public final LinearLayout llSizeCard;

    /**
     * Twenty-seventh lookup, R.id.ll_step2, a LinearLayout. svStep1 and svStep4 are also
     * LinearLayouts but come later, at lookups 43 and 44. Lookup order follows field order, not
     * the step numbers in the names.
     */
    @NonNull
    public final LinearLayout llStep2;

    /**
     * Twenty-eighth lookup, R.id.ll_step3, a LinearLayout checked right after ll_step2. If it is
     * missing, the message names ll_step3 and the 53 later lookups are never run.
     */
    @NonNull
    public final LinearLayout llStep3;

    /**
     * Twenty-ninth lookup, R.id.ll_step4_fail, a LinearLayout. It and tvStep4FailMsg, lookup 59,
     * have separate IDs and separate checks, and bind relates neither one to the other.
     */
    @NonNull
    public final LinearLayout llStep4Fail;

    /**
     * Thirtieth lookup, R.id.ll_style_more, typed LinearLayout. If this is the missing one,
     * lookups 1 to 29 have all succeeded and the remaining 51 are never run.
     */
    @NonNull
    public final LinearLayout llStyleMore;

    /**
     * Thirty-first lookup, R.id.ll_subtitle_setting, a LinearLayout. Its name matches
     * tvSubtitleValue at lookup 66, but bind does not tie the two together; each is found on its
     * own.
     */
    @NonNull
    public final LinearLayout llSubtitleSetting;

    /**
     * Thirty-second lookup, R.id.ll_work_name_setting, a LinearLayout. Only this container is
     * stored. Any view inside it that has no field here can be reached only by searching the tree.
     */
    @NonNull
    public final LinearLayout llWorkNameSetting;

    /**
     * Thirty-third lookup, R.id.ll_workspace_content_overview, a LinearLayout. It is the first of
     * six consecutive fields whose IDs begin with ll_workspace, lookups 33 to 38.
     */
    @NonNull
    public final LinearLayout llWorkspaceContentOverview;

    /**
     * Thirty-fourth lookup, R.id.ll_workspace_content_root, typed LinearLayout. Despite the word
     * root in its name it is not the binding's root. getRoot returns rootView, the view that was
     * passed to bind.
     */
    @NonNull
    public final LinearLayout llWorkspaceContentRoot;

    /**
     * Thirty-fifth lookup, R.id.ll_workspace_stage_card_1, a LinearLayout. It is the first of
     * three numbered card fields checked one after another, lookups 35 to 37.
     */
    @NonNull
    public final LinearLayout llWorkspaceStageCard1;

    /**
     * Thirty-sixth lookup, R.id.ll_workspace_stage_card_2. The numbered IDs are distinct
     * resources, so the layout must declare each one, and bind fails on the first missing number,
     * here 2 if card 1 was found.
     */
    @NonNull
    public final LinearLayout llWorkspaceStageCard2;

    /**
     * Thirty-seventh lookup, R.id.ll_workspace_stage_card_3, the last numbered card. The stage
     * TextViews with matching numbers are looked up much later, at positions 72 to 80, because
     * lookups run in field order.
     */
    @NonNull
    public final LinearLayout llWorkspaceStageCard3;

    /**
     * Thirty-eighth lookup, R.id.ll_workspace_stage_summary, a LinearLayout. It ends the run of
     * seventeen ll fields that began at lookup 22.
     */
    @NonNull
    public final LinearLayout llWorkspaceStageSummary;

    /**
     * Thirty-ninth lookup, under the camel-case ID R.id.rlTitleBar rather than a snake-case ID
     * like the others. It is the only RelativeLayout field, so the view under that ID must be a
     * RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout rlTitleBar;

    /**
     * Fortieth lookup, R.id.rv_assets, the first of three RecyclerView fields, lookups 40 to 42.
     * bind sets nothing on it, so any adapter must be attached by the caller after binding.
     */
    @NonNull
    public final RecyclerView rvAssets;

    /**
     * Forty-first lookup, R.id.rv_storyboard, a RecyclerView. The field holds only the view
     * object. The items it shows depend on what the caller attaches after bind returns.
     */
    @NonNull
    public final RecyclerView rvStoryboard;

    /**
     * Forty-second lookup, R.id.rv_styles, the last RecyclerView. The type is the AndroidX class
     * imported above, so the layout must declare that class or a subclass under this ID.
     */
    @NonNull
    public final RecyclerView rvStyles;

    /**
     * Forty-third lookup, R.id.sv_step1, declared LinearLayout rather than as a scrolling
     * container. The layout must hold a LinearLayout or a subclass under this ID. A ScrollView
     * there, which extends FrameLayout, would fail the assignment in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout svStep1;

    /**
     * Forty-fourth lookup, R.id.sv_step4, also typed LinearLayout. It follows sv_step1 directly;
     * the sv group has no entries for steps two or three.
     */
    @NonNull
    public final LinearLayout svStep4;

    /**
     * Forty-fifth lookup, R.id.sv_workspace_content_shell, the only NestedScrollView field, from
     * AndroidX core. Of the three sv-prefixed fields, it is the only one declared as a scrolling
     * view.
     */
    @NonNull
    public final NestedScrollView svWorkspaceContentShell;

    /**
     * Forty-sixth lookup, R.id.tv_action_workspace_desc. It opens the run of thirty-five TextView
     * fields, lookups 46 to 80, that ends just before the video player.
     */
    @NonNull
    public final TextView tvActionWorkspaceDesc;

    /**
     * Forty-seventh lookup, R.id.tv_action_workspace_title. It is checked after the matching desc
     * ID because lookups follow declaration order, which is alphabetical by field name. Nothing in
     * the code ties the order to where the views sit in the layout.
     */
    @NonNull
    public final TextView tvActionWorkspaceTitle;

    /**
     * Forty-eighth lookup, R.id.tv_add_asset_text, a TextView. It and ivAddAssetIcon, lookup 12,
     * are looked up independently, and bind does not check whether either sits inside the other.
     */
    @NonNull
    public final TextView tvAddAssetText;

    /**
     * Forty-ninth lookup, R.id.tv_btn_next_points, a TextView. bind writes no text to any view, so
     * whatever text the layout sets stays until the caller replaces it.
     */
    @NonNull
    public final TextView tvBtnNextPoints;

    /**
     * Fiftieth lookup, R.id.tv_btn_next_title, a TextView. Reaching it means 49 earlier views were
     * found. If it is missing, the exception names tv_btn_next_title and the last 31 lookups are
     * skipped.
     */
    @NonNull
    public final TextView tvBtnNextTitle;

    /**
     * Fifty-first lookup, R.id.tv_create_mode_hint, typed TextView. An EditText or Button under
     * this ID would also pass, since both are TextView subclasses.
     */
    @NonNull
    public final TextView tvCreateModeHint;

    /**
     * Fifty-second lookup, R.id.tv_create_mode_state, a TextView. Only the field is final. The
     * view's text, colours and visibility can all still be changed through it.
     */
    @NonNull
    public final TextView tvCreateModeState;

    /**
     * Fifty-third lookup, R.id.tv_jump_workspace_1, the first of four numbered TextViews looked up
     * in sequence, lookups 53 to 56.
     */
    @NonNull
    public final TextView tvJumpWorkspace1;

    /**
     * Fifty-fourth lookup, R.id.tv_jump_workspace_2. Each numbered ID has its own null check. If
     * only this one is missing, bind reports it right after finding number 1.
     */
    @NonNull
    public final TextView tvJumpWorkspace2;

    /**
     * Fifty-fifth lookup, R.id.tv_jump_workspace_3, typed TextView. If it is missing, the message
     * names tv_jump_workspace_3 after 54 successful lookups.
     */
    @NonNull
    public final TextView tvJumpWorkspace3;

    /**
     * Fifty-sixth lookup, R.id.tv_jump_workspace_4. There are four numbered jump TextViews and
     * three numbered stage cards. bind checks each group exactly as declared and relates the
     * counts in no way.
     */
    @NonNull
    public final TextView tvJumpWorkspace4;

    /**
     * Fifty-seventh lookup, R.id.tv_quality_value, a TextView found independently of llQualityCard
     * at lookup 25. The binding records no parent relation between the two.
     */
    @NonNull
    public final TextView tvQualityValue;

    /**
     * Fifty-eighth lookup, R.id.tv_size_value, a TextView checked separately from llSizeCard at
     * lookup 26. If it is missing, 57 views have been found and 23 remain unsearched.
     */
    @NonNull
    public final TextView tvSizeValue;

    /**
     * Fifty-ninth lookup, R.id.tv_step4_fail_msg, a TextView. Its ID shares the step4 part with
     * llStep4Fail, svStep4, tvStep4PreviewPlaceholder, tvStep4Status and videoPlayerStep4, and all
     * six must be present for bind to succeed.
     */
    @NonNull
    public final TextView tvStep4FailMsg;

    /**
     * Sixtieth lookup, R.id.tv_step4_preview_placeholder, a TextView. Like every required view it
     * must exist in the tree even if the layout hides it; findViewById still finds a view whose
     * visibility is GONE.
     */
    @NonNull
    public final TextView tvStep4PreviewPlaceholder;

    /**
     * Sixty-first lookup, R.id.tv_step4_status, typed TextView. It is the last of the step4 IDs
     * before the final video player lookup at position 81.
     */
    @NonNull
    public final TextView tvStep4Status;

    /**
     * Sixty-second lookup, R.id.tv_step_count, a TextView. Its ID has no step number, unlike
     * tv_step4_status before it, so the two are unrelated resources with separate checks.
     */
    @NonNull
    public final TextView tvStepCount;

    /**
     * Sixty-third lookup, R.id.tv_sub_prop. It is the first of three tv_sub TextViews, checked in
     * the order prop, role, scene, which matches the alphabetical field order.
     */
    @NonNull
    public final TextView tvSubProp;

    /**
     * Sixty-fourth lookup, R.id.tv_sub_role, a TextView. It is searched only after tv_sub_prop was
     * found, and if it is missing, the message names it rather than any later tv_sub ID.
     */
    @NonNull
    public final TextView tvSubRole;

    /**
     * Sixty-fifth lookup, R.id.tv_sub_scene, a TextView, the last of the tv_sub group before
     * tv_subtitle_value.
     */
    @NonNull
    public final TextView tvSubScene;

    /**
     * Sixty-sixth lookup, R.id.tv_subtitle_value. Its ID starts like the tv_sub group but is a
     * separate resource with its own check.
     */
    @NonNull
    public final TextView tvSubtitleValue;

    /**
     * Sixty-seventh lookup, R.id.tv_title, a TextView. A generic ID like this one must appear only
     * once in the tree under the root; otherwise findViewById binds whichever match its traversal
     * meets first.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Sixty-eighth lookup, R.id.tv_word_count, typed TextView. bind links it to neither etScript
     * nor any other field; it is simply located and stored.
     */
    @NonNull
    public final TextView tvWordCount;

    /**
     * Sixty-ninth lookup, R.id.tv_work_name_value, a TextView. If it is missing, 68 views have
     * been found and the 12 after it are never searched.
     */
    @NonNull
    public final TextView tvWorkNameValue;

    /**
     * Seventieth lookup, R.id.tv_workspace_content_desc, the first of two content TextViews. They
     * match llWorkspaceContentOverview and llWorkspaceContentRoot in name only, not in lookup
     * position.
     */
    @NonNull
    public final TextView tvWorkspaceContentDesc;

    /**
     * Seventy-first lookup, R.id.tv_workspace_content_title, a TextView checked right after its
     * desc counterpart.
     */
    @NonNull
    public final TextView tvWorkspaceContentTitle;

    /**
     * Seventy-second lookup, R.id.tv_workspace_stage_desc_1. The nine stage TextViews, lookups 72
     * to 80, are grouped by kind: three descs, then three statuses, then three titles, because the
     * field order sorts desc before status before title.
     */
    @NonNull
    public final TextView tvWorkspaceStageDesc1;

    /**
     * Seventy-third lookup, R.id.tv_workspace_stage_desc_2, a TextView, checked only after desc 1
     * was found.
     */
    @NonNull
    public final TextView tvWorkspaceStageDesc2;

    /**
     * Seventy-fourth lookup, R.id.tv_workspace_stage_desc_3. If it is missing, descs 1 and 2 were
     * found and none of the statuses or titles are searched.
     */
    @NonNull
    public final TextView tvWorkspaceStageDesc3;

    /**
     * Seventy-fifth lookup, R.id.tv_workspace_stage_status_1, a TextView. It is reached only after
     * all three stage descs were found.
     */
    @NonNull
    public final TextView tvWorkspaceStageStatus1;

    /**
     * Seventy-sixth lookup, R.id.tv_workspace_stage_status_2, typed TextView.
     */
    @NonNull
    public final TextView tvWorkspaceStageStatus2;

    /**
     * Seventy-seventh lookup, R.id.tv_workspace_stage_status_3, the last status TextView. If it is
     * missing, 76 views have been found.
     */
    @NonNull
    public final TextView tvWorkspaceStageStatus3;

    /**
     * Seventy-eighth lookup, R.id.tv_workspace_stage_title_1, a TextView, the first of the three
     * stage titles checked last in the stage group.
     */
    @NonNull
    public final TextView tvWorkspaceStageTitle1;

    /**
     * Seventy-ninth lookup, R.id.tv_workspace_stage_title_2, typed TextView.
     */
    @NonNull
    public final TextView tvWorkspaceStageTitle2;

    /**
     * Eightieth lookup, R.id.tv_workspace_stage_title_3, the last TextView checked. If it is
     * missing, the message names it after 79 successes.
     */
    @NonNull
    public final TextView tvWorkspaceStageTitle3;

    /**
     * Eighty-first and final lookup, R.id.video_player_step4, typed as StandardGSYVideoPlayer from
     * the GSYVideoPlayer library. The layout must declare that class or a subclass under this ID.
     * bind calls the constructor only after this view is found.
     */
    @NonNull
    public final StandardGSYVideoPlayer videoPlayerStep4;

    private ContainerState(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddAsset,
            @NonNull LinearLayout btnAiCreateScript, @NonNull LinearLayout btnBatchGenVideo,
            @NonNull LinearLayout btnBatchGenerate, @NonNull LinearLayout btnImportDoc,
            @NonNull LinearLayout btnNext, @NonNull LinearLayout btnPrev,
            @NonNull TextView btnPrevText, @NonNull LinearLayout btnReExtract,
            @NonNull LinearLayout btnReStoryboard, @NonNull EditText etScript,
            @NonNull ImageView ivAddAssetIcon, @NonNull ImageView ivBack,
            @NonNull ImageView ivBatchGenIcon, @NonNull ImageView ivBatchGenVideoIcon,
            @NonNull ImageView ivClearScript, @NonNull ImageView ivImportDocTip,
            @NonNull ImageView ivImportDocTipBg, @NonNull ImageView ivReExtractIcon,
            @NonNull ImageView ivReStoryboardIcon, @NonNull ImageView ivStepIndicator,
            @NonNull LinearLayout llActionWorkspace, @NonNull LinearLayout llCreateModeAgentInline,
            @NonNull LinearLayout llCreateModeProInline, @NonNull LinearLayout llQualityCard,
            @NonNull LinearLayout llSizeCard, @NonNull LinearLayout llStep2,
            @NonNull LinearLayout llStep3, @NonNull LinearLayout llStep4Fail,
            @NonNull LinearLayout llStyleMore, @NonNull LinearLayout llSubtitleSetting,
            @NonNull LinearLayout llWorkNameSetting,
            @NonNull LinearLayout llWorkspaceContentOverview,
            @NonNull LinearLayout llWorkspaceContentRoot,
            @NonNull LinearLayout llWorkspaceStageCard1,
            @NonNull LinearLayout llWorkspaceStageCard2,
            @NonNull LinearLayout llWorkspaceStageCard3,
            @NonNull LinearLayout llWorkspaceStageSummary,
            @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvAssets,
            @NonNull RecyclerView rvStoryboard, @NonNull RecyclerView rvStyles,
            @NonNull LinearLayout svStep1, @NonNull LinearLayout svStep4,
            @NonNull NestedScrollView svWorkspaceContentShell,
            @NonNull TextView tvActionWorkspaceDesc, @NonNull TextView tvActionWorkspaceTitle,
            @NonNull TextView tvAddAssetText, @NonNull TextView tvBtnNextPoints,
            @NonNull TextView tvBtnNextTitle, @NonNull TextView tvCreateModeHint,
            @NonNull TextView tvCreateModeState, @NonNull TextView tvJumpWorkspace1,
            @NonNull TextView tvJumpWorkspace2, @NonNull TextView tvJumpWorkspace3,
            @NonNull TextView tvJumpWorkspace4, @NonNull TextView tvQualityValue,
            @NonNull TextView tvSizeValue, @NonNull TextView tvStep4FailMsg,
            @NonNull TextView tvStep4PreviewPlaceholder, @NonNull TextView tvStep4Status,
            @NonNull TextView tvStepCount, @NonNull TextView tvSubProp,
            @NonNull TextView tvSubRole, @NonNull TextView tvSubScene,
            @NonNull TextView tvSubtitleValue, @NonNull TextView tvTitle,
            @NonNull TextView tvWordCount, @NonNull TextView tvWorkNameValue,
            @NonNull TextView tvWorkspaceContentDesc,
            @NonNull TextView tvWorkspaceContentTitle,
            @NonNull TextView tvWorkspaceStageDesc1,
            @NonNull TextView tvWorkspaceStageDesc2,
            @NonNull TextView tvWorkspaceStageDesc3,
            @NonNull TextView tvWorkspaceStageStatus1,
            @NonNull TextView tvWorkspaceStageStatus2,
            @NonNull TextView tvWorkspaceStageStatus3,
            @NonNull TextView tvWorkspaceStageTitle1,
            @NonNull TextView tvWorkspaceStageTitle2,
            @NonNull TextView tvWorkspaceStageTitle3,
            @NonNull StandardGSYVideoPlayer videoPlayerStep4) {
        // No null checks here. The constructor relies on bind having tested every view before the
        // call, so a direct call with a null argument would leave a @NonNull field null.
        this.rootView = rootView;
        this.btnAddAsset = btnAddAsset;
        this.btnAiCreateScript = btnAiCreateScript;
        this.btnBatchGenVideo = btnBatchGenVideo;
        this.btnBatchGenerate = btnBatchGenerate;
        this.btnImportDoc = btnImportDoc;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnPrevText = btnPrevText;
        this.btnReExtract = btnReExtract;
        this.btnReStoryboard = btnReStoryboard;
        this.etScript = etScript;
        this.ivAddAssetIcon = ivAddAssetIcon;
        this.ivBack = ivBack;
        this.ivBatchGenIcon = ivBatchGenIcon;
        this.ivBatchGenVideoIcon = ivBatchGenVideoIcon;
        this.ivClearScript = ivClearScript;
        this.ivImportDocTip = ivImportDocTip;
        this.ivImportDocTipBg = ivImportDocTipBg;
        this.ivReExtractIcon = ivReExtractIcon;
        this.ivReStoryboardIcon = ivReStoryboardIcon;
        this.ivStepIndicator = ivStepIndicator;
        this.llActionWorkspace = llActionWorkspace;
        this.llCreateModeAgentInline = llCreateModeAgentInline;
        this.llCreateModeProInline = llCreateModeProInline;
        this.llQualityCard = llQualityCard;
        this.llSizeCard = llSizeCard;
        this.llStep2 = llStep2;
        this.llStep3 = llStep3;
        this.llStep4Fail = llStep4Fail;
        this.llStyleMore = llStyleMore;
        this.llSubtitleSetting = llSubtitleSetting;
        this.llWorkNameSetting = llWorkNameSetting;
        this.llWorkspaceContentOverview = llWorkspaceContentOverview;
        this.llWorkspaceContentRoot = llWorkspaceContentRoot;
        this.llWorkspaceStageCard1 = llWorkspaceStageCard1;
        this.llWorkspaceStageCard2 = llWorkspaceStageCard2;
        this.llWorkspaceStageCard3 = llWorkspaceStageCard3;
        this.llWorkspaceStageSummary = llWorkspaceStageSummary;
        this.rlTitleBar = rlTitleBar;
        this.rvAssets = rvAssets;
        this.rvStoryboard = rvStoryboard;
        this.rvStyles = rvStyles;
        this.svStep1 = svStep1;
        this.svStep4 = svStep4;
        this.svWorkspaceContentShell = svWorkspaceContentShell;
        this.tvActionWorkspaceDesc = tvActionWorkspaceDesc;
        this.tvActionWorkspaceTitle = tvActionWorkspaceTitle;
        this.tvAddAssetText = tvAddAssetText;
        this.tvBtnNextPoints = tvBtnNextPoints;
        this.tvBtnNextTitle = tvBtnNextTitle;
        this.tvCreateModeHint = tvCreateModeHint;
        this.tvCreateModeState = tvCreateModeState;
        this.tvJumpWorkspace1 = tvJumpWorkspace1;
        this.tvJumpWorkspace2 = tvJumpWorkspace2;
        this.tvJumpWorkspace3 = tvJumpWorkspace3;
        this.tvJumpWorkspace4 = tvJumpWorkspace4;
        this.tvQualityValue = tvQualityValue;
        this.tvSizeValue = tvSizeValue;
        this.tvStep4FailMsg = tvStep4FailMsg;
        this.tvStep4PreviewPlaceholder = tvStep4PreviewPlaceholder;
        this.tvStep4Status = tvStep4Status;
        this.tvStepCount = tvStepCount;
        this.tvSubProp = tvSubProp;
        this.tvSubRole = tvSubRole;
        this.tvSubScene = tvSubScene;
        this.tvSubtitleValue = tvSubtitleValue;
        this.tvTitle = tvTitle;
        this.tvWordCount = tvWordCount;
        this.tvWorkNameValue = tvWorkNameValue;
        this.tvWorkspaceContentDesc = tvWorkspaceContentDesc;
        this.tvWorkspaceContentTitle = tvWorkspaceContentTitle;
        this.tvWorkspaceStageDesc1 = tvWorkspaceStageDesc1;
        this.tvWorkspaceStageDesc2 = tvWorkspaceStageDesc2;
        this.tvWorkspaceStageDesc3 = tvWorkspaceStageDesc3;
        this.tvWorkspaceStageStatus1 = tvWorkspaceStageStatus1;
        this.tvWorkspaceStageStatus2 = tvWorkspaceStageStatus2;
        this.tvWorkspaceStageStatus3 = tvWorkspaceStageStatus3;
        this.tvWorkspaceStageTitle1 = tvWorkspaceStageTitle1;
        this.tvWorkspaceStageTitle2 = tvWorkspaceStageTitle2;
        this.tvWorkspaceStageTitle3 = tvWorkspaceStageTitle3;
        // Last assignment. Every field is now set, and because all are final, none can be pointed
        // at another view for the rest of the object's life.
        this.videoPlayerStep4 = videoPlayerStep4;
    }

    /**
     * Satisfies ViewBinding with the narrower return type LinearLayout, so a caller holding a
     * ContainerState gets the root without a cast. It returns the same object bind received, so
     * changes made through it show in the real tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that passes no parent and no attachment, so the root stands alone until the
     * caller places it. With a null parent, LayoutInflater builds no layout parameters from the
     * layout_ attributes on the layout's root element.
     */
    @NonNull
    public static ContainerState inflate(@NonNull LayoutInflater inflater) {
        // The null parent is harmless here only because attachToParent is false, so the
        // parent.addView call in the overload below is never reached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one call. If attachToParent is true, parent must be non-null, or
     * parent.addView throws NullPointerException. If bind then fails, the new tree has already
     * been added to the parent when the exception leaves this method.
     */
    @NonNull
    public static ContainerState inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when the caller asked for attachment. With false, inflate
        // returns the new layout's own root; with true it would return the parent, and bind needs
        // the layout root to find its views and cast it. Passing the parent still lets the
        // inflater build layout parameters suited to that parent's type.
        View root = inflater.inflate(R.layout.activity_ai_comic_create, parent, false);
        // Attachment is done by hand afterwards. The end result matches letting the inflater
        // attach, while root keeps pointing at the inflated tree instead of the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate does nothing else, so both entry points enforce the same 81-view check and the
        // same failure message.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one built by inflate, as long as the given view is a
     * LinearLayout and its subtree holds every required ID with a view of a matching class.
     * findViewById searches the given view and its descendants, so a required view may sit at any
     * depth. Each lookup is a separate tree search, so one call runs up to 81 searches; binding
     * once and reusing the object avoids repeating them.
     */
    @NonNull
    public static ContainerState bind(@NonNull View rootView) {
        // Tracks the ID being looked up at the moment. Each step stores its ID before searching,
        // so when control falls out of the nested checks, the throw can name exactly the ID that
        // failed.
        int id;
        // No statement breaks to this label. Control reaches the end of the block only when an if
        // test fails, because the all-found path returns from the innermost branch.
        missingId: {
            // Worked case: if the tree lacks this first view, id keeps R.id.btn_add_asset, the if
            // below is skipped, and the block ends. The exception then reads "Missing required
            // view with ID: " followed by the full resource name of btn_add_asset.
            id = R.id.btn_add_asset;
            // The generic findViewById result is cast to LinearLayout on assignment. A view of
            // another class under this ID therefore throws ClassCastException here instead of
            // reaching the missing-ID message.
            LinearLayout btnAddAsset = rootView.findViewById(R.id.btn_add_asset);
            // Each null test guards both the rest of the chain and the constructor call. Lookups
            // after a failed one never run, so a call reports at most one missing ID even when
            // several are absent.
            if (btnAddAsset != null) {
                // Overwritten only inside the branch where btn_add_asset was found, so whenever
                // the message names btn_ai_create_script, the first view is known to be present.
                id = R.id.btn_ai_create_script;
                LinearLayout btnAiCreateScript = rootView.findViewById(R.id.btn_ai_create_script);
                if (btnAiCreateScript != null) {
                    id = R.id.btn_batch_gen_video;
                    LinearLayout btnBatchGenVideo = rootView.findViewById(R.id.btn_batch_gen_video);
                    if (btnBatchGenVideo != null) {
                        id = R.id.btn_batch_generate;
                        LinearLayout btnBatchGenerate = rootView.findViewById(R.id.btn_batch_generate);
                        if (btnBatchGenerate != null) {
                            id = R.id.btn_import_doc;
                            LinearLayout btnImportDoc = rootView.findViewById(R.id.btn_import_doc);
                            if (btnImportDoc != null) {
                                id = R.id.btn_next;
                                LinearLayout btnNext = rootView.findViewById(R.id.btn_next);
                                if (btnNext != null) {
                                    id = R.id.btn_prev;
                                    LinearLayout btnPrev = rootView.findViewById(R.id.btn_prev);
                                    if (btnPrev != null) {
                                        id = R.id.btn_prev_text;
                                        // First lookup in the chain whose local is not a
                                        // LinearLayout. The unchecked generic return is cast to
                                        // the local's declared type, TextView, so that declaration
                                        // decides which view classes are accepted.
                                        TextView btnPrevText = rootView.findViewById(R.id.btn_prev_text);
                                        if (btnPrevText != null) {
                                            id = R.id.btn_re_extract;
                                            LinearLayout btnReExtract = rootView.findViewById(R.id.btn_re_extract);
                                            if (btnReExtract != null) {
                                                id = R.id.btn_re_storyboard;
                                                LinearLayout btnReStoryboard = rootView.findViewById(R.id.btn_re_storyboard);
                                                if (btnReStoryboard != null) {
                                                    id = R.id.et_script;
                                                    // The cast here is to EditText. A TextView under
                                                    // R.id.et_script is found, so it passes the null
                                                    // test's premise, but the assignment throws
                                                    // ClassCastException before the test runs.
                                                    EditText etScript = rootView.findViewById(R.id.et_script);
                                                    if (etScript != null) {
                                                        id = R.id.iv_add_asset_icon;
                                                        // First of ten ImageView lookups. Each one follows
                                                        // the same pattern: set id, search, test for null,
                                                        // then go one nesting level deeper for the next ID.
                                                        ImageView ivAddAssetIcon = rootView.findViewById(R.id.iv_add_asset_icon);
                                                        if (ivAddAssetIcon != null) {
                                                            id = R.id.iv_back;
                                                            ImageView ivBack = rootView.findViewById(R.id.iv_back);
                                                            if (ivBack != null) {
                                                                id = R.id.iv_batch_gen_icon;
                                                                ImageView ivBatchGenIcon = rootView.findViewById(R.id.iv_batch_gen_icon);
                                                                if (ivBatchGenIcon != null) {
                                                                    id = R.id.iv_batch_gen_video_icon;
                                                                    ImageView ivBatchGenVideoIcon = rootView.findViewById(R.id.iv_batch_gen_video_icon);
                                                                    if (ivBatchGenVideoIcon != null) {
                                                                        id = R.id.iv_clear_script;
                                                                        ImageView ivClearScript = rootView.findViewById(R.id.iv_clear_script);
                                                                        if (ivClearScript != null) {
                                                                            id = R.id.iv_import_doc_tip;
                                                                            ImageView ivImportDocTip = rootView.findViewById(R.id.iv_import_doc_tip);
                                                                            if (ivImportDocTip != null) {
                                                                                id = R.id.iv_import_doc_tip_bg;
                                                                                ImageView ivImportDocTipBg = rootView.findViewById(R.id.iv_import_doc_tip_bg);
                                                                                if (ivImportDocTipBg != null) {
                                                                                    id = R.id.iv_re_extract_icon;
                                                                                    ImageView ivReExtractIcon = rootView.findViewById(R.id.iv_re_extract_icon);
                                                                                    if (ivReExtractIcon != null) {
                                                                                        id = R.id.iv_re_storyboard_icon;
                                                                                        ImageView ivReStoryboardIcon = rootView.findViewById(R.id.iv_re_storyboard_icon);
                                                                                        if (ivReStoryboardIcon != null) {
                                                                                            id = R.id.iv_step_indicator;
                                                                                            ImageView ivStepIndicator = rootView.findViewById(R.id.iv_step_indicator);
                                                                                            if (ivStepIndicator != null) {
                                                                                                id = R.id.ll_action_workspace;
                                                                                                // Seventeen ll lookups start here. Because each
                                                                                                // check is nested inside the previous one, a null
                                                                                                // anywhere skips every deeper block and goes
                                                                                                // straight to the end of the labeled block.
                                                                                                LinearLayout llActionWorkspace = rootView.findViewById(R.id.ll_action_workspace);
                                                                                                if (llActionWorkspace != null) {
                                                                                                    id = R.id.ll_create_mode_agent_inline;
                                                                                                    LinearLayout llCreateModeAgentInline = rootView.findViewById(R.id.ll_create_mode_agent_inline);
                                                                                                    if (llCreateModeAgentInline != null) {
                                                                                                        id = R.id.ll_create_mode_pro_inline;
                                                                                                        LinearLayout llCreateModeProInline = rootView.findViewById(R.id.ll_create_mode_pro_inline);
                                                                                                        if (llCreateModeProInline != null) {
                                                                                                            id = R.id.ll_quality_card;
                                                                                                            LinearLayout llQualityCard = rootView.findViewById(R.id.ll_quality_card);
                                                                                                            if (llQualityCard != null) {
                                                                                                                id = R.id.ll_size_card;
                                                                                                                LinearLayout llSizeCard = rootView.findViewById(R.id.ll_size_card);
                                                                                                                if (llSizeCard != null) {
                                                                                                                    id = R.id.ll_step2;
                                                                                                                    LinearLayout llStep2 = rootView.findViewById(R.id.ll_step2);
                                                                                                                    if (llStep2 != null) {
                                                                                                                        id = R.id.ll_step3;
                                                                                                                        LinearLayout llStep3 = rootView.findViewById(R.id.ll_step3);
                                                                                                                        if (llStep3 != null) {
                                                                                                                            id = R.id.ll_step4_fail;
                                                                                                                            LinearLayout llStep4Fail = rootView.findViewById(R.id.ll_step4_fail);
                                                                                                                            if (llStep4Fail != null) {
                                                                                                                                id = R.id.ll_style_more;
                                                                                                                                LinearLayout llStyleMore = rootView.findViewById(R.id.ll_style_more);
                                                                                                                                if (llStyleMore != null) {
                                                                                                                                    id = R.id.ll_subtitle_setting;
                                                                                                                                    LinearLayout llSubtitleSetting = rootView.findViewById(R.id.ll_subtitle_setting);
                                                                                                                                    if (llSubtitleSetting != null) {
                                                                                                                                        id = R.id.ll_work_name_setting;
                                                                                                                                        LinearLayout llWorkNameSetting = rootView.findViewById(R.id.ll_work_name_setting);
                                                                                                                                        if (llWorkNameSetting != null) {
                                                                                                                                            id = R.id.ll_workspace_content_overview;
                                                                                                                                            LinearLayout llWorkspaceContentOverview = rootView.findViewById(R.id.ll_workspace_content_overview);
                                                                                                                                            if (llWorkspaceContentOverview != null) {
                                                                                                                                                id = R.id.ll_workspace_content_root;
                                                                                                                                                // This view is looked up like any other descendant.
                                                                                                                                                // It has no link to rootView, which is the view
                                                                                                                                                // passed in and later cast for the constructor.
                                                                                                                                                LinearLayout llWorkspaceContentRoot = rootView.findViewById(R.id.ll_workspace_content_root);
                                                                                                                                                if (llWorkspaceContentRoot != null) {
                                                                                                                                                    id = R.id.ll_workspace_stage_card_1;
                                                                                                                                                    LinearLayout llWorkspaceStageCard1 = rootView.findViewById(R.id.ll_workspace_stage_card_1);
                                                                                                                                                    if (llWorkspaceStageCard1 != null) {
                                                                                                                                                        id = R.id.ll_workspace_stage_card_2;
                                                                                                                                                        LinearLayout llWorkspaceStageCard2 = rootView.findViewById(R.id.ll_workspace_stage_card_2);
                                                                                                                                                        if (llWorkspaceStageCard2 != null) {
                                                                                                                                                            id = R.id.ll_workspace_stage_card_3;
                                                                                                                                                            LinearLayout llWorkspaceStageCard3 = rootView.findViewById(R.id.ll_workspace_stage_card_3);
                                                                                                                                                            if (llWorkspaceStageCard3 != null) {
                                                                                                                                                                id = R.id.ll_workspace_stage_summary;
                                                                                                                                                                LinearLayout llWorkspaceStageSummary = rootView.findViewById(R.id.ll_workspace_stage_summary);
                                                                                                                                                                if (llWorkspaceStageSummary != null) {
                                                                                                                                                                    id = R.id.rlTitleBar;
                                                                                                                                                                    // The only lookup that uses a camel-case ID. If the
                                                                                                                                                                    // layout renames it to snake case, R.id.rlTitleBar
                                                                                                                                                                    // no longer matches any view, this lookup returns
                                                                                                                                                                    // null, and the message names rlTitleBar.
                                                                                                                                                                    RelativeLayout rlTitleBar = rootView.findViewById(R.id.rlTitleBar);
                                                                                                                                                                    if (rlTitleBar != null) {
                                                                                                                                                                        id = R.id.rv_assets;
                                                                                                                                                                        // The RecyclerView is only located. No adapter or
                                                                                                                                                                        // layout manager is set here, so the list starts in
                                                                                                                                                                        // whatever state the layout declared.
                                                                                                                                                                        RecyclerView rvAssets = rootView.findViewById(R.id.rv_assets);
                                                                                                                                                                        if (rvAssets != null) {
                                                                                                                                                                            id = R.id.rv_storyboard;
                                                                                                                                                                            RecyclerView rvStoryboard = rootView.findViewById(R.id.rv_storyboard);
                                                                                                                                                                            if (rvStoryboard != null) {
                                                                                                                                                                                id = R.id.rv_styles;
                                                                                                                                                                                RecyclerView rvStyles = rootView.findViewById(R.id.rv_styles);
                                                                                                                                                                                if (rvStyles != null) {
                                                                                                                                                                                    id = R.id.sv_step1;
                                                                                                                                                                                    // The local is a LinearLayout, so the layout's view
                                                                                                                                                                                    // under R.id.sv_step1 must be a LinearLayout or a
                                                                                                                                                                                    // subclass. A scrolling container that does not
                                                                                                                                                                                    // extend LinearLayout fails this assignment.
                                                                                                                                                                                    LinearLayout svStep1 = rootView.findViewById(R.id.sv_step1);
                                                                                                                                                                                    if (svStep1 != null) {
                                                                                                                                                                                        id = R.id.sv_step4;
                                                                                                                                                                                        LinearLayout svStep4 = rootView.findViewById(R.id.sv_step4);
                                                                                                                                                                                        if (svStep4 != null) {
                                                                                                                                                                                            id = R.id.sv_workspace_content_shell;
                                                                                                                                                                                            // The only NestedScrollView lookup. The cast target
                                                                                                                                                                                            // is the AndroidX class, so a framework ScrollView
                                                                                                                                                                                            // under this ID fails the assignment because it is
                                                                                                                                                                                            // not a subclass.
                                                                                                                                                                                            NestedScrollView svWorkspaceContentShell = rootView.findViewById(R.id.sv_workspace_content_shell);
                                                                                                                                                                                            if (svWorkspaceContentShell != null) {
                                                                                                                                                                                                id = R.id.tv_action_workspace_desc;
                                                                                                                                                                                                // First of thirty-five consecutive TextView lookups.
                                                                                                                                                                                                // Reaching this line means 45 views have been found.
                                                                                                                                                                                                TextView tvActionWorkspaceDesc = rootView.findViewById(R.id.tv_action_workspace_desc);
                                                                                                                                                                                                if (tvActionWorkspaceDesc != null) {
                                                                                                                                                                                                    id = R.id.tv_action_workspace_title;
                                                                                                                                                                                                    TextView tvActionWorkspaceTitle = rootView.findViewById(R.id.tv_action_workspace_title);
                                                                                                                                                                                                    if (tvActionWorkspaceTitle != null) {
                                                                                                                                                                                                        id = R.id.tv_add_asset_text;
                                                                                                                                                                                                        TextView tvAddAssetText = rootView.findViewById(R.id.tv_add_asset_text);
                                                                                                                                                                                                        if (tvAddAssetText != null) {
                                                                                                                                                                                                            id = R.id.tv_btn_next_points;
                                                                                                                                                                                                            TextView tvBtnNextPoints = rootView.findViewById(R.id.tv_btn_next_points);
                                                                                                                                                                                                            if (tvBtnNextPoints != null) {
                                                                                                                                                                                                                id = R.id.tv_btn_next_title;
                                                                                                                                                                                                                TextView tvBtnNextTitle = rootView.findViewById(R.id.tv_btn_next_title);
                                                                                                                                                                                                                if (tvBtnNextTitle != null) {
                                                                                                                                                                                                                    id = R.id.tv_create_mode_hint;
                                                                                                                                                                                                                    TextView tvCreateModeHint = rootView.findViewById(R.id.tv_create_mode_hint);
                                                                                                                                                                                                                    if (tvCreateModeHint != null) {
                                                                                                                                                                                                                        id = R.id.tv_create_mode_state;
                                                                                                                                                                                                                        TextView tvCreateModeState = rootView.findViewById(R.id.tv_create_mode_state);
                                                                                                                                                                                                                        if (tvCreateModeState != null) {
                                                                                                                                                                                                                            id = R.id.tv_jump_workspace_1;
                                                                                                                                                                                                                            // The four numbered jump IDs are separate resources
                                                                                                                                                                                                                            // checked in number order. If number 3 is the first
                                                                                                                                                                                                                            // missing, numbers 1 and 2 were found and the
                                                                                                                                                                                                                            // message names tv_jump_workspace_3.
                                                                                                                                                                                                                            TextView tvJumpWorkspace1 = rootView.findViewById(R.id.tv_jump_workspace_1);
                                                                                                                                                                                                                            if (tvJumpWorkspace1 != null) {
                                                                                                                                                                                                                                id = R.id.tv_jump_workspace_2;
                                                                                                                                                                                                                                TextView tvJumpWorkspace2 = rootView.findViewById(R.id.tv_jump_workspace_2);
                                                                                                                                                                                                                                if (tvJumpWorkspace2 != null) {
                                                                                                                                                                                                                                    id = R.id.tv_jump_workspace_3;
                                                                                                                                                                                                                                    TextView tvJumpWorkspace3 = rootView.findViewById(R.id.tv_jump_workspace_3);
                                                                                                                                                                                                                                    if (tvJumpWorkspace3 != null) {
                                                                                                                                                                                                                                        id = R.id.tv_jump_workspace_4;
                                                                                                                                                                                                                                        TextView tvJumpWorkspace4 = rootView.findViewById(R.id.tv_jump_workspace_4);
                                                                                                                                                                                                                                        if (tvJumpWorkspace4 != null) {
                                                                                                                                                                                                                                            id = R.id.tv_quality_value;
                                                                                                                                                                                                                                            TextView tvQualityValue = rootView.findViewById(R.id.tv_quality_value);
                                                                                                                                                                                                                                            if (tvQualityValue != null) {
                                                                                                                                                                                                                                                id = R.id.tv_size_value;
                                                                                                                                                                                                                                                TextView tvSizeValue = rootView.findViewById(R.id.tv_size_value);
                                                                                                                                                                                                                                                if (tvSizeValue != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_step4_fail_msg;
                                                                                                                                                                                                                                                    TextView tvStep4FailMsg = rootView.findViewById(R.id.tv_step4_fail_msg);
                                                                                                                                                                                                                                                    if (tvStep4FailMsg != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_step4_preview_placeholder;
                                                                                                                                                                                                                                                        TextView tvStep4PreviewPlaceholder = rootView.findViewById(R.id.tv_step4_preview_placeholder);
                                                                                                                                                                                                                                                        if (tvStep4PreviewPlaceholder != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_step4_status;
                                                                                                                                                                                                                                                            TextView tvStep4Status = rootView.findViewById(R.id.tv_step4_status);
                                                                                                                                                                                                                                                            if (tvStep4Status != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_step_count;
                                                                                                                                                                                                                                                                TextView tvStepCount = rootView.findViewById(R.id.tv_step_count);
                                                                                                                                                                                                                                                                if (tvStepCount != null) {
                                                                                                                                                                                                                                                                    id = R.id.tv_sub_prop;
                                                                                                                                                                                                                                                                    TextView tvSubProp = rootView.findViewById(R.id.tv_sub_prop);
                                                                                                                                                                                                                                                                    if (tvSubProp != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_sub_role;
                                                                                                                                                                                                                                                                        TextView tvSubRole = rootView.findViewById(R.id.tv_sub_role);
                                                                                                                                                                                                                                                                        if (tvSubRole != null) {
                                                                                                                                                                                                                                                                            id = R.id.tv_sub_scene;
                                                                                                                                                                                                                                                                            TextView tvSubScene = rootView.findViewById(R.id.tv_sub_scene);
                                                                                                                                                                                                                                                                            if (tvSubScene != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv_subtitle_value;
                                                                                                                                                                                                                                                                                TextView tvSubtitleValue = rootView.findViewById(R.id.tv_subtitle_value);
                                                                                                                                                                                                                                                                                if (tvSubtitleValue != null) {
                                                                                                                                                                                                                                                                                    id = R.id.tv_title;
                                                                                                                                                                                                                                                                                    // A generic ID. If several views in the tree share
                                                                                                                                                                                                                                                                                    // it, findViewById binds the first one its traversal
                                                                                                                                                                                                                                                                                    // meets, and the others are not reachable through
                                                                                                                                                                                                                                                                                    // this binding.
                                                                                                                                                                                                                                                                                    TextView tvTitle = rootView.findViewById(R.id.tv_title);
                                                                                                                                                                                                                                                                                    if (tvTitle != null) {
                                                                                                                                                                                                                                                                                        id = R.id.tv_word_count;
                                                                                                                                                                                                                                                                                        TextView tvWordCount = rootView.findViewById(R.id.tv_word_count);
                                                                                                                                                                                                                                                                                        if (tvWordCount != null) {
                                                                                                                                                                                                                                                                                            id = R.id.tv_work_name_value;
                                                                                                                                                                                                                                                                                            TextView tvWorkNameValue = rootView.findViewById(R.id.tv_work_name_value);
                                                                                                                                                                                                                                                                                            if (tvWorkNameValue != null) {
                                                                                                                                                                                                                                                                                                id = R.id.tv_workspace_content_desc;
                                                                                                                                                                                                                                                                                                TextView tvWorkspaceContentDesc = rootView.findViewById(R.id.tv_workspace_content_desc);
                                                                                                                                                                                                                                                                                                if (tvWorkspaceContentDesc != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.tv_workspace_content_title;
                                                                                                                                                                                                                                                                                                    TextView tvWorkspaceContentTitle = rootView.findViewById(R.id.tv_workspace_content_title);
                                                                                                                                                                                                                                                                                                    if (tvWorkspaceContentTitle != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.tv_workspace_stage_desc_1;
                                                                                                                                                                                                                                                                                                        // Stage lookups run desc 1 to 3, status 1 to 3, then
                                                                                                                                                                                                                                                                                                        // title 1 to 3. So a missing title 1 is reported
                                                                                                                                                                                                                                                                                                        // only after all six descs and statuses were found.
                                                                                                                                                                                                                                                                                                        TextView tvWorkspaceStageDesc1 = rootView.findViewById(R.id.tv_workspace_stage_desc_1);
                                                                                                                                                                                                                                                                                                        if (tvWorkspaceStageDesc1 != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.tv_workspace_stage_desc_2;
                                                                                                                                                                                                                                                                                                            TextView tvWorkspaceStageDesc2 = rootView.findViewById(R.id.tv_workspace_stage_desc_2);
                                                                                                                                                                                                                                                                                                            if (tvWorkspaceStageDesc2 != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.tv_workspace_stage_desc_3;
                                                                                                                                                                                                                                                                                                                TextView tvWorkspaceStageDesc3 = rootView.findViewById(R.id.tv_workspace_stage_desc_3);
                                                                                                                                                                                                                                                                                                                if (tvWorkspaceStageDesc3 != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.tv_workspace_stage_status_1;
                                                                                                                                                                                                                                                                                                                    TextView tvWorkspaceStageStatus1 = rootView.findViewById(R.id.tv_workspace_stage_status_1);
                                                                                                                                                                                                                                                                                                                    if (tvWorkspaceStageStatus1 != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.tv_workspace_stage_status_2;
                                                                                                                                                                                                                                                                                                                        TextView tvWorkspaceStageStatus2 = rootView.findViewById(R.id.tv_workspace_stage_status_2);
                                                                                                                                                                                                                                                                                                                        if (tvWorkspaceStageStatus2 != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.tv_workspace_stage_status_3;
                                                                                                                                                                                                                                                                                                                            TextView tvWorkspaceStageStatus3 = rootView.findViewById(R.id.tv_workspace_stage_status_3);
                                                                                                                                                                                                                                                                                                                            if (tvWorkspaceStageStatus3 != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.tv_workspace_stage_title_1;
                                                                                                                                                                                                                                                                                                                                TextView tvWorkspaceStageTitle1 = rootView.findViewById(R.id.tv_workspace_stage_title_1);
                                                                                                                                                                                                                                                                                                                                if (tvWorkspaceStageTitle1 != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.tv_workspace_stage_title_2;
                                                                                                                                                                                                                                                                                                                                    TextView tvWorkspaceStageTitle2 = rootView.findViewById(R.id.tv_workspace_stage_title_2);
                                                                                                                                                                                                                                                                                                                                    if (tvWorkspaceStageTitle2 != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_workspace_stage_title_3;
                                                                                                                                                                                                                                                                                                                                        TextView tvWorkspaceStageTitle3 = rootView.findViewById(R.id.tv_workspace_stage_title_3);
                                                                                                                                                                                                                                                                                                                                        if (tvWorkspaceStageTitle3 != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.video_player_step4;
                                                                                                                                                                                                                                                                                                                                            // The last of the 81 lookups. Reaching this line
                                                                                                                                                                                                                                                                                                                                            // means all 80 views before it were found, so a null
                                                                                                                                                                                                                                                                                                                                            // here is the only failure left that can produce the
                                                                                                                                                                                                                                                                                                                                            // missing-ID message.
                                                                                                                                                                                                                                                                                                                                            StandardGSYVideoPlayer videoPlayerStep4 = rootView.findViewById(R.id.video_player_step4);
                                                                                                                                                                                                                                                                                                                                            if (videoPlayerStep4 != null) {
                                                                                                                                                                                                                                                                                                                                                // Reached only when all 81 lookups succeeded. The
                                                                                                                                                                                                                                                                                                                                                // root cast happens here, after every lookup, so a
                                                                                                                                                                                                                                                                                                                                                // root that is not a LinearLayout passes all the
                                                                                                                                                                                                                                                                                                                                                // searches and then throws ClassCastException.
                                                                                                                                                                                                                                                                                                                                                return new ContainerState((LinearLayout) rootView,
                                                                                                                                                                                                                                                                                                                                                        btnAddAsset,
                                                                                                                                                                                                                                                                                                                                                        btnAiCreateScript,
                                                                                                                                                                                                                                                                                                                                                        btnBatchGenVideo,
                                                                                                                                                                                                                                                                                                                                                        btnBatchGenerate,
                                                                                                                                                                                                                                                                                                                                                        btnImportDoc,
                                                                                                                                                                                                                                                                                                                                                        btnNext,
                                                                                                                                                                                                                                                                                                                                                        btnPrev,
                                                                                                                                                                                                                                                                                                                                                        btnPrevText,
                                                                                                                                                                                                                                                                                                                                                        btnReExtract,
                                                                                                                                                                                                                                                                                                                                                        btnReStoryboard,
                                                                                                                                                                                                                                                                                                                                                        etScript,
                                                                                                                                                                                                                                                                                                                                                        ivAddAssetIcon,
                                                                                                                                                                                                                                                                                                                                                        ivBack,
                                                                                                                                                                                                                                                                                                                                                        ivBatchGenIcon,
                                                                                                                                                                                                                                                                                                                                                        ivBatchGenVideoIcon,
                                                                                                                                                                                                                                                                                                                                                        ivClearScript,
                                                                                                                                                                                                                                                                                                                                                        ivImportDocTip,
                                                                                                                                                                                                                                                                                                                                                        ivImportDocTipBg,
                                                                                                                                                                                                                                                                                                                                                        ivReExtractIcon,
                                                                                                                                                                                                                                                                                                                                                        ivReStoryboardIcon,
                                                                                                                                                                                                                                                                                                                                                        ivStepIndicator,
                                                                                                                                                                                                                                                                                                                                                        llActionWorkspace,
                                                                                                                                                                                                                                                                                                                                                        llCreateModeAgentInline,
                                                                                                                                                                                                                                                                                                                                                        llCreateModeProInline,
                                                                                                                                                                                                                                                                                                                                                        llQualityCard,
                                                                                                                                                                                                                                                                                                                                                        llSizeCard,
                                                                                                                                                                                                                                                                                                                                                        llStep2,
                                                                                                                                                                                                                                                                                                                                                        llStep3,
                                                                                                                                                                                                                                                                                                                                                        llStep4Fail,
                                                                                                                                                                                                                                                                                                                                                        llStyleMore,
                                                                                                                                                                                                                                                                                                                                                        llSubtitleSetting,
                                                                                                                                                                                                                                                                                                                                                        llWorkNameSetting,
                                                                                                                                                                                                                                                                                                                                                        llWorkspaceContentOverview,
                                                                                                                                                                                                                                                                                                                                                        llWorkspaceContentRoot,
                                                                                                                                                                                                                                                                                                                                                        llWorkspaceStageCard1,
                                                                                                                                                                                                                                                                                                                                                        llWorkspaceStageCard2,
                                                                                                                                                                                                                                                                                                                                                        llWorkspaceStageCard3,
                                                                                                                                                                                                                                                                                                                                                        llWorkspaceStageSummary,
                                                                                                                                                                                                                                                                                                                                                        rlTitleBar,
                                                                                                                                                                                                                                                                                                                                                        rvAssets,
                                                                                                                                                                                                                                                                                                                                                        rvStoryboard,
                                                                                                                                                                                                                                                                                                                                                        rvStyles,
                                                                                                                                                                                                                                                                                                                                                        svStep1,
                                                                                                                                                                                                                                                                                                                                                        svStep4,
                                                                                                                                                                                                                                                                                                                                                        svWorkspaceContentShell,
                                                                                                                                                                                                                                                                                                                                                        tvActionWorkspaceDesc,
                                                                                                                                                                                                                                                                                                                                                        tvActionWorkspaceTitle,
                                                                                                                                                                                                                                                                                                                                                        tvAddAssetText,
                                                                                                                                                                                                                                                                                                                                                        tvBtnNextPoints,
                                                                                                                                                                                                                                                                                                                                                        tvBtnNextTitle,
                                                                                                                                                                                                                                                                                                                                                        tvCreateModeHint,
                                                                                                                                                                                                                                                                                                                                                        tvCreateModeState,
                                                                                                                                                                                                                                                                                                                                                        tvJumpWorkspace1,
                                                                                                                                                                                                                                                                                                                                                        tvJumpWorkspace2,
                                                                                                                                                                                                                                                                                                                                                        tvJumpWorkspace3,
                                                                                                                                                                                                                                                                                                                                                        tvJumpWorkspace4,
                                                                                                                                                                                                                                                                                                                                                        tvQualityValue,
                                                                                                                                                                                                                                                                                                                                                        tvSizeValue,
                                                                                                                                                                                                                                                                                                                                                        tvStep4FailMsg,
                                                                                                                                                                                                                                                                                                                                                        tvStep4PreviewPlaceholder,
                                                                                                                                                                                                                                                                                                                                                        tvStep4Status,
                                                                                                                                                                                                                                                                                                                                                        tvStepCount,
                                                                                                                                                                                                                                                                                                                                                        tvSubProp,
                                                                                                                                                                                                                                                                                                                                                        tvSubRole,
                                                                                                                                                                                                                                                                                                                                                        tvSubScene,
                                                                                                                                                                                                                                                                                                                                                        tvSubtitleValue,
                                                                                                                                                                                                                                                                                                                                                        tvTitle,
                                                                                                                                                                                                                                                                                                                                                        tvWordCount,
                                                                                                                                                                                                                                                                                                                                                        tvWorkNameValue,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceContentDesc,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceContentTitle,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageDesc1,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageDesc2,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageDesc3,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageStatus1,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageStatus2,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageStatus3,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageTitle1,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageTitle2,
                                                                                                                                                                                                                                                                                                                                                        tvWorkspaceStageTitle3,
                                                                                                                                                                                                                                                                                                                                                        videoPlayerStep4);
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
        // Reached when any lookup returned null. Example: if the tree lacks tv_title, lookups 1 to
        // 66 succeed, id is set to R.id.tv_title at lookup 67, the test fails, and control lands
        // here. getResourceName turns that numeric ID into its full package:type/entry name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
