/*
 * Binds the settings screen: a ScrollView root holding seven FuncItemView rows and a log-out
 * control. inflate builds the activity_setting tree and passes it to bind, which looks up all
 * eight child ids in order and throws a NullPointerException naming the first one missing. The
 * fields are final, so a binding never points at views from a later inflation.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.FuncItemView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot returns it with that type, so callers get
   * scrolling-container methods without casting.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FuncItemView funcAbout;

  @NonNull
  public final FuncItemView funcAccountSecurity;

  @NonNull
  public final FuncItemView funcHelp;

  @NonNull
  public final FuncItemView funcMessage;

  @NonNull
  public final FuncItemView funcPrivacy;

  @NonNull
  public final FuncItemView funcRecharge;

  @NonNull
  public final FuncItemView funcShare;

  /**
   * Typed as TextView although named as a button; any click handling is attached to a TextView.
   */
  @NonNull
  public final TextView logOutBtn;

  public ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull FuncItemView funcAbout,
      @NonNull FuncItemView funcAccountSecurity, @NonNull FuncItemView funcHelp,
      @NonNull FuncItemView funcMessage, @NonNull FuncItemView funcPrivacy,
      @NonNull FuncItemView funcRecharge, @NonNull FuncItemView funcShare,
      @NonNull TextView logOutBtn) {
    this.rootView = rootView;
    this.funcAbout = funcAbout;
    this.funcAccountSecurity = funcAccountSecurity;
    this.funcHelp = funcHelp;
    this.funcMessage = funcMessage;
    this.funcPrivacy = funcPrivacy;
    this.funcRecharge = funcRecharge;
    this.funcShare = funcShare;
    this.logOutBtn = logOutBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root and not the parent is returned; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      // The eight checks run top to bottom and stop at the first miss, so with func_help and
      // logOutBtn both absent, the message names only func_help.
      id = R.id.func_about;
      FuncItemView funcAbout = rootView.findViewById(id);
      if (funcAbout == null) {
        break missingId;
      }

      id = R.id.func_accountSecurity;
      FuncItemView funcAccountSecurity = rootView.findViewById(id);
      if (funcAccountSecurity == null) {
        break missingId;
      }

      id = R.id.func_help;
      FuncItemView funcHelp = rootView.findViewById(id);
      if (funcHelp == null) {
        break missingId;
      }

      id = R.id.func_message;
      FuncItemView funcMessage = rootView.findViewById(id);
      if (funcMessage == null) {
        break missingId;
      }

      id = R.id.func_privacy;
      FuncItemView funcPrivacy = rootView.findViewById(id);
      if (funcPrivacy == null) {
        break missingId;
      }

      id = R.id.func_recharge;
      FuncItemView funcRecharge = rootView.findViewById(id);
      if (funcRecharge == null) {
        break missingId;
      }

      id = R.id.func_share;
      FuncItemView funcShare = rootView.findViewById(id);
      if (funcShare == null) {
        break missingId;
      }

      id = R.id.logOutBtn;
      TextView logOutBtn = rootView.findViewById(id);
      if (logOutBtn == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here even after every child was
      // found.
      return new ActivitySettingBinding((ScrollView) rootView, funcAbout, funcAccountSecurity,
          funcHelp, funcMessage, funcPrivacy, funcRecharge, funcShare, logOutBtn);
    }
    // Converts the id of the failed lookup into its resource name, for example one ending in
    // id/func_share, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
