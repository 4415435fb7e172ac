/*
 * Binds activity_help, a ConstraintLayout root with a RecyclerView and three TextViews with IDs
 * tv_contact_service, tv_feedback and tv_hot_question. inflate builds the tree and calls bind.
 * bind resolves the four children in order recycler_view, tv_contact_service, tv_feedback,
 * tv_hot_question and returns only once all of them are found.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView contactServiceView;

  @NonNull
  public final TextView feedbackView;

  @NonNull
  public final TextView hotQuestionView;

  public ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContactService,
      @NonNull TextView tvFeedback, @NonNull TextView tvHotQuestion) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contactServiceView = tvContactService;
    this.feedbackView = tvFeedback;
    this.hotQuestionView = tvHotQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent contributes only layout params. Attachment, if requested,
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches only rootView and its descendants, so activity_detail_record also
      // using R.id.recycler_view does not interfere with this lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = (TextView) rootView.findViewById(id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_hot_question;
      TextView tvHotQuestion = (TextView) rootView.findViewById(id);
      if (tvHotQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the passed root is a ConstraintLayout.
      return new ActivityHelpBinding((ConstraintLayout) rootView, recyclerView, tvContactService,
          tvFeedback, tvHotQuestion);
    }
    // Names the first missing view, e.g. "com.velrivex.collection:id/tv_feedback", instead of
    // leaving a null field to fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
