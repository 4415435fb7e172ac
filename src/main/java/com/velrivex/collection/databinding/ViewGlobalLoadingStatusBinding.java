/*
 * Binds the view_global_loading_status layout, which is inflated straight into a parent supplied
 * by the caller, to its image and text views.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;

import java.util.Objects;

public final class ViewGlobalLoadingStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ViewGlobalLoadingStatusBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the layout's views to parent, so parent itself becomes the
    // binding root. It therefore must not be null, and requireNonNull fails at once with the
    // message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(com.velrivex.collection.R.layout.view_global_loading_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGlobalLoadingStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image id comes from this file's imported R class, and the text id comes from another
      // library's R class. The views in the layout must carry exactly those ids.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewGlobalLoadingStatusBinding(rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
