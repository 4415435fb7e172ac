/*
 * Binds the withdraw form: fields for amount, name, card number, phone and auth code, plus a
 * code-request text, a submit text and an error text. bind resolves each child by ID in order,
 * adds a second reference to the root itself, and builds the binding. A missing child aborts with
 * an exception naming it. The card-number and phone fields are app widget subclasses, so the
 * layout must declare those types or subclasses for the casts to hold.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.edit.AutoSpaceEditText;
import com.velrivex.collection.widget.view.edit.RegexEditText;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Held as a TextView although it is named like a button, so code needing Button-specific methods
   * cannot rely on this field's type.
   */
  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final EditText etAuthCode;

  /**
   * Held by its custom type so callers can use that widget's own API. The cast in bind fails with
   * ClassCastException if the layout declares a plain EditText.
   */
  @NonNull
  public final AutoSpaceEditText etBankCardNumber;

  /**
   * Same rule as the card-number field: the layout element must be a RegexEditText or a subclass.
   */
  @NonNull
  public final RegexEditText etCardBindPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final LinearLayoutCompat llAuthCode;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvErrorInfo;

  public ActivityWithdrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnWithdraw, @NonNull AppCompatEditText etAmount,
      @NonNull EditText etAuthCode, @NonNull AutoSpaceEditText etBankCardNumber,
      @NonNull RegexEditText etCardBindPhone, @NonNull EditText etName, @NonNull TextView getCode,
      @NonNull LinearLayoutCompat llAuthCode, @NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView tvErrorInfo) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etAmount = etAmount;
    this.etAuthCode = etAuthCode;
    this.etBankCardNumber = etBankCardNumber;
    this.etCardBindPhone = etCardBindPhone;
    this.etName = etName;
    this.getCode = getCode;
    this.llAuthCode = llAuthCode;
    this.root = root;
    this.tvErrorInfo = tvErrorInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the root is added manually afterwards. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnWithdraw;
      TextView btnWithdraw = (TextView) rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_amount;
      AppCompatEditText etAmount = (AppCompatEditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = (EditText) rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_bankCardNumber;
      AutoSpaceEditText etBankCardNumber = (AutoSpaceEditText) rootView.findViewById(id);
      if (etBankCardNumber == null) {
        break missingId;
      }

      id = R.id.et_cardBindPhone;
      RegexEditText etCardBindPhone = (RegexEditText) rootView.findViewById(id);
      if (etCardBindPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = (TextView) rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.ll_auth_code;
      LinearLayoutCompat llAuthCode = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAuthCode == null) {
        break missingId;
      }

      // Not looked up: this is the root itself, cast to LinearLayoutCompat. id is left untouched,
      // so this step can never trigger the missing-view path.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // If this is the only absent view, id is R.id.tvErrorInfo at the break and the message names
      // it.
      id = R.id.tvErrorInfo;
      AppCompatTextView tvErrorInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      return new ActivityWithdrawBinding((LinearLayoutCompat) rootView, btnWithdraw, etAmount,
          etAuthCode, etBankCardNumber, etCardBindPhone, etName, getCode, llAuthCode, root,
          tvErrorInfo);
    }
    // The message carries the resource name of the first absent view in lookup order. For example,
    // with et_name missing, it ends in :id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
