/*
 * Connects the follow layout's views to typed fields: a FrameLayout root with a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind uses the root itself as flLayout,
 * then finds rv and smart_refresh, and throws an exception naming the first one missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The constructor parameter constraintLayout is stored as flLayout, recyclerView as rv and
   * refreshLayout as smartRefresh.
   */
  public FragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout constraintLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flLayout = constraintLayout;
    this.rv = recyclerView;
    this.smartRefresh = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root; it is added to parent below only
    // on request.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // flLayout is the root view itself, not a child found by id, so flLayout and rootView refer
      // to the same object; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flLayout = (FrameLayout) rootView;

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

      return new FragmentFollowBinding((FrameLayout) rootView, flLayout, rv, smartRefresh);
    }
    // Only the first failed lookup is reported; if rv and smart_refresh are both missing, the
    // message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
