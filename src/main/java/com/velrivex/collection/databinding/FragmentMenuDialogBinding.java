/*
 * Binds the fragment_menu_dialog layout. inflate creates the tree from that layout and passes its
 * root to bind. bind locates the operate layout and three text views by id and stores them, with
 * the root, in a new instance. Lookups run in a fixed order, and the first missing view stops
 * binding with a NullPointerException that names it. A returned binding therefore has all five
 * references set.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class FragmentMenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat operateLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView unLikeText;

  public FragmentMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat operateLayout, @NonNull TextView deleteText,
      @NonNull TextView reportText, @NonNull TextView unLikeText) {
    this.rootView = rootView;
    this.operateLayout = operateLayout;
    this.deleteText = deleteText;
    this.reportText = reportText;
    this.unLikeText = unLikeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false so that it returns the new root itself. A given parent only
    // supplies layout params until attachToParent adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This order decides which id is reported. If operateLayout is present but deleteText and
      // unLikeText are absent, the exception names deleteText.
      id = R.id.operateLayout;
      LinearLayoutCompat operateLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = (TextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = (TextView) rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.unLikeText;
      TextView unLikeText = (TextView) rootView.findViewById(id);
      if (unLikeText == null) {
        break missingId;
      }

      // Casts the given view to LinearLayout, so bind needs a root of that type and throws
      // ClassCastException for any other.
      return new FragmentMenuDialogBinding((LinearLayout) rootView, operateLayout, deleteText,
          reportText, unLikeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
