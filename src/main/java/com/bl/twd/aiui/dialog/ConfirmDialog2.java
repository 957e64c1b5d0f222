package com.bl.twd.aiui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.bl.twd.R;

/**
 * Dialog built from a layout by {@link DialogBuilder}: the builder inflates the layout at once,
 * so callers can look up and fill its views before showing it. Clicks on views of the layout go
 * to {@link ConfirmListener}s registered by view id.
 */
public class ConfirmDialog2 extends AppCompatDialog {

    public interface ConfirmListener<V extends View> {
        void onClick(ConfirmDialog2 dialog, V view);
    }

    public ConfirmDialog2(Context context) {
        super(context, R.style.DialogStyle);
    }

    /**
     * B is the builder's own type so subclass setters chain; the (B) casts are unchecked.
     */
    @SuppressWarnings("unchecked")
    public static class DialogBuilder<B extends DialogBuilder<?>> {
        private final Context context;
        private final SparseArray<ConfirmListener<? extends View>> clickListeners = new SparseArray<>();
        private View contentView;
        private ConfirmDialog2 dialog;
        private int gravity = Gravity.CENTER;
        private int animStyle = 0;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public B setLayout(int layoutId) {
            return setContentView(layoutId);
        }

        public B setContentView(int layoutId) {
            // The throwaway FrameLayout parent lets the root's layout_ attributes apply without
            // attaching the view to it.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return (B) this;
        }

        public B setContentView(View view) {
            contentView = view;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return (B) this;
        }

        /**
         * Stored by view id, and a second listener for the same id replaces the first. They are
         * wired only in create(), so ones added after create are never attached.
         */
        public B setOnViewClickListener(int viewId, ConfirmListener<? extends View> listener) {
            clickListeners.put(viewId, listener);
            return (B) this;
        }

        /**
         * Works only after setLayout or setContentView; before that contentView is null.
         */
        public <V extends View> V findViewById(int viewId) {
            return contentView.findViewById(viewId);
        }

        /**
         * Builds the dialog once; later calls return the same dialog.
         */
        public ConfirmDialog2 create() {
            // Later calls return the first dialog, and settings changed since are ignored.
            if (dialog != null) {
                return dialog;
            }
            dialog = new ConfirmDialog2(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(gravity);
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
                // Bottom sheets span the screen width; centred dialogs keep their own size.
                int width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            for (int i = 0; i < clickListeners.size(); i++) {
                View view = contentView.findViewById(clickListeners.keyAt(i));
                ConfirmListener<View> listener = (ConfirmListener<View>) clickListeners.valueAt(i);
                // Ids not found in the content view are skipped.
                if (view != null) {
                    view.setOnClickListener(v -> listener.onClick(dialog, v));
                }
            }
            return dialog;
        }

        public ConfirmDialog2 show() {
            ConfirmDialog2 shown = create();
            shown.show();
            return shown;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
