/*
 * Binds the item_search_list layout, a LinearLayout root with a keyword TextView and a rank
 * TextView. inflate creates the tree and bind resolves both children by id, throwing with the
 * resource name of the first one it cannot find.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvRank;

  public ItemSearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeywords,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.tvKeywords = tvKeywords;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that works without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    // If tv_keywords is missing, id still holds R.id.tv_keywords at the throw and tv_rank is never
    // searched.
    int id;
    missingId: {
      id = R.id.tv_keywords;
      TextView tvKeywords = (TextView) rootView.findViewById(id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another class fails
      // here.
      return new ItemSearchListBinding((LinearLayout) rootView, tvKeywords, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
