/*
 * Holds typed references to the views of the item_recommend_grid layout so callers can fill a grid
 * item without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind finds the twelve child views by id and passes them, with the root, to the
 * constructor. bind can also be called directly on a view already inflated from the same layout.
 * The instance stores only these final references and keeps no other state.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.RatioImageView;

public final class ItemRecommendGridBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final RatioImageView itemImg;

  @NonNull
  public final ImageView ivDcTag;

  @NonNull
  public final LinearLayoutCompat llSaleStatus;

  @NonNull
  public final LinearLayoutCompat llTypes;

  @NonNull
  public final TextView tvLimited;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleDate;

  @NonNull
  public final TextView tvSaleStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Stores the references as given, without lookups or checks; bind is the usual way to get them
   * so that every field comes from the same view tree.
   */
  public ItemRecommendGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull RatioImageView itemImg,
      @NonNull ImageView ivDcTag, @NonNull LinearLayoutCompat llSaleStatus,
      @NonNull LinearLayoutCompat llTypes, @NonNull TextView tvLimited, @NonNull TextView tvPrice,
      @NonNull TextView tvSaleDate, @NonNull TextView tvSaleStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.itemImg = itemImg;
    this.ivDcTag = ivDcTag;
    this.llSaleStatus = llSaleStatus;
    this.llTypes = llTypes;
    this.tvLimited = tvLimited;
    this.tvPrice = tvPrice;
    this.tvSaleDate = tvSaleDate;
    this.tvSaleStatus = tvSaleStatus;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params; a
   * container that adds the root later falls back to its own defaults.
   */
  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_
    // attributes; attaching is left to the next step so one path serves both cases.
    View root = inflater.inflate(R.layout.item_recommend_grid, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGridBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the block, it still holds the id
    // of the first view not found.
    int id;
    // Lookups run in this order and stop at the first miss; for example, if tv_price is absent, id
    // is R.id.tv_price when the block exits and the later views are never searched.
    missingId: {
      id = R.id.constraint_info;
      // findViewById searches rootView and its descendants; a found view of another class makes
      // the cast throw ClassCastException rather than the missing-id error.
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView.findViewById(id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.item_img;
      RatioImageView itemImg = (RatioImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.iv_dc_tag;
      ImageView ivDcTag = (ImageView) rootView.findViewById(id);
      if (ivDcTag == null) {
        break missingId;
      }

      id = R.id.ll_sale_status;
      LinearLayoutCompat llSaleStatus = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSaleStatus == null) {
        break missingId;
      }

      id = R.id.ll_types;
      LinearLayoutCompat llTypes = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.tv_limited;
      TextView tvLimited = (TextView) rootView.findViewById(id);
      if (tvLimited == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_date;
      TextView tvSaleDate = (TextView) rootView.findViewById(id);
      if (tvSaleDate == null) {
        break missingId;
      }

      id = R.id.tv_sale_status;
      TextView tvSaleStatus = (TextView) rootView.findViewById(id);
      if (tvSaleStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = (TextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = (TextView) rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast throws ClassCastException if
      // the view's root is not a ConstraintLayout.
      return new ItemRecommendGridBinding((ConstraintLayout) rootView, constraintInfo, itemImg,
          ivDcTag, llSaleStatus, llTypes, tvLimited, tvPrice, tvSaleDate, tvSaleStatus, tvTitle,
          tvType1, tvType2);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at once, so a layout without a required view fails here instead of leaving a null
    // field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
