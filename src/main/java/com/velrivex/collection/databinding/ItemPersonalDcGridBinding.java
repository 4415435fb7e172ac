/*
 * Gives typed access to one grid cell: an info container, an image, a tag image, a description, a
 * move-collection text and a title. inflate creates the cell and hands it to bind, which looks up
 * each child by id and throws on the first absent one, so an instance from bind has every field
 * set. The root ConstraintLayout is exposed twice, as rootView and as root.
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

public final class ItemPersonalDcGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageFilterView itemImage;

  @NonNull
  public final ImageView dcTag;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView moveCollection;

  @NonNull
  public final TextView title;

  public ItemPersonalDcGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ImageFilterView itemImage,
      @NonNull ImageView dcTag, @NonNull ConstraintLayout root, @NonNull TextView description,
      @NonNull TextView moveCollection, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.itemImage = itemImage;
    this.dcTag = dcTag;
    this.root = root;
    this.description = description;
    this.moveCollection = moveCollection;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalDcGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the cell root, so its layout size
    // attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalDcGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the cell itself is returned, and the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_personal_dc_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalDcGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was not
    // found.
    missingId: {
      id = R.id.constraint_info;
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView.findViewById(id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageFilterView itemImage = (ImageFilterView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.dc_tag;
      ImageView dcTag = (ImageView) rootView.findViewById(id);
      if (dcTag == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot break out of the block; its
      // place among the lookups does not change which failure is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.move_collection;
      TextView moveCollection = (TextView) rootView.findViewById(id);
      if (moveCollection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast above already throws ClassCastException for a root of another type, so this
      // second cast cannot fail.
      return new ItemPersonalDcGridBinding((ConstraintLayout) rootView, constraintInfo, itemImage,
          dcTag, root, description, moveCollection, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, e.g. com.velrivex.collection:id/title
    // when the title view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
