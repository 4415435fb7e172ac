/*
 * Connects the brand layout's views to typed fields: a FrameLayout root with a RecyclerView, a
 * SmartRefreshLayout and a MyTabLayout. Callers get an instance from either inflate overload or
 * from bind directly. bind looks up rv, smart_refresh and tl_layout in that order and builds the
 * object only when all three exist; otherwise it throws with the first missing id. The instance
 * keeps the views it found and does not look them up again.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.MyTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTabLayout tlLayout;

  /**
   * Parameters map by position: recyclerView to rv, refreshLayout to smartRefresh, tabLayout to
   * tlLayout.
   */
  public FragmentBrandBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyTabLayout tabLayout) {
    this.rootView = rootView;
    this.rv = recyclerView;
    this.smartRefresh = refreshLayout;
    this.tlLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root and still takes layout params
    // from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks here to the code after the block, so the constructor runs only
    // once all three views are found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tl_layout;
      MyTabLayout tlLayout = rootView.findViewById(id);
      if (tlLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentBrandBinding((FrameLayout) rootView, rv, smartRefresh, tlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
