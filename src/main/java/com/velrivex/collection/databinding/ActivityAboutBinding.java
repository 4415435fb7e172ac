/*
 * Binds the about-screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_about and passes its root to bind. bind looks up one image and four text views
 * by id and stores them, with the root, in final fields. Callers can also call bind on a tree
 * inflated elsewhere, but every listed view must be present or no binding is returned.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvFunctionIntroduction;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionName;

  public ActivityAboutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvComplaint, @NonNull TextView tvFunctionIntroduction,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvComplaint = tvComplaint;
    this.tvFunctionIntroduction = tvFunctionIntroduction;
    this.tvUpdate = tvUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the inflated tree gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves the id of the first missing view
    // and skips the rest. For example, if tvUpdate is absent, id holds R.id.tvUpdate and
    // tvVersionName is never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvFunctionIntroduction;
      TextView tvFunctionIntroduction = rootView.findViewById(id);
      if (tvFunctionIntroduction == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a LinearLayoutCompat fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityAboutBinding((LinearLayoutCompat) rootView, ivIcon, tvComplaint,
          tvFunctionIntroduction, tvUpdate, tvVersionName);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
