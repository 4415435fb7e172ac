/*
 * Binds the phone-binding layout: an image, three text views and a VerificationCodeView, held with
 * the ConstraintLayout root. inflate creates the tree detached and attaches it only on request
 * before handing the root to bind. bind checks each id in order, and the first absent view ends
 * binding with a NullPointerException naming that resource, so no partly filled binding is ever
 * returned.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.edit.VerificationCodeView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final TextView tvChangeTips;

  @NonNull
  public final TextView tvPhoneAfterFour;

  @NonNull
  public final TextView tvPhoneFour;

  @NonNull
  public final VerificationCodeView vcCoed;

  public ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhone, @NonNull TextView tvChangeTips,
      @NonNull TextView tvPhoneAfterFour, @NonNull TextView tvPhoneFour,
      @NonNull VerificationCodeView vcCoed) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvChangeTips = tvChangeTips;
    this.tvPhoneAfterFour = tvPhoneAfterFour;
    this.tvPhoneFour = tvPhoneFour;
    this.vcCoed = vcCoed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; attachment afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in constructor order, each assigning id first. For example, if tvPhoneFour is
    // missing, id holds R.id.tvPhoneFour, the search stops, and vcCoed is never searched.
    missingId: {
      id = R.id.ivPhone;
      AppCompatImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvChangeTips;
      TextView tvChangeTips = rootView.findViewById(id);
      if (tvChangeTips == null) {
        break missingId;
      }

      id = R.id.tvPhoneAfterFour;
      TextView tvPhoneAfterFour = rootView.findViewById(id);
      if (tvPhoneAfterFour == null) {
        break missingId;
      }

      id = R.id.tvPhoneFour;
      TextView tvPhoneFour = rootView.findViewById(id);
      if (tvPhoneFour == null) {
        break missingId;
      }

      id = R.id.vcCoed;
      VerificationCodeView vcCoed = rootView.findViewById(id);
      if (vcCoed == null) {
        break missingId;
      }

      // This point is reached only after all five views are found. The cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, ivPhone, tvChangeTips,
          tvPhoneAfterFour, tvPhoneFour, vcCoed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the id of the first missing view, which makes a mismatched
    // layout easy to identify.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
