/*
 * Wraps the activity_change_password layout. inflate builds the tree and passes its root to bind,
 * which looks up the password field and the uuid text by id. It stores them with the root in final
 * fields for the screen to use.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.edit.PasswordEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PasswordEditText editPassword;

  @NonNull
  public final TextView tvUuid;

  public ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PasswordEditText editPassword, @NonNull TextView tvUuid) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.tvUuid = tvUuid;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editPassword;
      // findViewById searches the whole subtree. If this id belongs to a view that is not a
      // PasswordEditText, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      PasswordEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.tvUuid;
      TextView tvUuid = rootView.findViewById(id);
      if (tvUuid == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView, editPassword, tvUuid);
    }
    // Reached only through a break, so id is the first lookup that came back null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
