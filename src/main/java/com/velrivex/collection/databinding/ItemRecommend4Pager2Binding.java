/*
 * Gives typed access to one recommendation page: an info container, a bottom frame, an image, a
 * type list, and joint brand, limited, price, title and two type texts. inflate builds the page
 * from its layout and hands it to bind. bind looks up all ten children by id from the root and
 * builds the object only when none is absent, otherwise it throws NullPointerException naming the
 * first id that was not found. getRoot returns the outer ConstraintLayout.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemRecommend4Pager2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ImageFilterView itemImage;

  /**
   * Held as a container only; bind looks up type1 and type2 from the root, not from this view, so
   * they are found wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayoutCompat typeList;

  @NonNull
  public final TextView jointBrand;

  @NonNull
  public final TextView limited;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Looked up under the id type_1; type2 below uses type_2.
   */
  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  public ItemRecommend4Pager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull FrameLayout frameBottom,
      @NonNull ImageFilterView itemImage, @NonNull LinearLayoutCompat typeList,
      @NonNull TextView jointBrand, @NonNull TextView limited, @NonNull TextView price,
      @NonNull TextView title, @NonNull TextView type1, @NonNull TextView type2) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.frameBottom = frameBottom;
    this.itemImage = itemImage;
    this.typeList = typeList;
    this.jointBrand = jointBrand;
    this.limited = limited;
    this.price = price;
    this.title = title;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommend4Pager2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the page root, so its layout size
    // attributes are dropped here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommend4Pager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the page itself is returned, and the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_recommend4_pager2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommend4Pager2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order; a break carries the current id out of the block to the error
    // path.
    missingId: {
      id = R.id.constraint_info;
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView.findViewById(id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = (FrameLayout) rootView.findViewById(id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageFilterView itemImage = (ImageFilterView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.type_list;
      // The cast throws ClassCastException if the view under type_list is not a
      // LinearLayoutCompat, which is a different failure from the null check.
      LinearLayoutCompat typeList = (LinearLayoutCompat) rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.joint_brand;
      TextView jointBrand = (TextView) rootView.findViewById(id);
      if (jointBrand == null) {
        break missingId;
      }

      id = R.id.limited;
      TextView limited = (TextView) rootView.findViewById(id);
      if (limited == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_1;
      TextView type1 = (TextView) rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      TextView type2 = (TextView) rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      // The root is cast only here; a root of another type throws ClassCastException after all ten
      // children were found.
      return new ItemRecommend4Pager2Binding((ConstraintLayout) rootView, constraintInfo,
          frameBottom, itemImage, typeList, jointBrand, limited, price, title, type1, type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, e.g. com.velrivex.collection:id/type_2
    // when the second type text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
