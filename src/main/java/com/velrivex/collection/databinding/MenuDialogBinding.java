/*
 * Gives typed access to the menu_dialog layout: a LinearLayout root holding a RecyclerView for the
 * menu entries and a cancel text. Both inflate overloads end in bind, which finds the two children
 * by id, list first, and throws a NullPointerException naming the first one missing.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView cancelText;

  /**
   * The constructor stores rvMenuList as menuList and tvMenuCancel as cancelText, with no checks.
   */
  public MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenuList,
      @NonNull TextView tvMenuCancel) {
    this.rootView = rootView;
    this.menuList = rvMenuList;
    this.cancelText = tvMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without being
    // attached. The addView below then attaches, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.menu_list;
      // Checked before the cancel text, so if both are missing the message names menu_list.
      RecyclerView menuList = (RecyclerView) rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast comes after both lookups, so a missing child is
      // reported before a wrong root type.
      return new MenuDialogBinding((LinearLayout) rootView, menuList, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
