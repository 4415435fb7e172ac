/*
 * Binds the item_selling_date_item layout. It is a FrameLayout root holding content text, price
 * text, a cover image, a LinearLayoutCompat, a limited text and two type texts. inflate builds the
 * tree, and bind resolves seven children by id before calling the constructor. The content field
 * is the root itself, so content and rootView are the same FrameLayout, and a change made through
 * one shows through the other.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemSellingDateItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llTypes;

  @NonNull
  public final TextView tvLimited;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * bind passes the root as both rootView and content, so callers that construct this directly
   * should keep those two the same view.
   */
  public ItemSellingDateItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView itemContent, @NonNull TextView itemPrice, @NonNull ImageView ivCover,
      @NonNull LinearLayoutCompat llTypes, @NonNull TextView tvLimited, @NonNull TextView tvType1,
      @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.content = content;
    this.itemContent = itemContent;
    this.itemPrice = itemPrice;
    this.ivCover = ivCover;
    this.llTypes = llTypes;
    this.tvLimited = tvLimited;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selling_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingDateItemBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error after the block can name it; the root cast needs
    // no id because it never breaks out.
    int id;
    missingId: {
      // The root gets no id lookup: it is cast and used as content, so this step cannot reach the
      // error path, and a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = (TextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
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

      // The root goes in twice, as rootView and as content.
      return new ItemSellingDateItemBinding((FrameLayout) rootView, content, itemContent, itemPrice,
          ivCover, llTypes, tvLimited, tvType1, tvType2);
    }
    // Example: with iv_cover missing, item_content and item_price are found first, then the block
    // exits and the message names iv_cover's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
