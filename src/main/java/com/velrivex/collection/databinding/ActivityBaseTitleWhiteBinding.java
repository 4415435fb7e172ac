/*
 * Binds a title-bar layout whose root RelativeLayout is itself the title bar. inflate builds the
 * tree detached, optionally adds it to a parent and passes the root to bind. bind finds two image
 * views and three text views by id and stores the root as both rootView and titleBar. Any missing
 * view ends binding with a NullPointerException naming its resource.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityBaseTitleWhiteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavigateBefore;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  public ActivityBaseTitleWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavigateBefore, @NonNull ImageView ivRightIcon,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNavigateBefore = ivNavigateBefore;
    this.ivRightIcon = ivRightIcon;
    this.titleBar = titleBar;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind gets the layout root; attaching, which needs a non-null
    // parent, happens just below.
    View root = inflater.inflate(R.layout.activity_base_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNavigateBefore;
      ImageView ivNavigateBefore = rootView.findViewById(id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // No lookup is made for the title bar. The root is cast and used directly, so id keeps
      // R.id.ivRightIcon here, but no break can occur before it is overwritten.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      // The remaining three text-view lookups follow the same rule: set id, search, and break on
      // the first miss.
      id = R.id.tvLeftText;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // titleBar and rootView are the same object, so the cast above and this one both require a
      // RelativeLayout root.
      return new ActivityBaseTitleWhiteBinding((RelativeLayout) rootView, ivNavigateBefore,
          ivRightIcon, titleBar, tvLeftText, tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id left by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
