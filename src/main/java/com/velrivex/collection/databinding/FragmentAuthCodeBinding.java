/*
 * Connects the auth code layout's views to typed fields so callers can use them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and wraps the title bar child in its own binding. It builds the
 * object only after every lookup succeeds. All fields are final and set once in the constructor,
 * so an instance holds the views that were present when bind ran.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.edit.ClearEditText;

public final class FragmentAuthCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final View line2;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayoutCompat llAuthCode;

  /**
   * Holds a binding for the title bar subtree rather than the raw view, so the views inside the
   * title bar are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvChangePhoneTips;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvPhoneDesc;

  /**
   * Stores references only and does no lookups or checks, so a caller that skips bind must supply
   * every view itself.
   */
  public FragmentAuthCodeBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button confirmBtn,
      @NonNull EditText etAuthCode, @NonNull ClearEditText etPhoneNumber, @NonNull TextView getCode,
      @NonNull View line2, @NonNull View linePhone, @NonNull LinearLayoutCompat llAuthCode,
      @NonNull LayoutBaseTitleBarBinding titleLayout, @NonNull TextView tvAuthDesc,
      @NonNull TextView tvChangePhoneTips, @NonNull TextView tvPhoneArea,
      @NonNull TextView tvPhoneDesc) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.getCode = getCode;
    this.line2 = line2;
    this.linePhone = linePhone;
    this.llAuthCode = llAuthCode;
    this.titleLayout = titleLayout;
    this.tvAuthDesc = tvAuthDesc;
    this.tvChangePhoneTips = tvChangePhoneTips;
    this.tvPhoneArea = tvPhoneArea;
    this.tvPhoneDesc = tvPhoneDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attachToRoot stays false
    // so inflate returns the layout's own root instead of the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception code after it, which
    // skips the constructor call; the successful path returns from inside the block.
    missingId: {
      id = R.id.confirm_btn;
      // findViewById searches rootView and all its descendants, so views nested inside
      // ll_auth_code are still found by this call on the root.
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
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

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.ll_auth_code;
      LinearLayoutCompat llAuthCode = rootView.findViewById(id);
      if (llAuthCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after title_layout was found, so the nested bind never receives null from here;
      // that bind resolves the views inside the title bar.
      LayoutBaseTitleBarBinding binding_titleLayout = LayoutBaseTitleBarBinding.bind(titleLayout);

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = rootView.findViewById(id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_tips;
      TextView tvChangePhoneTips = rootView.findViewById(id);
      if (tvChangePhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_area;
      TextView tvPhoneArea = rootView.findViewById(id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = rootView.findViewById(id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentAuthCodeBinding((LinearLayoutCompat) rootView, confirmBtn, etAuthCode,
          etPhoneNumber, getCode, line2, linePhone, llAuthCode, binding_titleLayout, tvAuthDesc,
          tvChangePhoneTips, tvPhoneArea, tvPhoneDesc);
    }
    // Only the first missing id in lookup order is reported, even if later ones are also absent;
    // getResourceName gives the package:id/entry form, so a missing get_code produces a message
    // ending in id/get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
