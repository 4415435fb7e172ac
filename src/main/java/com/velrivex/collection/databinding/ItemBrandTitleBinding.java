/*
 * Gives typed access to the two TextViews of the item_brand_title layout, whose root is a
 * FrameLayout. inflate creates the layout and passes it to bind. bind looks up both views and
 * either returns a binding or throws a NullPointerException that names the missing id.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemBrandTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  public ItemBrandTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView rightText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's root, which bind needs. Attaching to
    // parent happens afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTitleBinding bind(@NonNull View rootView) {
    int id;
    // tvRightText is checked before tvTitle. If both are missing, the error names tvRightText.
    missingId: {
      id = R.id.tvRightText;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root has another
      // type.
      return new ItemBrandTitleBinding((FrameLayout) rootView, rightText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
