/*
 * Gives typed access to the guideline and the three ImageFilterView children of the
 * item_brand_second_banner layout. The inflate overloads create the layout and pass its root to
 * bind. bind looks up the four views by id, stops at the first one that is missing and throws, or
 * otherwise constructs the binding.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class ItemBrandSecondBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageFilterView bigBanner;

  @NonNull
  public final ImageFilterView smallBanner1;

  @NonNull
  public final ImageFilterView smallBanner2;

  /**
   * The parameters ivBigBanner, ivSmall1 and ivSmall2 are stored in bigBanner, smallBanner1 and
   * smallBanner2, in that order.
   */
  public ItemBrandSecondBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageFilterView ivBigBanner,
      @NonNull ImageFilterView ivSmall1, @NonNull ImageFilterView ivSmall2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.bigBanner = ivBigBanner;
    this.smallBanner1 = ivSmall1;
    this.smallBanner2 = ivSmall2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandSecondBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandSecondBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root itself because attach is false, and it is attached by hand
    // only when requested. Setting attachToParent to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_brand_second_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandSecondBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run guideline, big banner, small 1, small 2. If any returns null, control jumps to
    // the throw, with id still set to the view that was not found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_big_banner;
      ImageFilterView bigBanner = (ImageFilterView) rootView.findViewById(id);
      if (bigBanner == null) {
        break missingId;
      }

      id = R.id.iv_small_1;
      ImageFilterView smallBanner1 = (ImageFilterView) rootView.findViewById(id);
      if (smallBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_small_2;
      ImageFilterView smallBanner2 = (ImageFilterView) rootView.findViewById(id);
      if (smallBanner2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBrandSecondBannerBinding((ConstraintLayout) rootView, guideline, bigBanner,
          smallBanner1, smallBanner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
