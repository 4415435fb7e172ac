/*
 * Binds the fragment_new_address layout: three text inputs, the address row, a default switch,
 * four text views and an included title bar. inflate creates the tree and passes its root to bind.
 * bind checks each child by id in a fixed order and returns a binding only when all ten are found.
 * The title bar is stored not as a view but as its own LayoutBaseTitleBarBinding, built from the
 * view found under the titleLayout id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class FragmentNewAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addressDetailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final SwitchCompat defaultSwitch;

  /**
   * Binding for the included title bar, created by LayoutBaseTitleBarBinding.bind from the view
   * under R.id.titleLayout. Its children are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleBar;

  @NonNull
  public final TextView addressSelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView streetDescText;

  @NonNull
  public final TextView streetSelText;

  public FragmentNewAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressDetailInput, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull ConstraintLayout addressLayout,
      @NonNull SwitchCompat defaultSwitch, @NonNull LayoutBaseTitleBarBinding titleBar,
      @NonNull TextView addressSelText, @NonNull TextView descText,
      @NonNull TextView streetDescText, @NonNull TextView streetSelText) {
    this.rootView = rootView;
    this.addressDetailInput = addressDetailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressLayout = addressLayout;
    this.defaultSwitch = defaultSwitch;
    this.titleBar = titleBar;
    this.addressSelText = addressSelText;
    this.descText = descText;
    this.streetDescText = streetDescText;
    this.streetSelText = streetSelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A given parent only lends layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_new_address, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressDetailInput;
      EditText addressDetailInput = (EditText) rootView.findViewById(id);
      if (addressDetailInput == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = (EditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = (ConstraintLayout) rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.defaultSwitch;
      SwitchCompat defaultSwitch = (SwitchCompat) rootView.findViewById(id);
      if (defaultSwitch == null) {
        break missingId;
      }

      // The lookup uses the titleLayout id even though the field is named titleBar, so this id
      // must match the included title bar in the layout.
      id = R.id.titleLayout;
      // Fetched as a plain View because it is only handed on to the nested binding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The null check above runs first, so a missing include is reported as titleLayout before
      // the nested bind is reached.
      LayoutBaseTitleBarBinding binding_titleBar = LayoutBaseTitleBarBinding.bind(titleBar);

      id = R.id.addressSelText;
      TextView addressSelText = (TextView) rootView.findViewById(id);
      if (addressSelText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.streetDescText;
      TextView streetDescText = (TextView) rootView.findViewById(id);
      if (streetDescText == null) {
        break missingId;
      }

      id = R.id.streetSelText;
      TextView streetSelText = (TextView) rootView.findViewById(id);
      if (streetSelText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentNewAddressBinding((LinearLayout) rootView, addressDetailInput, nameInput,
          phoneInput, addressLayout, defaultSwitch, binding_titleBar, addressSelText, descText,
          streetDescText, streetSelText);
    }
    // id still holds the last id assigned before the break. If addressDetailInput through
    // defaultSwitch are found but the title view is absent, the message names titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
