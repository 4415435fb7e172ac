/*
 * Binds the address-list layout: a Button, a Layer and a RecyclerView, held with the
 * ConstraintLayout root. inflate creates the tree detached, optionally adds it to a parent, then
 * delegates to bind. bind resolves the three views by id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addAddress;

  @NonNull
  public final Layer layer;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button addAddress,
      @NonNull Layer layer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.layer = layer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; any attachment is done
    // below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is add_address while the field is addAddress; renaming either side of the
      // layout must keep this lookup in step.
      id = R.id.add_address;
      Button addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = rootView.findViewById(id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three lookups succeeded here, and the root cast requires a ConstraintLayout root
      // element.
      return new ActivityAddressBinding((ConstraintLayout) rootView, addAddress, layer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup's id, because each id is assigned just before its search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
