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

/**
 * Holds the root and seven required child views. A missing child aborts bind with the name of the
 * first one not found.
 */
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
    // Parent supplies layout params only. The root is attached by hand, so attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(2131558561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception below can name the first view that was absent,
    // in this order.
    missingId: {
      id = 2131361967;
      CheckBox addressCheckBox = rootView.findViewById(id);
      if (addressCheckBox == null) {
        break missingId;
      }

      id = 2131362312;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = 2131362362;
      // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362843;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131362875;
      TextView contactsText = rootView.findViewById(id);
      if (contactsText == null) {
        break missingId;
      }

      id = 2131362886;
      TextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      id = 2131362939;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only after all
      // children were found.
      return new ItemAddressListBinding((ConstraintLayout) rootView, addressCheckBox, editIcon,
          divider, addressText, contactsText, defaultText, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
