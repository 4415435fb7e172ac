/*
 * Binds the item_comment_check_more layout, whose LinearLayout root contains the required children
 * iv_more and tv_more. bind looks them up in that order and throws naming the first missing one;
 * moreGroup is the root itself, so getRoot and moreGroup return the same object.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemCommentCheckMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView moreIcon;

    /**
     * Same object as rootView; bind assigns it from the root, not from a lookup.
     */
    @NonNull
    public final LinearLayout moreGroup;

    @NonNull
    public final TextView moreText;

    public ItemCommentCheckMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreIcon,
                                        @NonNull LinearLayout moreGroup, @NonNull TextView moreText) {
        this.rootView = rootView;
        this.moreIcon = moreIcon;
        this.moreGroup = moreGroup;
        this.moreText = moreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentCheckMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentCheckMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_check_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if iv_more is found but tv_more is not, id is R.id.tv_more when control reaches the
     * throw.
     */
    @NonNull
    public static ItemCommentCheckMoreBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.iv_more;
        ImageView moreIcon = (ImageView) rootView.findViewById(R.id.iv_more);
        if (moreIcon != null) {
            // The root cast needs no null check or id update, so a root that is not a LinearLayout
            // fails here with ClassCastException, before tv_more is looked up.
            LinearLayout moreGroup = (LinearLayout) rootView;
            id = R.id.tv_more;
            TextView moreText = (TextView) rootView.findViewById(R.id.tv_more);
            if (moreText != null) {
                return new ItemCommentCheckMoreBinding((LinearLayout) rootView, moreIcon, moreGroup, moreText);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
