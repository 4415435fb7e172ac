/*
 * Tells DiffUtil how to compare Vertical items: equal ids mean the same item, and equal desc and
 * atime mean unchanged content. It returns no payload.
 */
package com.velrivex.collection.ui.adapter.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.velrivex.collection.repo.bean.wallpaper.Vertical;

public class DiffDemoCallback extends DiffUtil.ItemCallback<Vertical> {
    @Override
    public boolean areItemsTheSame(@NonNull Vertical oldItem, @NonNull Vertical newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Vertical oldItem, @NonNull Vertical newItem) {
        // A null desc on the old item makes equals throw.
        return oldItem.getDesc().equals(newItem.getDesc())
                && oldItem.getAtime() == newItem.getAtime();
    }

    @Override
    public Object getChangePayload(@NonNull Vertical oldItem, @NonNull Vertical newItem) {
        return null;
    }
}
