/*
 * Connects the certification form layout's views to typed fields: a LinearLayout root with a next
 * button, four text inputs and an included title bar. Both inflate overloads end in bind. bind
 * looks up btn_next, the bank card, bound phone, id number and name inputs, and then title_layout,
 * in that order. The title bar view is wrapped in its own binding before construction. A missing
 * view stops bind with an exception that names it, and because the fields are final, each instance
 * keeps the views found at bind time.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.edit.AutoSpaceEditText;
import com.velrivex.collection.widget.view.edit.RegexEditText;

public final class FragmentCertificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass placed under btn_next in the layout will bind
   * here.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AutoSpaceEditText etBankCardNumber;

  @NonNull
  public final RegexEditText etCardBindPhone;

  @NonNull
  public final AutoSpaceEditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * Holds a nested binding rather than a view, so the title bar's inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleLayout;

  public FragmentCertificationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull AutoSpaceEditText etBankCardNumber, @NonNull RegexEditText etCardBindPhone,
      @NonNull AutoSpaceEditText etIdNumber, @NonNull EditText etName,
      @NonNull LayoutBaseTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBankCardNumber = etBankCardNumber;
    this.etCardBindPhone = etCardBindPhone;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; the root is attached to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skips the return, and reaches the code that turns
    // id into a readable name.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_bank_card_number;
      AutoSpaceEditText etBankCardNumber = rootView.findViewById(id);
      if (etBankCardNumber == null) {
        break missingId;
      }

      id = R.id.et_card_bind_phone;
      RegexEditText etCardBindPhone = rootView.findViewById(id);
      if (etCardBindPhone == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      AutoSpaceEditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after title_layout was found, so LayoutBaseTitleBarBinding.bind never receives
      // null from here.
      LayoutBaseTitleBarBinding binding_titleLayout = LayoutBaseTitleBarBinding.bind(titleLayout);

      return new FragmentCertificationBinding((LinearLayout) rootView, btnNext, etBankCardNumber,
          etCardBindPhone, etIdNumber, etName, binding_titleLayout);
    }
    // getResourceName turns the int id into its package:id/entry form, so a missing et_name
    // appears as id/et_name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
