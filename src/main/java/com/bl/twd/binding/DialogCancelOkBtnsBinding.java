/*
 * Binds a cancel/ok button row that is merged into a caller-supplied parent rather than inflated
 * as a standalone view. inflate adds the layout's children to parent and binds parent itself, so
 * getRoot returns that parent. bind finds four required children by id and throws, naming the
 * first one that is missing.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

import java.util.Objects;

/**
 * 取消/确定弹窗按钮绑定。
 */
public final class DialogCancelOkBtnsBinding  implements ViewBinding {
    /**
     * Holds whatever view bind was given, which is the parent when the binding comes from inflate.
     * No cast is applied, so any view type is accepted.
     */
    @NonNull
    private final View root;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final RelativeLayout menuLayout;

    @NonNull
    public final ImageView separator;

    private DialogCancelOkBtnsBinding(@NonNull View root,
                                          @NonNull TextView cancelButton,
                                          @NonNull TextView okButton,
                                          @NonNull RelativeLayout menuLayout,
                                          @NonNull ImageView separator) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.menuLayout = menuLayout;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogCancelOkBtnsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails early with a message naming parent, because the layout is attached to parent and
        // parent is then the view that gets bound.
        Objects.requireNonNull(parent, "parent");
        // This two-argument inflate attaches to parent and its return value is not kept. The
        // lookups run on parent, which now contains the inflated children.
        inflater.inflate(R.layout.dialog_cancel_ok_btns, parent);
        return bind(parent);
    }

    @NonNull
    public static DialogCancelOkBtnsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it naming the missing view for the
        // message below. Lookups stop at the first miss.
        int id = R.id.dlg_cancel;
        missingId: {
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) break missingId;

            id = R.id.dlg_ok;
            TextView okButton = rootView.findViewById(id);
            if (okButton == null) break missingId;

            id = R.id.menu_layout;
            RelativeLayout menuLayout = rootView.findViewById(id);
            if (menuLayout == null) break missingId;

            id = R.id.ver_sep_line;
            ImageView separator = rootView.findViewById(id);
            if (separator == null) break missingId;

            return new DialogCancelOkBtnsBinding(rootView, cancelButton, okButton, menuLayout, separator);
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
