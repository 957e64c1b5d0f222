/*
 * Wraps the contact layout and exposes its two text views as final fields that are resolved once,
 * when the object is built. Both inflate overloads lead to bind. bind looks up each required child
 * by ID. It either returns a fully populated binding or throws an exception that names the first
 * ID it could not find, so callers never get an object with an empty field.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding for activity_contact.xml
 */
public final class ContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView mailText;

    @NonNull
    public final TextView phoneText;

    private ContactBinding(@NonNull LinearLayout root,
            @NonNull TextView mailText,
            @NonNull TextView phoneText) {
        this.root = root;
        this.mailText = mailText;
        this.phoneText = phoneText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
        return ContactBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Inflating with attachToRoot false means the parent is used only to produce the root's
        // layout params, and the view is added by hand afterwards. For that reason, passing true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return ContactBinding.bind(view);
    }

    @NonNull
    public static ContactBinding bind(@NonNull View view) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding that lookup's
        // ID. For example, if mail_tv is found but phone_tv is not, the exception below names
        // phone_tv.
        missingId:
        {
            id = R.id.mail_tv;
            TextView mailText = view.findViewById(id);
            if (mailText == null) break missingId;

            id = R.id.phone_tv;
            TextView phoneText = view.findViewById(id);
            if (phoneText == null) break missingId;

            // The cast assumes the layout's root is a LinearLayout; a view with any other root
            // type fails here with ClassCastException.
            return new ContactBinding((LinearLayout) view, mailText, phoneText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
