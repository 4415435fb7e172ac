/*
 * Gives typed access to the three CheckedTextViews of the item_coin_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads produce the layout root and pass it to bind. bind
 * checks each required view in a fixed order. It either constructs the binding with all three, or
 * throws a NullPointerException naming the first missing id.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemCoinListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView coinCount;

  @NonNull
  public final CheckedTextView price;

  @NonNull
  public final CheckedTextView unitDesc;

  public ItemCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView coinCount, @NonNull CheckedTextView price,
      @NonNull CheckedTextView unitDesc) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.price = price;
    this.unitDesc = unitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind expects. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinListBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is tv_coin_count, tv_price, tv_unit_desc. For example, if only tv_unit_desc
    // is absent, the first two lookups succeed and the exception names tv_unit_desc.
    missingId: {
      id = R.id.tv_coin_count;
      CheckedTextView coinCount = (CheckedTextView) rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CheckedTextView price = (CheckedTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_unit_desc;
      // Each of the three views must be a CheckedTextView. A plain TextView under one of these ids
      // makes its cast throw ClassCastException.
      CheckedTextView unitDesc = (CheckedTextView) rootView.findViewById(id);
      if (unitDesc == null) {
        break missingId;
      }

      // Runs only after all three lookups return views. The root cast throws if the layout root is
      // not a ConstraintLayout.
      return new ItemCoinListBinding((ConstraintLayout) rootView, coinCount, price, unitDesc);
    }
    // id still holds the id of the failed lookup here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
