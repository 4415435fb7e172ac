/*
 * Wraps the layout_base_title_bar layout, rooted in a RelativeLayout, in typed references to a
 * back icon, a right icon, right text and a title. inflate builds the view tree and passes its
 * root to bind, and bind can also take a root inflated elsewhere. A binding is returned only when
 * all four looked-up children exist.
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

/**
 * 基础标题
 */
public final class LayoutBaseTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final ImageView ivNavigateBefore;
  @NonNull
  public final ImageView ivRightIcon;
  /**
   * Not a child view: bind sets it to the root itself, so in a binding made by bind it is the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final TextView tvRightText;
  @NonNull
  public final TextView tvTitle;

  public LayoutBaseTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavigateBefore, @NonNull ImageView ivRightIcon,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNavigateBefore = ivNavigateBefore;
    this.ivRightIcon = ivRightIcon;
    this.titleBar = titleBar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the check below calls addView on it, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivNavigateBefore;
      ImageView navigateBack = rootView.findViewById(id);
      if (navigateBack == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      // The title bar is the cast root, not a lookup, so this step never breaks out of the block;
      // a root of another type fails here with ClassCastException instead of the missing-view
      // exception.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tvRightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutBaseTitleBarBinding((RelativeLayout) rootView, navigateBack, rightIcon,
          titleBar, rightText, title);
    }
    // Runs only after a break, with id still set to the child that was not found, for example
    // tvRightText's id when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
