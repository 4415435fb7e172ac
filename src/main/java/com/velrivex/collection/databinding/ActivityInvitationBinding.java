/*
 * Binds activity_invitation, a ConstraintLayout root holding the iv_qr_code ImageFilterView and
 * the tv_invite_code and tv_share TextViews. inflate creates the tree and delegates to bind. bind
 * checks the three IDs in that order and either returns an object with every field set or throws
 * NullPointerException naming the first absent ID.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView qrCodeView;

  @NonNull
  public final TextView inviteCodeView;

  @NonNull
  public final TextView shareView;

  /**
   * Only stores the given views without validating them, so objects built here rather than through
   * bind may carry nulls despite the annotations.
   */
  public ActivityInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivQrCode, @NonNull TextView tvInviteCode,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.qrCodeView = ivQrCode;
    this.inviteCodeView = tvInviteCode;
    this.shareView = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView attaches the view afterwards. That
    // step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the failing ID for getResourceName to turn
    // into a readable name.
    missingId: {
      id = R.id.iv_qr_code;
      ImageFilterView ivQrCode = (ImageFilterView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = (TextView) rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityInvitationBinding((ConstraintLayout) rootView, ivQrCode, tvInviteCode,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
