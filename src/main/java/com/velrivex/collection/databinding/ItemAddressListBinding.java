/*
 * Binds the item_address_list layout: a ConstraintLayout root holding a CheckBox, an edit
 * ImageView, a plain View under the id line, and TextViews for address, contacts, default and
 * phone. bind resolves those seven children in declaration order and either returns a fully
 * populated instance or throws naming the first missing id. inflate only creates the tree before
 * delegating to bind.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addressCheckBox;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView phoneText;

  /**
   * Stores references only; bind is the path that guarantees each one is non-null.
   */
  public ItemAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAddress, @NonNull ImageView ivEdit, @NonNull View line,
      @NonNull TextView tvAddress, @NonNull TextView tvContacts, @NonNull TextView tvDefault,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.addressCheckBox = cbAddress;
    this.editIcon = ivEdit;
    this.divider = line;
    this.addressText = tvAddress;
    this.contactsText = tvContacts;
    this.defaultText = tvDefault;
    this.phoneText = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; attachment is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so when a lookup breaks out of the block below it identifies the
    // missing view for the message.
    int id;
    missingId: {
      id = R.id.cb_address;
      CheckBox addressCheckBox = rootView.findViewById(id);
      if (addressCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      // Typed as plain View, this lookup accepts any widget class and can fail only when the id is
      // absent.
      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView contactsText = rootView.findViewById(id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs only after all seven lookups succeed.
      return new ItemAddressListBinding((ConstraintLayout) rootView, addressCheckBox, editIcon,
          divider, addressText, contactsText, defaultText, phoneText);
    }
    // For example, if only tv_default is missing, five lookups pass, id is R.id.tv_default at the
    // break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
