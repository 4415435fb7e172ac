/*
 * Binds a layout whose only tracked view is its FrameLayout root, so bind just checks the given
 * view and casts it.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

import java.util.Objects;

public final class ActivityUxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityUxBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach and adds the root itself when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUxBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A null view fails with
    // a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the layout root to be a FrameLayout.
    return new ActivityUxBinding((FrameLayout) rootView);
  }
}
