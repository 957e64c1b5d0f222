/*
 * Wraps an inflated list item whose root is a LinearLayout and keeps direct references to its
 * twelve child views: images, a GIF view, three FrameLayout containers and five text views.
 * Callers can then set content and toggle the containers without repeated lookups. Both inflate
 * overloads load R.layout.item_ai_comic_asset and hand the new root to bind. bind resolves every
 * child by id once and passes the results to the private constructor, which stores them in final
 * fields. The holder owns no other state and does not change after construction.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

import pl.droidsonroids.gif.GifImageView;

public final class AiComicAssetItemBinding implements ViewBinding {
    /**
     * Private root of the bound hierarchy, reachable only through getRoot, which returns it typed
     * as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView assetImage;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView failedImage;

    /**
     * A GifImageView rather than a plain ImageView, so the view under iv_loading in the layout
     * must be that widget or the cast in bind fails.
     */
    @NonNull
    public final GifImageView loadingGif;

    @NonNull
    public final FrameLayout failedLayout;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final FrameLayout undraftedLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView aliasText;

    @NonNull
    public final TextView failReasonButton;

    @NonNull
    public final TextView loadingStateText;

    @NonNull
    public final TextView nameText;

    /**
     * Only bind calls this, passing non-null views in field order. Several parameters share a
     * type, so swapping two of them would still compile but bind the wrong views.
     */
    private AiComicAssetItemBinding(
            @NonNull LinearLayout rootLayout2,
            @NonNull ImageView assetImage2,
            @NonNull ImageView deleteImage2,
            @NonNull ImageView failedImage2,
            @NonNull GifImageView loadingGif2,
            @NonNull FrameLayout failedLayout2,
            @NonNull FrameLayout loadingLayout2,
            @NonNull FrameLayout undraftedLayout2,
            @NonNull TextView actionText2,
            @NonNull TextView aliasText2,
            @NonNull TextView failReasonButton2,
            @NonNull TextView loadingStateText2,
            @NonNull TextView nameText2
    ) {
        this.rootLayout = rootLayout2;
        this.assetImage = assetImage2;
        this.deleteImage = deleteImage2;
        this.failedImage = failedImage2;
        this.loadingGif = loadingGif2;
        this.failedLayout = failedLayout2;
        this.loadingLayout = loadingLayout2;
        this.undraftedLayout = undraftedLayout2;
        this.actionText = actionText2;
        this.aliasText = aliasText2;
        this.failReasonButton = failReasonButton2;
        this.loadingStateText = loadingStateText2;
        this.nameText = nameText2;
    }

    /**
     * Looks up each required child in a fixed order, nesting every lookup inside the success of
     * the one before, and builds the binding only when all twelve are found. The first null ends
     * the chain and falls through to the throw. For example, if iv_asset and iv_delete resolve but
     * iv_failed does not, id holds R.id.iv_failed and the message names that resource. Each result
     * is cast to its field type, so a different widget under a matching id throws
     * ClassCastException instead.
     */
    @NonNull
    public static AiComicAssetItemBinding bind(@NonNull View view) {
        // id of the view looked up last, reported when it is missing
        int id = R.id.iv_asset;
        ImageView assetImage2 = (ImageView) view.findViewById(R.id.iv_asset);
        if (assetImage2 != null) {
            id = R.id.iv_delete;
            ImageView deleteImage2 = (ImageView) view.findViewById(R.id.iv_delete);
            if (deleteImage2 != null) {
                id = R.id.iv_failed;
                ImageView failedImage2 = (ImageView) view.findViewById(R.id.iv_failed);
                if (failedImage2 != null) {
                    id = R.id.iv_loading;
                    GifImageView loadingGif2 = (GifImageView) view.findViewById(R.id.iv_loading);
                    if (loadingGif2 != null) {
                        id = R.id.ll_failed;
                        FrameLayout failedLayout2 = (FrameLayout) view.findViewById(R.id.ll_failed);
                        if (failedLayout2 != null) {
                            id = R.id.ll_loading;
                            FrameLayout loadingLayout2 = (FrameLayout) view.findViewById(R.id.ll_loading);
                            if (loadingLayout2 != null) {
                                id = R.id.ll_undrafted;
                                FrameLayout undraftedLayout2 = (FrameLayout) view.findViewById(R.id.ll_undrafted);
                                if (undraftedLayout2 != null) {
                                    id = R.id.tv_action;
                                    TextView actionText2 = (TextView) view.findViewById(R.id.tv_action);
                                    if (actionText2 != null) {
                                        id = R.id.tv_alias;
                                        TextView aliasText2 = (TextView) view.findViewById(R.id.tv_alias);
                                        if (aliasText2 != null) {
                                            id = R.id.tv_fail_reason_button;
                                            TextView failReasonButton2 = (TextView) view.findViewById(R.id.tv_fail_reason_button);
                                            if (failReasonButton2 != null) {
                                                id = R.id.tv_loading_state;
                                                TextView loadingStateText2 = (TextView) view.findViewById(R.id.tv_loading_state);
                                                if (loadingStateText2 != null) {
                                                    id = R.id.tv_name;
                                                    TextView nameText2 = (TextView) view.findViewById(R.id.tv_name);
                                                    if (nameText2 != null) {
                                                        // The root itself is cast to LinearLayout here, so a
                                                        // view of another class fails even when every child
                                                        // exists.
                                                        return new AiComicAssetItemBinding((LinearLayout) view, assetImage2, deleteImage2, failedImage2, loadingGif2, failedLayout2, loadingLayout2, undraftedLayout2, actionText2, aliasText2, failReasonButton2, loadingStateText2, nameText2);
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
        // Reached only after a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Form with no parent: the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static AiComicAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Passes parent to the inflater but false for attaching, so the root receives layout
     * parameters generated by the parent while the inflater still returns the root itself.
     * Attaching is then done separately, so bind always receives the layout root rather than the
     * parent.
     */
    @NonNull
    public static AiComicAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_comic_asset, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
