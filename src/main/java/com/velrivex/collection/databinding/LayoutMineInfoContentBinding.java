/*
 * Wraps the layout_mine_info_content layout, a LinearLayout root with two radio buttons, a radio
 * group, a nested scroll view and a view pager, in typed fields. inflate produces the tree and
 * bind collects the children by id in a fixed order, throwing on the first one that is missing.
 * bind stores the root twice, as rootView and as layoutUcContent.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.behavior.DisInterceptNestedScrollView;
import com.velrivex.collection.widget.behavior.NoScrollViewPager;

/**
 * 个人页——内容区
 */
public final class LayoutMineInfoContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * bind sets this from the root itself instead of a lookup, so a binding made by bind has it
   * equal to rootView.
   */
  @NonNull
  public final LinearLayout layoutUcContent;
  @NonNull
  public final RadioButton rbCollection;
  @NonNull
  public final RadioButton rbMoments;
  @NonNull
  public final RadioGroup rgIndicator;
  @NonNull
  public final DisInterceptNestedScrollView scroll;
  @NonNull
  public final NoScrollViewPager viewPager;

  public LayoutMineInfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUcContent, @NonNull RadioButton rbCollection,
      @NonNull RadioButton rbMoments, @NonNull RadioGroup rgIndicator,
      @NonNull DisInterceptNestedScrollView scroll, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutUcContent = layoutUcContent;
    this.rbCollection = rbCollection;
    this.rbMoments = rbMoments;
    this.rgIndicator = rgIndicator;
    this.scroll = scroll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is the separate addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineInfoContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException rather than with the missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rb_collection;
      RadioButton collectionLabel = rootView.findViewById(id);
      if (collectionLabel == null) {
        break missingId;
      }

      id = R.id.rb_moments;
      RadioButton momentLabel = rootView.findViewById(id);
      if (momentLabel == null) {
        break missingId;
      }

      id = R.id.rg_indicator;
      RadioGroup mineInfoIndicator = rootView.findViewById(id);
      if (mineInfoIndicator == null) {
        break missingId;
      }

      id = R.id.scroll;
      DisInterceptNestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager tabViewPage = rootView.findViewById(id);
      if (tabViewPage == null) {
        break missingId;
      }

      return new LayoutMineInfoContentBinding((LinearLayout) rootView, contentLayout,
          collectionLabel, momentLabel, mineInfoIndicator, nestedScrollView, tabViewPage);
    }
    // id holds the first id that was not found, for example rg_indicator when both radio buttons
    // were found but the group was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
