/*
 * Binds the fragment_recommend layout to typed fields for its FrameLayout root, a
 * RecyclerviewPager2 and a SmartRefreshLayout. The inflate overloads inflate the layout and pass
 * the tree to bind. bind looks up recyclerView and then refreshLayout, and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.RecyclerviewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerviewPager2 recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerviewPager2 recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout parameters, and attachment is done by hand with addView,
   * so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If both ids are missing, the break comes at recyclerView, so the message names recyclerView
    // and refreshLayout is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerviewPager2 recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout, even when both children
      // were found.
      return new FragmentRecommendBinding((FrameLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
