/*
 * View binding for the buy sheet layout. inflate inflates the layout and passes its root to bind.
 * bind looks up each required child by id and builds the holder, whose public final fields give
 * typed access to those views. bind either returns a complete binding or throws, so no field is
 * ever null.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

/**
 * Binds R.layout.dialog_dc_shopping, the buy sheet: the goods (image, name, description, price),
 * its series list, the quantity stepper and the commit button.
 */
public final class DialogDcShoppingBinding implements ViewBinding {
  /**
   * This is the layout's root, which getRoot also returns; bind casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView ivDcImg;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDcDescription;

  @NonNull
  public final TextView tvDcName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private DialogDcShoppingBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull ImageView ivDcImg, @NonNull TextView numTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAdd, @NonNull TextView tvDcDescription, @NonNull TextView tvDcName,
      @NonNull TextView tvPrice, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.ivDcImg = ivDcImg;
    this.numTv = numTv;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvDcDescription = tvDcDescription;
    this.tvDcName = tvDcName;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDcShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the layout's own root rather than
    // parent; attaching happens below by hand.
    View root = inflater.inflate(R.layout.dialog_dc_shopping, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogDcShoppingBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so when a lookup fails the break leaves it naming
    // the missing view for the message.
    int id;
    // Inside this labelled block, any break missingId skips the return and falls through to the
    // error below.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) break missingId;
      id = R.id.iv_dc_img;
      ImageView ivDcImg = rootView.findViewById(id);
      if (ivDcImg == null) break missingId;
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) break missingId;
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) break missingId;
      id = R.id.tv_dc_description;
      TextView tvDcDescription = rootView.findViewById(id);
      if (tvDcDescription == null) break missingId;
      id = R.id.tv_dc_name;
      TextView tvDcName = rootView.findViewById(id);
      if (tvDcName == null) break missingId;
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) break missingId;
      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) break missingId;
      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogDcShoppingBinding((LinearLayout) rootView, btCommit, ivDcImg, numTv,
          recyclerView, tvAdd, tvDcDescription, tvDcName, tvPrice, tvSub);
    }
    // getResourceName turns the id into its full resource name, for example
    // com.velrivex.collection:id/tv_price, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
