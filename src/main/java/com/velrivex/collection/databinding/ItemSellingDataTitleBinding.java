/*
 * Binds the item_selling_data_title layout, whose root is a single TextView with no children. bind
 * does no lookups: the root and the itemDate field are the same view, so either reference sets the
 * same text.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemSellingDataTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView itemDate;

  public ItemSellingDataTitleBinding(@NonNull TextView rootView, @NonNull TextView itemDate) {
    this.rootView = rootView;
    this.itemDate = itemDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selling_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingDataTitleBinding bind(@NonNull View rootView) {
    // A null view throws with the message rootView instead of failing on the cast; no id lookup is
    // done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the date view, so a layout whose root is not a TextView throws
    // ClassCastException here.
    TextView itemDate = (TextView) rootView;

    return new ItemSellingDataTitleBinding((TextView) rootView, itemDate);
  }
}
