/*
 * Binds the item_dc_gallery_list layout to typed fields: an info container, image, tag icon, title
 * and description, plus the root under two names. bind looks up five children by id, stops at the
 * first missing one with a NullPointerException naming it, and otherwise builds the binding;
 * inflate routes through bind after creating the views.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemDcGalleryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageFilterView itemImg;

  @NonNull
  public final ImageView ivDcTag;

  /**
   * Not found by id: bind sets it to the root view, so it is the same ConstraintLayout as rootView
   * and getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views unchanged; bind passes the root for both rootView and root.
   */
  public ItemDcGalleryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ImageFilterView itemImg,
      @NonNull ImageView ivDcTag, @NonNull ConstraintLayout root,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.itemImg = itemImg;
    this.ivDcTag = ivDcTag;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local holds the newly inflated view, which bind later stores in both rootView and the
    // root field.
    View root = inflater.inflate(R.layout.item_dc_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcGalleryListBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_dc_tag;
      ImageView ivDcTag = (ImageView) rootView.findViewById(id);
      if (ivDcTag == null) {
        break missingId;
      }

      // Needs no null check since rootView itself is non-null; unlike the surrounding lookups this
      // step leaves id unchanged, so it can never be the reported id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDcGalleryListBinding((ConstraintLayout) rootView, constraintInfo, itemImg,
          ivDcTag, root, tvDescription, tvTitle);
    }
    // Example: if tv_description is the first view not found, id is R.id.tv_description and the
    // message ends with id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
