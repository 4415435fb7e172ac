/*
 * Binds the item_series_list layout, a ConstraintLayout root with a check-mark ImageView and a
 * cover ImageFilterView. Both inflate overloads end in bind. bind finds the two children by id in
 * that order and throws an error naming the first one missing.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

/**
 * 系列列表
 * */
public final class ItemSeriesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageFilterView ivCover;

  public ItemSeriesListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckMark,
      @NonNull ImageFilterView ivCover) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachment happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only iv_check_mark is reported, because the block exits on the
      // first miss.
      id = R.id.iv_check_mark;
      ImageView ivCheckMark = (ImageView) rootView.findViewById(id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView ivCover = (ImageFilterView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemSeriesListBinding((ConstraintLayout) rootView, ivCheckMark, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
