/*
 * Collects typed references to every view in the registration layout so callers use fields instead
 * of repeated id lookups. Both inflate overloads build the tree from the activity_register layout
 * and hand its root to bind. bind looks up each required child by id, wraps the title bar subtree
 * in its own binding, and stops with the resource name of the first id it cannot find. Every field
 * is final and set once by the constructor, so a binding always reflects the single tree it was
 * built from.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.edit.ClearEditText;
import com.velrivex.collection.widget.view.edit.PasswordEditText;

/**
 * Instances come from bind, or from inflate, which calls bind; the public constructor trusts its
 * arguments and checks nothing itself.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat constraintLogin;

  @NonNull
  public final View dividerPhoneNumberOrEmail;

  @NonNull
  public final PasswordEditText editConfirmPassword;

  @NonNull
  public final PasswordEditText editPassword;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final View group;

  @NonNull
  public final ImageView ivLogoText;

  @NonNull
  public final LinearLayoutCompat llAuthCode;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final Button registerBtn;

  /**
   * A nested binding over the view with id title_bar, so the title bar's own children are reached
   * through this object rather than directly.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvUserAgreement;

  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat constraintLogin, @NonNull View dividerPhoneNumberOrEmail,
      @NonNull PasswordEditText editConfirmPassword, @NonNull PasswordEditText editPassword,
      @NonNull EditText etAuthCode, @NonNull ClearEditText etPhoneNumber,
      @NonNull TextView getCode, @NonNull View group, @NonNull ImageView ivLogoText,
      @NonNull LinearLayoutCompat llAuthCode, @NonNull ConstraintLayout loginLayout,
      @NonNull Button registerBtn, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView tvDescription, @NonNull TextView tvLoginTips,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.constraintLogin = constraintLogin;
    this.dividerPhoneNumberOrEmail = dividerPhoneNumberOrEmail;
    this.editConfirmPassword = editConfirmPassword;
    this.editPassword = editPassword;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.getCode = getCode;
    this.group = group;
    this.ivLogoText = ivLogoText;
    this.llAuthCode = llAuthCode;
    this.loginLayout = loginLayout;
    this.registerBtn = registerBtn;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvLoginTips = tvLoginTips;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are not applied until it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root; passing true would make
    // it return the parent, and bind would then search the wrong view. The parent is still passed
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when both constraint_login and edit_password are
      // missing, only constraint_login is reported.
      id = R.id.constraint_login;
      LinearLayoutCompat constraintLogin = rootView.findViewById(id);
      if (constraintLogin == null) {
        break missingId;
      }

      id = R.id.divider_phoneNumberOrEmail;
      View dividerPhoneNumberOrEmail = rootView.findViewById(id);
      if (dividerPhoneNumberOrEmail == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      PasswordEditText editConfirmPassword = rootView.findViewById(id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      PasswordEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_authCode;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      ClearEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.group;
      View group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView ivLogoText = rootView.findViewById(id);
      if (ivLogoText == null) {
        break missingId;
      }

      id = R.id.ll_authCode;
      LinearLayoutCompat llAuthCode = rootView.findViewById(id);
      if (llAuthCode == null) {
        break missingId;
      }

      // Takes the root as the login layout without any lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, before register_btn is checked.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      id = R.id.register_btn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Hands the title bar's child lookups to that binding's bind, which runs before
      // tv_description and the later views are checked here.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_loginTips;
      TextView tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_userAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // loginLayout and the cast rootView are the same object, so the root appears under two
      // fields.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, constraintLogin,
          dividerPhoneNumberOrEmail, editConfirmPassword, editPassword, etAuthCode, etPhoneNumber,
          getCode, group, ivLogoText, llAuthCode, loginLayout, registerBtn, binding_titleBar,
          tvDescription, tvLoginTips, tvUserAgreement);
    }
    // Reached only after a break. It turns the numeric id still held in id into its full resource
    // name, giving a readable message such as one ending in id/et_phoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so no caller ever holds a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
