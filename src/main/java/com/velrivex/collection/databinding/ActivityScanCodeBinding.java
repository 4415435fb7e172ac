/*
 * Binds the scan screen's layout: a camera preview surface, a crop frame with a scan line, and two
 * image buttons under a ConstraintLayout root. inflate builds the activity_scan_code tree and
 * passes it to bind, which resolves the five child ids in a fixed order and names the first
 * missing one in a NullPointerException. The root is also exposed a second time as mContainer.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout captureCropLayout;

  /**
   * A SurfaceView, so anything drawing preview frames into it needs its surface, which is separate
   * from the normal view drawing.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final View captureScanLine;

  @NonNull
  public final ImageView ivNavigateBefore;

  @NonNull
  public final ImageView ivOpenPicture;

  /**
   * Holds the same ConstraintLayout as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mContainer;

  public ActivityScanCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout captureCropLayout, @NonNull SurfaceView capturePreview,
      @NonNull View captureScanLine, @NonNull ImageView ivNavigateBefore,
      @NonNull ImageView ivOpenPicture, @NonNull ConstraintLayout mContainer) {
    this.rootView = rootView;
    this.captureCropLayout = captureCropLayout;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ivNavigateBefore = ivNavigateBefore;
    this.ivOpenPicture = ivOpenPicture;
    this.mContainer = mContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching, when requested, is
    // done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both capture_preview and iv_openPicture are missing, only
      // capture_preview is named.
      id = R.id.capture_crop_layout;
      FrameLayout captureCropLayout = rootView.findViewById(id);
      if (captureCropLayout == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      View captureScanLine = rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.iv_navigateBefore;
      ImageView ivNavigateBefore = rootView.findViewById(id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      id = R.id.iv_openPicture;
      ImageView ivOpenPicture = rootView.findViewById(id);
      if (ivOpenPicture == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail by id; a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout mContainer = (ConstraintLayout) rootView;

      return new ActivityScanCodeBinding((ConstraintLayout) rootView, captureCropLayout,
          capturePreview, captureScanLine, ivNavigateBefore, ivOpenPicture, mContainer);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
