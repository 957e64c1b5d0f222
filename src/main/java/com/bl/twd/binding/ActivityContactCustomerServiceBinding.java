/*
 * Inflates or wraps the contact-customer-service layout and exposes typed references to its
 * children, with the included title held as a nested TitleBarBinding2. inflate always ends in
 * bind, which checks each required id in a fixed order, binds the included view through
 * TitleBarBinding2.bind and only then builds the object, so all fields are non-null once
 * constructed. The first missing id ends bind with a NullPointerException naming it.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityContactCustomerServiceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding for the included title rather than a plain View; the included layout's
     * children are reached through it.
     */
    @NonNull
    public final TitleBarBinding2 includeTitle;

    @NonNull
    public final TextView methodTitleTv;

    /**
     * Bound from R.id.qiyu; likewise qrLayout comes from R.id.qr_cl, so field names do not always
     * match ids.
     */
    @NonNull
    public final TextView qiyuTv;

    @NonNull
    public final ConstraintLayout qrLayout;

    @NonNull
    public final ImageView qrIv;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final TextView wxTv;

    @NonNull
    public final TextView wyTv;

    private ActivityContactCustomerServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBarBinding2 includeTitle, @NonNull TextView methodTitleTv, @NonNull TextView qiyuTv,
            @NonNull ConstraintLayout qrLayout, @NonNull ImageView qrIv, @NonNull TextView saveTv,
            @NonNull TextView wxTv, @NonNull TextView wyTv) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.methodTitleTv = methodTitleTv;
        this.qiyuTv = qiyuTv;
        this.qrLayout = qrLayout;
        this.qrIv = qrIv;
        this.saveTv = saveTv;
        this.wxTv = wxTv;
        this.wyTv = wyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only resolves the root's layout params; attachToRoot stays false so inflate
        // returns the inflated root, not parent, for bind.
        View root = inflater.inflate(R.layout.activity_contact_customer_service, parent, false);
        // addView is called on parent directly, so attachToParent true with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactCustomerServiceBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.include_title;
        // If the include is absent, id still equals R.id.include_title and the exception below
        // names it.
        View includeTitle = rootView.findViewById(id);
        if (includeTitle != null) {
            // The included view is bound here, before the remaining seven lookups run, not after
            // all lookups succeed.
            TitleBarBinding2 binding2 = TitleBarBinding2.bind(includeTitle);
            id = R.id.method_title_tv;
            TextView methodTitleTv = rootView.findViewById(id);
            if (methodTitleTv != null) {
                id = R.id.qiyu;
                TextView qiyuTv = rootView.findViewById(id);
                if (qiyuTv != null) {
                    id = R.id.qr_cl;
                    ConstraintLayout qrLayout = rootView.findViewById(id);
                    if (qrLayout != null) {
                        id = R.id.qr_iv;
                        ImageView qrIv = rootView.findViewById(id);
                        if (qrIv != null) {
                            id = R.id.save_tv;
                            TextView saveTv = rootView.findViewById(id);
                            if (saveTv != null) {
                                id = R.id.wx_tv;
                                TextView wxTv = rootView.findViewById(id);
                                if (wxTv != null) {
                                    id = R.id.wy_tv;
                                    TextView wyTv = rootView.findViewById(id);
                                    if (wyTv != null) {
                                        // Reached only when all eight lookups succeed; the root is
                                        // cast to ConstraintLayout, so a different root type fails
                                        // with ClassCastException.
                                        return new ActivityContactCustomerServiceBinding((ConstraintLayout) rootView, binding2, methodTitleTv, qiyuTv, qrLayout, qrIv, saveTv, wxTv, wyTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if save_tv is missing, id was last set to R.id.save_tv and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
