/*
 * Binds the item_comment_empty layout, which exposes no child views: bind only checks the given
 * view and casts it to LinearLayoutCompat as the root.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemCommentEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public ItemCommentEmptyBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView throws NullPointerException with the message rootView; a non-null root of
     * another class throws ClassCastException at the cast.
     */
    @NonNull
    public static ItemCommentEmptyBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new ItemCommentEmptyBinding((LinearLayoutCompat) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
