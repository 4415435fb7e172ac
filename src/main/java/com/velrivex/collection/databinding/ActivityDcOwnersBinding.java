/*
 * Binds the activity_dc_owners layout, rooted in a FrameLayout, to a CollisionView, a RecyclerView
 * and a SmartRefreshLayout. inflate creates the tree and hands its root to bind. bind resolves the
 * three children by id in that order and stores them with the root in final fields.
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
import com.velrivex.collection.widget.view.Jbox2D.CollisionView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDcOwnersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CollisionView collListView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Uses the same id refresh_layout as the collection screen but is typed SmartRefreshLayout here,
   * so this layout must declare that class for the id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityDcOwnersBinding(@NonNull FrameLayout rootView,
      @NonNull CollisionView collListView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.collListView = collListView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so it returns this layout's root, which bind
    // expects. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dc_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcOwnersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.collListView;
      CollisionView collListView = rootView.findViewById(id);
      if (collListView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only when all three lookups succeed. The FrameLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityDcOwnersBinding((FrameLayout) rootView, collListView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
