/*
 * Gives typed access to the image and the title of the item_brand_type_child_item layout, whose
 * root is a FrameLayout. The inflate overloads create the layout and hand it to bind. bind
 * requires both child views and throws if either is missing, so a returned binding never holds a
 * null field.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemBrandTypeChildItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final AppCompatTextView title;

  public ItemBrandTypeChildItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView picture,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTypeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandTypeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent. The root is
    // added to parent afterwards only if requested, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_brand_type_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTypeChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw below reports whichever view was not found
    // first: ivPicture, then tvTitle.
    missingId: {
      id = R.id.ivPicture;
      ImageView picture = (ImageView) rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The title must be an AppCompatTextView. A plain TextView with this id makes the cast throw
      // ClassCastException.
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemBrandTypeChildItemBinding((FrameLayout) rootView, picture, title);
    }
    // Converts the failing numeric id to its resource name for the message, so the error shows,
    // for example, the tvTitle entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
