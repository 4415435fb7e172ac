/*
 * Holds the item_dc_gallery_head layout's CardView root and its one text view, home. bind looks
 * home up by id and throws a NullPointerException naming it if absent; inflate builds the layout
 * first and then calls bind.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;

public final class ItemDcGalleryHeadBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView home;

  public ItemDcGalleryHeadBinding(@NonNull CardView rootView, @NonNull TextView home) {
    this.rootView = rootView;
    this.home = home;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcGalleryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcGalleryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so when attachToParent is true the parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_dc_gallery_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcGalleryHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home;
      TextView home = (TextView) rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView.
      return new ItemDcGalleryHeadBinding((CardView) rootView, home);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
