/*
 * Binds the item_search_history layout: a LinearLayout root with a FlowLayout, a delete ImageView
 * and a title TextView. The inflate overloads create the tree and pass it to bind. bind finds the
 * three children in a fixed order and builds the instance, which holds only those references and
 * adds no behavior.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.FlowLayout;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fails with ClassCastException if the view with this id in the layout is not this
   * FlowLayout class.
   */
  @NonNull
  public final FlowLayout flowLayoutHistorySearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutHistorySearch, @NonNull ImageView ivDeleteHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayoutHistorySearch = flowLayoutHistorySearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error below can name whichever of the three views was
    // missing first.
    int id;
    missingId: {
      id = R.id.flowLayout_history_search;
      FlowLayout flowLayoutHistorySearch = (FlowLayout) rootView.findViewById(id);
      if (flowLayoutHistorySearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = (ImageView) rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      // Uses the id tvTitle, the same one ItemSearchHeaderBinding looks up.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((LinearLayout) rootView, flowLayoutHistorySearch,
          ivDeleteHistory, tvTitle);
    }
    // Resolves the missing id to its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
