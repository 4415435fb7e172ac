/*
 * Binds the item_blind_box_grid layout, whose CardView root holds a cover ImageView and TextViews
 * for title, brief content and price. bind finds the four children by id in order, throws naming
 * the first one absent, and only then casts the root. ItemBlindBoxBinding resolves the same ids
 * over a ConstraintLayout root.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemBlindBoxGridBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView contentBriefText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public ItemBlindBoxGridBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvContentBrief, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coverImage = ivCover;
    this.contentBriefText = tvContentBrief;
    this.priceText = tvPrice;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blind_box_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxGridBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so that after a break it still names the lookup that returned
    // null.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_content_brief;
      TextView contentBriefText = rootView.findViewById(id);
      if (contentBriefText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child lookup has
      // already passed.
      return new ItemBlindBoxGridBinding((CardView) rootView, coverImage, contentBriefText,
          priceText, titleText);
    }
    // Worked case: if iv_cover alone is missing, the very first lookup breaks, id is
    // R.id.iv_cover, and the remaining three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
