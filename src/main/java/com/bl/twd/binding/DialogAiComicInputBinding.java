/*
 * Wraps the dialog_ai_comic_input layout in a typed holder. inflate builds the view tree and hands
 * its root to bind, which finds the cancel, confirm, input and title views by id and stores them
 * in final fields. The holder does no work beyond this lookup: callers read the public fields and
 * use getRoot to place the tree. bind either returns a fully populated instance or throws, and the
 * private constructor is only called from bind, so no field is ever null.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogAiComicInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView titleText;

  private DialogAiComicInputBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull EditText inputText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputText = inputText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAiComicInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiComicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent, when given, only supplies layout
    // params, and attaching is done by hand below, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_ai_comic_input, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiComicInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_dialog_cancel;
      TextView cancelButton = rootView.findViewById(R.id.btn_dialog_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      TextView confirmButton = rootView.findViewById(R.id.btn_dialog_confirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_dialog_input;
      EditText inputText = rootView.findViewById(R.id.et_dialog_input);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = rootView.findViewById(R.id.tv_dialog_title);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A root of another type fails
      // here with ClassCastException.
      return new DialogAiComicInputBinding((LinearLayout) rootView, cancelButton, confirmButton,
          inputText, titleText);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if only the confirm button is missing, id is R.id.btn_dialog_confirm and
    // the input and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
