/*
 * Binds the activity_collection_details layout, rooted in a FrameLayout, to a title bar with back
 * and share images, a toolbar title and an X5WebView. inflate builds the tree and passes the root
 * to bind, which finds the five children by id and stores them in final fields. A missing child
 * aborts the binding with the name of its id.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.web.X5WebView;

public final class ActivityCollectionDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivNavigateBefore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final X5WebView webView;

  public ActivityCollectionDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNavigateBefore, @NonNull ImageView ivShare,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvToolbarTitle, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivNavigateBefore = ivNavigateBefore;
    this.ivShare = ivShare;
    this.titleBar = titleBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view. addView below attaches
    // it when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_collection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivNavigateBefore;
      ImageView ivNavigateBefore = rootView.findViewById(id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The id is title_bar while the field is titleBar; bind maps each snake_case id to its
      // camelCase field.
      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs after all five lookups, so a root that is not a FrameLayout passes the
      // id checks and then fails with ClassCastException.
      return new ActivityCollectionDetailsBinding((FrameLayout) rootView, ivNavigateBefore, ivShare,
          titleBar, tvToolbarTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
