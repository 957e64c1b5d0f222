/*
 * Binds the activity_ai_comic_subtitle_proofread screen: a LinearLayout root holding a
 * RecyclerView, a confirm text, an empty-state text and a header wrapped in its own
 * TitleBarBinding2. bind resolves these once through nested id lookups and stores them in final
 * fields. The inflate overloads load the layout and delegate to bind.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AiComicSubtitleProofreadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A nested binding rather than a widget, built by TitleBarBinding2.bind from the view found
     * under R.id.rootView.
     */
    @NonNull
    public final TitleBarBinding2 proofreadHeader;

    @NonNull
    public final RecyclerView subtitleList;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView emptyText;

    private AiComicSubtitleProofreadBinding(
            @NonNull LinearLayout rootLayout2,
            @NonNull TitleBarBinding2 proofreadHeader2,
            @NonNull RecyclerView subtitleList2,
            @NonNull TextView confirmText2,
            @NonNull TextView emptyText2
    ) {
        this.rootLayout = rootLayout2;
        this.proofreadHeader = proofreadHeader2;
        this.subtitleList = subtitleList2;
        this.confirmText = confirmText2;
        this.emptyText = emptyText2;
    }

    /**
     * The header is handled first. Only its container view is null-checked here, and the header
     * binding is built from it before the remaining children are searched. A later missing id,
     * such as tv_subtitle_proofread_empty, leaves id set to that resource for the message, and a
     * child of the wrong class fails at its cast.
     */
    @NonNull
    public static AiComicSubtitleProofreadBinding bind(@NonNull View view) {
        // id of the view looked up last, reported when it is missing
        int id = R.id.rootView;
        View rootView = view.findViewById(R.id.rootView);
        if (rootView != null) {
            // Runs before the other lookups, so anything TitleBarBinding2.bind raises surfaces
            // ahead of a missing list or text view.
            TitleBarBinding2 proofreadHeader2 = TitleBarBinding2.bind(rootView);
            id = R.id.rv_subtitle_proofread;
            RecyclerView subtitleList2 = (RecyclerView) view.findViewById(R.id.rv_subtitle_proofread);
            if (subtitleList2 != null) {
                id = R.id.tv_subtitle_proofread_confirm;
                TextView confirmText2 = (TextView) view.findViewById(R.id.tv_subtitle_proofread_confirm);
                if (confirmText2 != null) {
                    id = R.id.tv_subtitle_proofread_empty;
                    TextView emptyText2 = (TextView) view.findViewById(R.id.tv_subtitle_proofread_empty);
                    if (emptyText2 != null) {
                        // The root is cast to LinearLayout only once all four parts exist.
                        return new AiComicSubtitleProofreadBinding((LinearLayout) view, proofreadHeader2, subtitleList2, confirmText2, emptyText2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AiComicSubtitleProofreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Parent only supplies layout parameters during inflation. Attaching happens through addView,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static AiComicSubtitleProofreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ai_comic_subtitle_proofread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
