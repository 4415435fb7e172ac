/*
 * Binds the item_consumer_list layout, a ConstraintLayout root holding five text views, to typed
 * fields. inflate builds the layout, optionally adds it to a parent, then calls bind, which looks
 * up each text view by id and throws on the first absent one; getRoot hands back the root for use
 * as the item view.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemConsumerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConsumerAmount;

  @NonNull
  public final TextView tvConsumerDesc;

  @NonNull
  public final TextView tvConsumerType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  public ItemConsumerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConsumerAmount, @NonNull TextView tvConsumerDesc,
      @NonNull TextView tvConsumerType, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvConsumerAmount = tvConsumerAmount;
    this.tvConsumerDesc = tvConsumerDesc;
    this.tvConsumerType = tvConsumerType;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params, since
    // there is no parent type to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consumer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumerListBinding bind(@NonNull View rootView) {
    // Holds the id being searched, read after the block to name the missing view.
    int id;
    missingId: {
      id = R.id.tv_consumer_amount;
      TextView tvConsumerAmount = (TextView) rootView.findViewById(id);
      if (tvConsumerAmount == null) {
        break missingId;
      }

      id = R.id.tv_consumer_desc;
      TextView tvConsumerDesc = (TextView) rootView.findViewById(id);
      if (tvConsumerDesc == null) {
        break missingId;
      }

      id = R.id.tv_consumer_type;
      TextView tvConsumerType = (TextView) rootView.findViewById(id);
      if (tvConsumerType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Last check; reaching the return below means all five text views were found.
      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout; a child of an unexpected class fails the same way at its own cast above.
      return new ItemConsumerListBinding((ConstraintLayout) rootView, tvConsumerAmount,
          tvConsumerDesc, tvConsumerType, tvDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
