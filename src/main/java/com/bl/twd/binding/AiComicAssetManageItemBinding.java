/*
 * Holds final references to the seven child views of item_ai_comic_asset_manage, whose root is a
 * CardView: an asset image, a name text, failed and loading images, and three LinearLayout
 * containers. Both inflate overloads end in bind, which resolves each child once and hands them to
 * the private constructor. Some ids match those in AiComicAssetItemBinding, but here iv_loading is
 * cast to a plain ImageView and the ll_ containers to LinearLayout. Each binding therefore fits
 * only its own layout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AiComicAssetManageItemBinding implements ViewBinding {
    /**
     * Private root, returned typed as CardView from getRoot.
     */
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final ImageView assetImage;

    @NonNull
    public final ImageView failedImage;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final LinearLayout failedLayout;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final LinearLayout undraftedLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Argument order must match the call in bind. The three ImageView and three LinearLayout
     * parameters share types, so a swapped order would still compile.
     */
    private AiComicAssetManageItemBinding(
            @NonNull CardView rootCard2,
            @NonNull ImageView assetImage2,
            @NonNull ImageView failedImage2,
            @NonNull ImageView loadingImage2,
            @NonNull LinearLayout failedLayout2,
            @NonNull LinearLayout loadingLayout2,
            @NonNull LinearLayout undraftedLayout2,
            @NonNull TextView nameText2
    ) {
        this.rootCard = rootCard2;
        this.assetImage = assetImage2;
        this.failedImage = failedImage2;
        this.loadingImage = loadingImage2;
        this.failedLayout = failedLayout2;
        this.loadingLayout = loadingLayout2;
        this.undraftedLayout = undraftedLayout2;
        this.nameText = nameText2;
    }

    /**
     * Resolves the seven children in declaration order, each lookup guarded by the success of the
     * one before, and throws on the first missing id. For example, if iv_asset, iv_failed and
     * iv_loading are found but ll_failed is not, id holds R.id.ll_failed when control reaches the
     * throw. A view of the wrong class under one of these ids raises ClassCastException at its
     * cast.
     */
    @NonNull
    public static AiComicAssetManageItemBinding bind(@NonNull View view) {
        // id of the view looked up last, reported when it is missing
        int id = R.id.iv_asset;
        ImageView assetImage2 = (ImageView) view.findViewById(R.id.iv_asset);
        if (assetImage2 != null) {
            id = R.id.iv_failed;
            ImageView failedImage2 = (ImageView) view.findViewById(R.id.iv_failed);
            if (failedImage2 != null) {
                id = R.id.iv_loading;
                ImageView loadingImage2 = (ImageView) view.findViewById(R.id.iv_loading);
                if (loadingImage2 != null) {
                    id = R.id.ll_failed;
                    LinearLayout failedLayout2 = (LinearLayout) view.findViewById(R.id.ll_failed);
                    if (failedLayout2 != null) {
                        id = R.id.ll_loading;
                        LinearLayout loadingLayout2 = (LinearLayout) view.findViewById(R.id.ll_loading);
                        if (loadingLayout2 != null) {
                            id = R.id.ll_undrafted;
                            LinearLayout undraftedLayout2 = (LinearLayout) view.findViewById(R.id.ll_undrafted);
                            if (undraftedLayout2 != null) {
                                id = R.id.tv_name;
                                TextView nameText2 = (TextView) view.findViewById(R.id.tv_name);
                                if (nameText2 != null) {
                                    // The root is cast to CardView only after every child has been
                                    // found.
                                    return new AiComicAssetManageItemBinding((CardView) view, assetImage2, failedImage2, loadingImage2, failedLayout2, loadingLayout2, undraftedLayout2, nameText2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its resource name, so the message
        // identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AiComicAssetManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootCard;
    }

    /**
     * Inflates with the parent for layout parameters but without attaching, then calls addView
     * when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static AiComicAssetManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_comic_asset_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
