/*
 * Binds the item_dc_gallery_grid layout: a ConstraintLayout root with an info container, an image,
 * a row of two type labels and title and sell texts. inflate creates the view tree and passes its
 * root to bind, which checks all seven children by id in field order and throws a
 * NullPointerException naming the first absent one. The fields are final, so a binding stays tied
 * to one inflated view for its life.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemDcGalleryGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from rootView, found by its own id.
   */
  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageFilterView itemImg;

  /**
   * bind finds this and the two type labels through separate lookups on the root, so how they are
   * nested does not matter to the binding.
   */
  @NonNull
  public final LinearLayoutCompat llTypes;

  @NonNull
  public final TextView tvSellBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  public ItemDcGalleryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ImageFilterView itemImg,
      @NonNull LinearLayoutCompat llTypes, @NonNull TextView tvSellBtn,
      @NonNull TextView tvTitle, @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.itemImg = itemImg;
    this.llTypes = llTypes;
    this.tvSellBtn = tvSellBtn;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets its type build the root's layout params even when the view
    // is not attached yet.
    View root = inflater.inflate(R.layout.item_dc_gallery_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcGalleryGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_info;
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView.findViewById(id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageFilterView itemImg = (ImageFilterView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ll_types;
      LinearLayoutCompat llTypes = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.tv_sell_btn;
      TextView tvSellBtn = (TextView) rootView.findViewById(id);
      if (tvSellBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_type1 and tv_type2 are checked as separate required views; a layout with only one of
      // them fails at the other.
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

      return new ItemDcGalleryGridBinding((ConstraintLayout) rootView, constraintInfo, itemImg,
          llTypes, tvSellBtn, tvTitle, tvType1, tvType2);
    }
    // Example: constraint_info, item_img and ll_types found but tv_sell_btn missing makes id
    // R.id.tv_sell_btn, giving a message ending in id/tv_sell_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
