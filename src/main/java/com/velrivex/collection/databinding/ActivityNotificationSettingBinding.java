/*
 * Binds activity_notification_setting: three SwitchButton controls and four TextViews under a
 * ConstraintLayout root. bind looks up the seven children in the same order as the fields and
 * builds the holder only when all are found; otherwise it throws with the resource name of the
 * first missing ID. Both inflate overloads end in bind, the three-argument one optionally adding
 * the root to a parent first.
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

/**
 * 通知设置页
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * The inflated layout root, the same view that was passed to bind and that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton switchMsgShowDetails;

  @NonNull
  public final SwitchButton switchVibrate;

  @NonNull
  public final SwitchButton switchVoice;

  @NonNull
  public final TextView tvMsgNotify;

  @NonNull
  public final TextView tvMsgShowDetails;

  @NonNull
  public final TextView tvVibrate;

  @NonNull
  public final TextView tvVoice;

  /**
   * Arguments are positional and four of them share the TextView type, so swapping two labels here
   * still compiles and only shows up as wrong text on screen.
   */
  public ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton switchMsgShowDetails, @NonNull SwitchButton switchVibrate,
      @NonNull SwitchButton switchVoice, @NonNull TextView tvMsgNotify,
      @NonNull TextView tvMsgShowDetails, @NonNull TextView tvVibrate, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.switchMsgShowDetails = switchMsgShowDetails;
    this.switchVibrate = switchVibrate;
    this.switchVoice = switchVoice;
    this.tvMsgNotify = tvMsgNotify;
    this.tvMsgShowDetails = tvMsgShowDetails;
    this.tvVibrate = tvVibrate;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-specific layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups stop at the first null; for example, if switch_vibrate and tv_voice are both absent,
    // the break at switch_vibrate fires first, so the message names only switch_vibrate and the
    // later five IDs are never searched.
    missingId: {
      id = R.id.switch_msg_show_details;
      // findViewById returns a generic type, so if the XML element with this ID is not a
      // SwitchButton, the assignment throws ClassCastException instead of the missing-view error.
      SwitchButton switchMsgShowDetails = rootView.findViewById(id);
      if (switchMsgShowDetails == null) {
        break missingId;
      }

      id = R.id.switch_vibrate;
      SwitchButton switchVibrate = rootView.findViewById(id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.switch_voice;
      SwitchButton switchVoice = rootView.findViewById(id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.tv_msg_notify;
      TextView tvMsgNotify = rootView.findViewById(id);
      if (tvMsgNotify == null) {
        break missingId;
      }

      id = R.id.tv_msg_show_details;
      TextView tvMsgShowDetails = rootView.findViewById(id);
      if (tvMsgShowDetails == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      TextView tvVibrate = rootView.findViewById(id);
      if (tvVibrate == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, switchMsgShowDetails,
          switchVibrate, switchVoice, tvMsgNotify, tvMsgShowDetails, tvVibrate, tvVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
