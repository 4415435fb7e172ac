/*
 * Binds the activity_login layout: a ConstraintLayout root holding the login form, agreement row,
 * auth-code row, social login images and an included title bar. inflate creates the view tree from
 * the resource and passes its root to bind. bind looks up each required child by id in a fixed
 * order, wraps the title bar in its own nested binding, and builds the instance through a
 * positional constructor. The first lookup that returns null stops the search, and the exception
 * message then names that view's resource name.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as loginLayout, because bind passes the root view for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ConstraintLayout loginConstraint;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final View phoneOrEmailDivider;

  @NonNull
  public final PasswordEditText passwordEdit;

  @NonNull
  public final EditText authCodeEdit;

  @NonNull
  public final ClearEditText phoneNumberEdit;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final ImageView logoTextImage;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final LinearLayoutCompat agreementLayout;

  @NonNull
  public final LinearLayoutCompat authCodeLayout;

  @NonNull
  public final Button loginButton;

  /**
   * Not looked up by id: bind fills it with the cast root view, so it is always identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  /**
   * A nested binding over the included title bar rather than a view, so the title bar's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView loginTipsText;

  @NonNull
  public final TextView restPasswordText;

  @NonNull
  public final TextView switchLoginText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView userRegisterText;

  /**
   * Stores each argument in the field at the matching position. Parameter names differ from field
   * names (cbAgreement goes to agreementCheckBox, getCode goes to getCodeText), so callers must
   * keep this exact argument order.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout constraintLogin,
      @NonNull View dividerPassWord, @NonNull View dividerPhoneNumberOrEmail,
      @NonNull PasswordEditText editPassword, @NonNull EditText etAuthCode,
      @NonNull ClearEditText etPhoneNumber, @NonNull TextView getCode, @NonNull ImageView ivLogoText,
      @NonNull ImageView ivQQ, @NonNull ImageView ivWechat,
      @NonNull LinearLayoutCompat llAgreement, @NonNull LinearLayoutCompat llAuthCode,
      @NonNull Button loginBtn, @NonNull ConstraintLayout loginLayout,
      @NonNull LayoutBaseTitleBarBinding titleBar, @NonNull TextView tvDescription,
      @NonNull TextView tvLoginTips, @NonNull TextView tvRestPassword,
      @NonNull TextView tvSwitchLogin, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvUserRegister) {
    this.rootView = rootView;
    this.agreementCheckBox = cbAgreement;
    this.loginConstraint = constraintLogin;
    this.passwordDivider = dividerPassWord;
    this.phoneOrEmailDivider = dividerPhoneNumberOrEmail;
    this.passwordEdit = editPassword;
    this.authCodeEdit = etAuthCode;
    this.phoneNumberEdit = etPhoneNumber;
    this.getCodeText = getCode;
    this.logoTextImage = ivLogoText;
    this.qqImage = ivQQ;
    this.wechatImage = ivWechat;
    this.agreementLayout = llAgreement;
    this.authCodeLayout = llAuthCode;
    this.loginButton = loginBtn;
    this.loginLayout = loginLayout;
    this.titleBar = titleBar;
    this.descriptionText = tvDescription;
    this.loginTipsText = tvLoginTips;
    this.restPasswordText = tvRestPassword;
    this.switchLoginText = tvSwitchLogin;
    this.userAgreementText = tvUserAgreement;
    this.userRegisterText = tvUserRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, so bind gets the
    // layout's own root. A given parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes the id before its lookup, so at a break id still holds the id that was not
    // found. For example, if every view through title_bar is found but tv_description is not, the
    // break leaves id equal to R.id.tv_description, the message names it, and the later views are
    // never searched.
    missingId: {
      // The lookup order decides which view is reported when several are absent: only the earliest
      // in this sequence appears in the exception.
      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.constraint_login;
      ConstraintLayout constraintLogin = rootView.findViewById(id);
      if (constraintLogin == null) {
        break missingId;
      }

      id = R.id.divider_pass_word;
      View dividerPassWord = rootView.findViewById(id);
      if (dividerPassWord == null) {
        break missingId;
      }

      id = R.id.divider_phone_number_or_email;
      View dividerPhoneNumberOrEmail = rootView.findViewById(id);
      if (dividerPhoneNumberOrEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      PasswordEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      ClearEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView ivLogoText = rootView.findViewById(id);
      if (ivLogoText == null) {
        break missingId;
      }

      id = R.id.iv_q_q;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayoutCompat llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_auth_code;
      LinearLayoutCompat llAuthCode = rootView.findViewById(id);
      if (llAuthCode == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      // The login layout is the root view itself.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      // The included title bar is found as a plain View and checked for null before
      // LayoutBaseTitleBarBinding.bind runs, so the nested bind always gets a non-null view and a
      // missing include is reported under title_bar.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_rest_password;
      TextView tvRestPassword = rootView.findViewById(id);
      if (tvRestPassword == null) {
        break missingId;
      }

      id = R.id.tv_switch_login;
      TextView tvSwitchLogin = rootView.findViewById(id);
      if (tvSwitchLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_register;
      TextView tvUserRegister = rootView.findViewById(id);
      if (tvUserRegister == null) {
        break missingId;
      }

      // loginLayout is passed twice, once as the root and once for the loginLayout field, so both
      // fields reference the same ConstraintLayout.
      return new ActivityLoginBinding(loginLayout, cbAgreement, constraintLogin,
          dividerPassWord, dividerPhoneNumberOrEmail, editPassword, etAuthCode, etPhoneNumber,
          getCode, ivLogoText, ivQQ, ivWechat, llAgreement, llAuthCode, loginBtn, loginLayout,
          binding_titleBar, tvDescription, tvLoginTips, tvRestPassword, tvSwitchLogin,
          tvUserAgreement, tvUserRegister);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.velrivex.collection:id/tv_user_register".
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind ends in a throw here, it never returns a binding whose fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
