/*
 * Binds the item_search_result_goods layout. Its ConstraintLayout root holds a round avatar image,
 * a cover ImageFilterView, a LinearLayoutCompat, two type TextViews and text views for author,
 * date, level and title. Creation goes from inflate to bind to the constructor. bind resolves the
 * nine child views in a fixed order and fails on the first one absent. Instances hold only final
 * view references, so one binding matches exactly one inflated row.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 搜索结果商品数据item
 * */
public final class ItemSearchResultGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with this id in the layout must be a CircleImageView from the de.hdodenhof library,
   * or the cast in bind throws.
   */
  @NonNull
  public final CircleImageView ivAuthorAvatar;

  @NonNull
  public final ImageFilterView ivGoodsCover;

  @NonNull
  public final LinearLayoutCompat llTypes;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Takes every reference already resolved; bind reads all of them from one root so the fields
   * never mix views from different rows.
   */
  public ItemSearchResultGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAuthorAvatar, @NonNull ImageFilterView ivGoodsCover,
      @NonNull LinearLayoutCompat llTypes, @NonNull TextView tvAuthor, @NonNull TextView tvDate,
      @NonNull TextView tvLevel, @NonNull TextView tvTitle, @NonNull TextView tvType1,
      @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivGoodsCover = ivGoodsCover;
    this.llTypes = llTypes;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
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
  public static ItemSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_search_result_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultGoodsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which id failed.
    int id;
    missingId: {
      id = R.id.iv_author_avatar;
      CircleImageView ivAuthorAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageFilterView ivGoodsCover = (ImageFilterView) rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      // ll_types is also looked up by the recommend grid and selling item bindings; each one
      // resolves it only within its own root.
      id = R.id.ll_types;
      LinearLayoutCompat llTypes = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // tv_title here is the snake_case id, unlike the tvTitle id used by the search header and
      // history bindings.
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

      // Reached only when all nine lookups return non-null views.
      return new ItemSearchResultGoodsBinding((ConstraintLayout) rootView, ivAuthorAvatar,
          ivGoodsCover, llTypes, tvAuthor, tvDate, tvLevel, tvTitle, tvType1, tvType2);
    }
    // Example: if tv_level is missing from the layout, the block exits after tv_date succeeds, and
    // the message ends with the entry name for tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
