/*
 * Gives typed access to the child views of the item_brand_list layout, so callers do not repeat id
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by id and then calls the constructor. bind can also be called on a view that was
 * inflated elsewhere. Every field is final and set once, and getRoot returns the same view that
 * bind received.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.RatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBrandListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final RatioImageView itemImage;

  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final LinearLayoutCompat typeLayout;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView jointBrand;

  @NonNull
  public final TextView limited;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  /**
   * Stores each argument as given, with no null or type checks. Views are verified only when an
   * instance is built through bind.
   */
  public ItemBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull RatioImageView itemImage,
      @NonNull CircleImageView authorAvatar, @NonNull LinearLayoutCompat typeLayout,
      @NonNull TextView author, @NonNull TextView jointBrand, @NonNull TextView limited,
      @NonNull TextView price, @NonNull TextView title, @NonNull TextView type1,
      @NonNull TextView type2) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.itemImage = itemImage;
    this.authorAvatar = authorAvatar;
    this.typeLayout = typeLayout;
    this.author = author;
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
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and bind
    // needs that root. parent is still used to create the root's layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandListBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a failed lookup it identifies the
    // missing view.
    int id;
    // A null lookup breaks out of this block to the throw below. Views are checked in this order,
    // so only the first missing one is reported; for example, if tv_price and tv_title are both
    // absent, tv_price is named.
    missingId: {
      id = R.id.constraint_info;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different type.
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView.findViewById(id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.item_img;
      RatioImageView itemImage = (RatioImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.iv_author_avatar;
      CircleImageView authorAvatar = (CircleImageView) rootView.findViewById(id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_types;
      LinearLayoutCompat typeLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView author = (TextView) rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.tv_joint_brand;
      TextView jointBrand = (TextView) rootView.findViewById(id);
      if (jointBrand == null) {
        break missingId;
      }

      id = R.id.tv_limited;
      TextView limited = (TextView) rootView.findViewById(id);
      if (limited == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView type1 = (TextView) rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView type2 = (TextView) rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned views.
      return new ItemBrandListBinding((ConstraintLayout) rootView, constraintInfo, itemImage,
          authorAvatar, typeLayout, author, jointBrand, limited, price, title, type1, type2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
