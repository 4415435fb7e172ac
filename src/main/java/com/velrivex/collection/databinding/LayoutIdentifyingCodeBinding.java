/*
 * Wraps the layout_identifying_code layout, rooted in a ConstraintLayout, in typed references to a
 * LinearLayout container and a PwdEditText input. Either inflate overload inflates the layout and
 * passes the root to bind; bind can also take an existing root, and it throws if either child is
 * absent.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.edit.PwdEditText;

/**
 * 验证码内容布局
 */
public final class LayoutIdentifyingCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout containerEt;
  @NonNull
  public final PwdEditText et;

  public LayoutIdentifyingCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerEt, @NonNull PwdEditText et) {
    this.rootView = rootView;
    this.containerEt = containerEt;
    this.et = et;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; when attachToParent is true the view is added to
    // parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_identifying_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentifyingCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container_et;
      LinearLayout codeContainer = rootView.findViewById(id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.et;
      PwdEditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      return new LayoutIdentifyingCodeBinding((ConstraintLayout) rootView, codeContainer, codeInput);
    }
    // Reached only through a break, with id holding container_et or et, whichever lookup returned
    // null first; getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
