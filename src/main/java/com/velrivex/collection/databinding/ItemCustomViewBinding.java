/*
 * Gives typed access to the single image view of the item_custom_view layout, whose root is a
 * FrameLayout. bind looks up iv_banner_item by id and throws if it is missing, and both inflate
 * overloads end in bind.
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

public final class ItemCustomViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBannerItem;

  public ItemCustomViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBannerItem) {
    this.rootView = rootView;
    this.ivBannerItem = ivBannerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner_item;
      ImageView ivBannerItem = (ImageView) rootView.findViewById(id);
      if (ivBannerItem == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view's top level is not a FrameLayout,
      // for example when bind is given a view from another layout.
      return new ItemCustomViewBinding((FrameLayout) rootView, ivBannerItem);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message, for
    // example package:id/iv_banner_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
