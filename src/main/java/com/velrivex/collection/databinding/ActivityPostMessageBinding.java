/*
 * Binds the activity_post_message layout, whose root is a NestedScrollView, to three typed fields:
 * an EditText, a RecyclerView and a TextView. inflate builds the tree and hands it to bind, which
 * looks up the three children in a fixed order. It throws if any child is absent, so a returned
 * object always has all fields set.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityPostMessageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView locationText;

  public ActivityPostMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText contentEdit, @NonNull RecyclerView recyclerView,
      @NonNull TextView locationText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.recyclerView = recyclerView;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from it without attaching it
    // twice; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_post_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostMessageBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so the error message names the one that broke the
    // chain.
    int id;
    missingId: {
      id = R.id.content_edit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a NestedScrollView. Binding any other view fails
      // here even after all three lookups passed.
      return new ActivityPostMessageBinding((NestedScrollView) rootView, contentEdit, recyclerView,
          locationText);
    }
    // Example: if location_text is absent, the first two lookups pass, id stays at
    // R.id.location_text, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
