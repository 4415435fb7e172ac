/*
 * Gives typed access to the activity_privacy_setting layout: three SwitchButton views and five
 * TextViews under a ConstraintLayout root. The views come either from an inflate overload, which
 * inflates the layout and calls bind, or from calling bind on an existing tree. bind checks the
 * eight children one after another, switches first and text views after. It stops at the first
 * missing one with a NullPointerException that names it. Otherwise it returns an object whose
 * fields all point at views found under the given root.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.SwitchButton;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three switches are looked up before any text view, so a layout missing both a switch and a
   * text view reports the switch.
   */
  @NonNull
  public final SwitchButton collectionSwitch;

  @NonNull
  public final SwitchButton cameraSwitch;

  @NonNull
  public final SwitchButton locationSwitch;

  @NonNull
  public final TextView otherPrivacyText;

  @NonNull
  public final TextView cameraPermissionText;

  @NonNull
  public final TextView locationPermissionText;

  @NonNull
  public final TextView privacyCollectionText;

  @NonNull
  public final TextView privacyOpenCollectionText;

  /**
   * The parameters follow the lookup order in bind, root first. Swapping two SwitchButton or two
   * TextView arguments would still compile, so keep the order when calling the constructor
   * directly.
   */
  public ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton collectionSwitch, @NonNull SwitchButton cameraSwitch,
      @NonNull SwitchButton locationSwitch, @NonNull TextView otherPrivacyText,
      @NonNull TextView cameraPermissionText, @NonNull TextView locationPermissionText,
      @NonNull TextView privacyCollectionText, @NonNull TextView privacyOpenCollectionText) {
    this.rootView = rootView;
    this.collectionSwitch = collectionSwitch;
    this.cameraSwitch = cameraSwitch;
    this.locationSwitch = locationSwitch;
    this.otherPrivacyText = otherPrivacyText;
    this.cameraPermissionText = cameraPermissionText;
    this.locationPermissionText = locationPermissionText;
    this.privacyCollectionText = privacyCollectionText;
    this.privacyOpenCollectionText = privacyOpenCollectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is returned detached, and its XML layout
    // params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the flag only decides whether addView runs
    // afterwards.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error code after it can still read which ID
    // failed.
    int id;
    missingId: {
      // Each step assigns id before its lookup. Dropping an assignment would make a failure report
      // the previous view's name.
      id = R.id.collection_switch;
      SwitchButton collectionSwitch = rootView.findViewById(id);
      if (collectionSwitch == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      SwitchButton cameraSwitch = rootView.findViewById(id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.location_switch;
      SwitchButton locationSwitch = rootView.findViewById(id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.other_privacy_text;
      TextView otherPrivacyText = rootView.findViewById(id);
      if (otherPrivacyText == null) {
        break missingId;
      }

      id = R.id.camera_permission_text;
      TextView cameraPermissionText = rootView.findViewById(id);
      if (cameraPermissionText == null) {
        break missingId;
      }

      id = R.id.location_permission_text;
      TextView locationPermissionText = rootView.findViewById(id);
      if (locationPermissionText == null) {
        break missingId;
      }

      id = R.id.privacy_collection_text;
      TextView privacyCollectionText = rootView.findViewById(id);
      if (privacyCollectionText == null) {
        break missingId;
      }

      id = R.id.privacy_open_collection_text;
      TextView privacyOpenCollectionText = rootView.findViewById(id);
      if (privacyOpenCollectionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even after
      // all eight lookups succeed.
      return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, collectionSwitch,
          cameraSwitch, locationSwitch, otherPrivacyText, cameraPermissionText,
          locationPermissionText, privacyCollectionText, privacyOpenCollectionText);
    }
    // Worked case: if camera_permission_text is missing, the three switch lookups and
    // other_privacy_text pass. id is then R.id.camera_permission_text, and the message is the
    // fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
