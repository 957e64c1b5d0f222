/*
 * Binds the item_home_example layout: a ConstraintLayout root holding a RoundImageView and two
 * TextViews. bind checks the ids iv, tv and type_tv in that order and throws on the first one
 * missing, so a returned binding never has a null field.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class ItemHomeExampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as RoundImageView, so a view of any other class under R.id.iv fails in bind with
     * ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView typeTv;

    /**
     * tv and typeTv are both TextView, so their order here and at the call in bind must agree or
     * the two texts would be bound the wrong way round.
     */
    private ItemHomeExampleBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv,
            @NonNull TextView tv, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeExampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root gets params matching the parent but stays detached.
        // A RecyclerView adapter's onCreateViewHolder needs this, because the RecyclerView
        // attaches item views itself.
        View root = inflater.inflate(R.layout.item_home_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeExampleBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise report the first missing id.
        int id;
        missingId: {
            id = R.id.iv;
            RoundImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            return new ItemHomeExampleBinding((ConstraintLayout) rootView, iv, tv, typeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
