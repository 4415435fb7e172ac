/*
 * Binds the accounts-security layout to four FuncItemView references plus its LinearLayout root.
 * Both inflate overloads end in bind, which requires each of the four views to be found by id
 * before the holder is built. A missing view stops construction with a NullPointerException naming
 * that view's resource, so a caller never receives a partly filled binding.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.FuncItemView;

public final class ActivityAccountsSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FuncItemView securityBindingPhone;

  @NonNull
  public final FuncItemView securityCancellation;

  @NonNull
  public final FuncItemView securityChangePassword;

  @NonNull
  public final FuncItemView securityUuid;

  public ActivityAccountsSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull FuncItemView securityBindingPhone, @NonNull FuncItemView securityCancellation,
      @NonNull FuncItemView securityChangePassword, @NonNull FuncItemView securityUuid) {
    this.rootView = rootView;
    this.securityBindingPhone = securityBindingPhone;
    this.securityCancellation = securityCancellation;
    this.securityChangePassword = securityChangePassword;
    this.securityUuid = securityUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params; false keeps inflate
    // returning the layout root, which bind needs instead of the parent.
    View root = inflater.inflate(R.layout.activity_accounts_security, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Searches the four ids in a fixed order, and the first one not found ends the search. The id
    // variable then still holds that view's id, for example R.id.securityChangePassword if the
    // third lookup fails.
    missingId: {
      id = R.id.securityBindingPhone;
      FuncItemView securityBindingPhone = rootView.findViewById(id);
      if (securityBindingPhone == null) {
        break missingId;
      }

      id = R.id.securityCancellation;
      FuncItemView securityCancellation = rootView.findViewById(id);
      if (securityCancellation == null) {
        break missingId;
      }

      id = R.id.securityChangePassword;
      FuncItemView securityChangePassword = rootView.findViewById(id);
      if (securityChangePassword == null) {
        break missingId;
      }

      id = R.id.securityUuid;
      FuncItemView securityUuid = rootView.findViewById(id);
      if (securityUuid == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws before any binding exists.
      return new ActivityAccountsSecurityBinding((LinearLayout) rootView, securityBindingPhone,
          securityCancellation, securityChangePassword, securityUuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource entry name of the id left by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
