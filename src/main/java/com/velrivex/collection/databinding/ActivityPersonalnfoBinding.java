/*
 * Holds typed references to the views of the activity_personalnfo layout, so callers do not repeat
 * lookups. Both inflate overloads build the view tree and end in bind, or a caller can pass an
 * existing tree straight to bind. bind resolves each required child once, and the final fields
 * never change afterwards. When a child is missing, bind throws rather than returning a partly
 * filled object.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityPersonalnfoBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to ScrollView, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageFilterView headImage;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final FrameLayout nicknameLayout;

  @NonNull
  public final FrameLayout signatureLayout;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final AppCompatTextView signatureText;

  /**
   * Only stores the references; it does no lookup and no null check, so a direct caller must
   * supply every view itself.
   */
  public ActivityPersonalnfoBinding(@NonNull ScrollView rootView,
      @NonNull ImageFilterView headImage, @NonNull LinearLayout headLayout,
      @NonNull FrameLayout moreLayout, @NonNull FrameLayout nicknameLayout,
      @NonNull FrameLayout signatureLayout, @NonNull AppCompatTextView moreText,
      @NonNull AppCompatTextView nicknameText, @NonNull AppCompatTextView signatureText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.headLayout = headLayout;
    this.moreLayout = moreLayout;
    this.nicknameLayout = nicknameLayout;
    this.signatureLayout = signatureLayout;
    this.moreText = moreText;
    this.nicknameText = nicknameText;
    this.signatureText = signatureText;
  }

  /**
   * Returns the same ScrollView that was passed to bind, ready to be handed to setContentView or
   * added to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalnfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalnfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout attributes become layout params. The flag is
    // always false so the attaching happens below, and a true flag with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_personalnfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalnfoBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the labeled block is left early it still holds
    // the ID of the view that was not found.
    int id;
    // A break skips the constructor call and falls through to the error code after the block. The
    // checks run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.head_image;
      // findViewById searches rootView and its descendants. A view of another class under this ID
      // throws ClassCastException at the assignment instead of being reported as missing.
      ImageFilterView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      FrameLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      FrameLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      FrameLayout signatureLayout = rootView.findViewById(id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.more_text;
      AppCompatTextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      AppCompatTextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.signature_text;
      AppCompatTextView signatureText = rootView.findViewById(id);
      if (signatureText == null) {
        break missingId;
      }

      return new ActivityPersonalnfoBinding((ScrollView) rootView, headImage, headLayout,
          moreLayout, nicknameLayout, signatureLayout, moreText, nicknameText, signatureText);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/head_image, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of every field; no object is returned
    // when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
