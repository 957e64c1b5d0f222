/*
 * Binds the views of the activity_personal2 layout to typed fields. Both inflate overloads inflate
 * the layout and hand its root to bind, which looks up a TextView and a ListView by id and throws
 * if either is absent. The root is cast to LinearLayout, so the layout's top element must be one.
 * The fields are final and set once in the private constructor, so instances come only from bind.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityPersonal2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ListView personalList;

    private ActivityPersonal2Binding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
            @NonNull ListView personalList) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.personalList = personalList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonal2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while leaving attach false lets the inflater use the parent's layout
        // params; attaching happens in the next step, and a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_personal2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonal2Binding bind(@NonNull View rootView) {
        // Leaves the block at the first view that is missing; its id is reported below.
        int id;
        missingId: {
            // id is set before each lookup so that, on a miss, the reported name matches the view
            // just sought.
            id = R.id.m_name_tv;
            TextView nameText = rootView.findViewById(R.id.m_name_tv);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.m_personal_lv;
            ListView personalList = rootView.findViewById(R.id.m_personal_lv);
            if (personalList == null) {
                break missingId;
            }

            return new ActivityPersonal2Binding((LinearLayout) rootView, nameText, personalList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
