/*
 * Binds the item_free_trade_list layout's ConstraintLayout root and four child views to typed
 * final fields. Either inflate overload inflates the layout and delegates to bind. bind looks the
 * children up by id in a fixed order and throws on the first one that is absent, so each field of
 * a returned binding is set.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemFreeTradeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id constraint_info. It is a second ConstraintLayout, separate from rootView, which
   * bind takes by cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * Found under id item_img.
   */
  @NonNull
  public final ImageFilterView mivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are named after layout ids: constraintInfo goes into layoutInfo and itemImg into
   * mivImg. No null checks happen here.
   */
  public ItemFreeTradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ImageFilterView itemImg,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutInfo = constraintInfo;
    this.mivImg = itemImg;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and parent serves only for layout params. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_free_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeTradeListBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // Before each findViewById, id is set to that view's id, so when a lookup returns null the
    // break leaves id pointing at that view.
    missingId: {
      id = R.id.constraint_info;
      ConstraintLayout layoutInfo = rootView.findViewById(R.id.constraint_info);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageFilterView mivImg = rootView.findViewById(R.id.item_img);
      if (mivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded. Casting the root throws ClassCastException unless it is a
      // ConstraintLayout.
      return new ItemFreeTradeListBinding((ConstraintLayout) rootView, layoutInfo, mivImg, tvDate,
          tvTitle);
    }
    // The id's full package:type/entry name is used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
