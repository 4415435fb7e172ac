/*
 * Holds references to ten child views of the activity_profit_info layout plus its ConstraintLayout
 * root. The children are image views, a LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout,
 * a nested ConstraintLayout and four TextViews. Each inflate overload inflates the layout and
 * passes the tree to bind. bind finds each child by ID in a fixed order, throws at the first one
 * that is absent, and only then builds the object. The finished binding therefore never holds a
 * null field, and getRoot returns the tree that was searched.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProfitInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, while navigateBeforeImage is a plain ImageView. The element
   * under each ID must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView coinMarkImage;

  @NonNull
  public final ImageView navigateBeforeImage;

  @NonNull
  public final LinearLayoutCompat detailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayout. A plain layout under refresh_layout would throw
   * ClassCastException in bind rather than be reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Also a ConstraintLayout like the root, but looked up separately by title_bar. findViewById
   * would return the root itself only if the root carried this ID.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView balanceCoinText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the eleven views in the same order bind looks them up. Four parameters are TextViews, so
   * swapped arguments compile silently.
   */
  public ActivityProfitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coinMarkImage, @NonNull ImageView navigateBeforeImage,
      @NonNull LinearLayoutCompat detailLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar,
      @NonNull TextView balanceCoinText, @NonNull TextView detailText,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coinMarkImage = coinMarkImage;
    this.navigateBeforeImage = navigateBeforeImage;
    this.detailLayout = detailLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.balanceCoinText = balanceCoinText;
    this.detailText = detailText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually only when asked. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitInfoBinding bind(@NonNull View rootView) {
    // Every failed check jumps straight to the shared error code below, with id naming the failed
    // view, instead of nesting ten ifs.
    int id;
    missingId: {
      id = R.id.coin_mark_image;
      AppCompatImageView coinMarkImage = rootView.findViewById(id);
      if (coinMarkImage == null) {
        break missingId;
      }

      id = R.id.navigate_before_image;
      ImageView navigateBeforeImage = rootView.findViewById(id);
      if (navigateBeforeImage == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayoutCompat detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      // The search is limited to this root, so other layouts that use the same recycler_view ID
      // name do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.balance_coin_text;
      TextView balanceCoinText = rootView.findViewById(id);
      if (balanceCoinText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast is the last check that
      // can fail.
      return new ActivityProfitInfoBinding((ConstraintLayout) rootView, coinMarkImage,
          navigateBeforeImage, detailLayout, recyclerView, refreshLayout, titleBar, balanceCoinText,
          detailText, rightText, titleText);
    }
    // Example: if detail_text is missing, the seven lookups before it pass, id equals
    // R.id.detail_text, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
