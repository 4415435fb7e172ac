/*
 * Binds the layout holding a FragmentContainerView. bind looks up that container by id and reuses
 * the root view for the rootLayout field. inflate produces the tree detached and attaches it only
 * on request before binding.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityAractivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView arFragment;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityAractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView arFragment, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.arFragment = arFragment;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching, so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_aractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAractivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports R.id.arFragment.
      id = R.id.arFragment;
      FragmentContainerView arFragment = rootView.findViewById(id);
      if (arFragment == null) {
        break missingId;
      }

      // The root view itself is the root layout
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView and rootLayout refer to the same object, so changes made through one are visible
      // through the other.
      return new ActivityAractivityBinding(rootLayout, arFragment, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when arFragment is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
