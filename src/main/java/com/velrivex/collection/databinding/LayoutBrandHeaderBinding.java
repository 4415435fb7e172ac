/*
 * Wraps the layout_brand_header layout, rooted in a LinearLayout, in typed references to a
 * guideline, a horizontal recycler view, one large and two small image views, and a tab layout.
 * inflate creates the tree from the layout resource and passes its root to bind, which looks up
 * the six children in a fixed order and fails on the first one missing. The fields are final and
 * point into that tree for as long as the binding is kept.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.widget.view.HorizontalRecyclerView;
import com.velrivex.collection.widget.view.MyTabLayout;
import com.google.android.material.R;

/**
 * 品牌头部布局
 */
public final class LayoutBrandHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * Looked up and checked like the visible views, so a layout without this guideline makes bind
   * throw even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final HorizontalRecyclerView headRecyclerView;
  @NonNull
  public final ImageFilterView ivBigBanner;
  @NonNull
  public final ImageFilterView ivSmall1;
  @NonNull
  public final ImageFilterView ivSmall2;
  @NonNull
  public final MyTabLayout tabLayout;

  public LayoutBrandHeaderBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull HorizontalRecyclerView headRecyclerView, @NonNull ImageFilterView ivBigBanner,
      @NonNull ImageFilterView ivSmall1, @NonNull ImageFilterView ivSmall2,
      @NonNull MyTabLayout tabLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.headRecyclerView = headRecyclerView;
    this.ivBigBanner = ivBigBanner;
    this.ivSmall1 = ivSmall1;
    this.ivSmall2 = ivSmall2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the R class imported above; parent is passed only so layout params
    // are built, and attaching happens in the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_brand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and the first null stops the rest: if iv_small_1 is missing,
    // iv_small_2 and tabLayout are never searched and the exception names iv_small_1.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.head_recyclerView;
      HorizontalRecyclerView headRecyclerView = rootView.findViewById(id);
      if (headRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_big_banner;
      ImageFilterView bigBanner = rootView.findViewById(id);
      if (bigBanner == null) {
        break missingId;
      }

      id = R.id.iv_small_1;
      ImageFilterView smallBanner1 = rootView.findViewById(id);
      if (smallBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_small_2;
      ImageFilterView smallBanner2 = rootView.findViewById(id);
      if (smallBanner2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException only once all six children were found.
      return new LayoutBrandHeaderBinding((LinearLayout) rootView, guideline, headRecyclerView,
          bigBanner, smallBanner1, smallBanner2, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
