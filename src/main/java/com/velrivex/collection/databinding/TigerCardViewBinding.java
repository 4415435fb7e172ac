/*
 * Wraps the tiger_card_view layout, whose root must be a FrameLayout, and exposes its single
 * ImageView with the id dc_img. The inflate methods build the layout and pass its root to bind.
 * bind either returns a binding holding both views or throws an exception naming the missing id.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class TigerCardViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView dcImg;

  public TigerCardViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView dcImg) {
    this.rootView = rootView;
    this.dcImg = dcImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TigerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TigerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tiger_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TigerCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dc_img;
      ImageView dcImg = rootView.findViewById(id);
      if (dcImg == null) {
        break missingId;
      }

      // Reached only when dc_img was found. The cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new TigerCardViewBinding((FrameLayout) rootView, dcImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
