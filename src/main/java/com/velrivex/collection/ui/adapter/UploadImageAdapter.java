/*
 * Shows a grid of picked media items plus one trailing add tile while fewer than maxSelectNum
 * items are held. Binding picks the tile by position: the slot whose index equals the list size
 * shows the add icon and forwards taps to onAddClick, and every other slot loads a thumbnail with
 * Glide and gets a delete icon. Delete removes the item from the adapter's own list and notifies
 * the RecyclerView. Item taps and long presses go to optional listeners with the holder's current
 * position, and getData exposes the same list the adapter edits.
 */
package com.velrivex.collection.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DimenUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velrivex.collection.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ViewHolder> {
    /**
     * Filled with a copy of the constructor's list, so deletions here leave the caller's list as
     * it was.
     */
    public final ArrayList<LocalMedia> mediaList = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * Cap on held items; once it is reached, getItemCount drops the add tile.
     */
    public int maxSelectNum = 9;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;

    public UploadImageAdapter(final Context context, final List<LocalMedia> localMedia) {
        this.inflater = LayoutInflater.from(context);
        this.mediaList.addAll(localMedia);
    }

    private void onDeleteClick(ViewHolder viewHolder, View v) {
        // Reads the position at tap time rather than the bound one, because earlier removals shift
        // later items; NO_POSITION means the holder no longer maps to an item.
        int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // Skips the add tile's index and any stale index past the end of the list.
            if (mediaList.size() > adapterPosition) {
                mediaList.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                // Rebinds the items from the removed index onward so their views match the shifted
                // positions.
                notifyItemRangeChanged(adapterPosition, mediaList.size());
            }
        }
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    /**
     * @return 是否为最后一项
     */
    public final boolean isAddPosition(int position) {
        // True only for the index just past the last item, e.g. position 3 with three items; at
        // the cap that index is outside getItemCount, so no add tile appears.
        return position == mediaList.size();
    }

    public ArrayList<LocalMedia> getData() {
        return mediaList;
    }

    @Override
    public int getItemCount() {
        // Example: with 4 of 9 items the count is 5 (four images plus the add tile); with 9 items
        // it is 9.
        if (mediaList.size() < maxSelectNum) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            // Type 1 is the add tile and 2 a held item; onBindViewHolder branches on these values,
            // while onCreateViewHolder inflates the same layout for both.
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            //添加器图标
            holder.image.setImageResource(R.drawable.svg_add_img);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onAddClick();
                    }
                }
            });
            // Holders are recycled, so a holder that showed an image arrives with its delete icon
            // visible; INVISIBLE hides it and still keeps its space.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            //删除器
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> onDeleteClick(holder, v));

            LocalMedia media = mediaList.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // Cropped and uncompressed uses the crop path, neither uses the original path, and any
            // compressed item uses the compressed path, even when it was also cropped.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (!media.isCut() && !media.isCompressed()) {
                // 原图
                path = media.getPath();
            } else {
                // 压缩过
                path = media.getCompressPath();
            }
            Log.i("UploadImageAdapter", "path::" + path);

            Log.i("UploadImageAdapter", "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i("UploadImageAdapter", "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("UploadImageAdapter", "压缩地址::" + media.getCompressPath());
                // Integer division gives whole kilobytes, e.g. a 2047-byte file logs as 1k.
                Log.i("UploadImageAdapter", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (media.isToSandboxPath()) {
                Log.i("UploadImageAdapter", "Android Q特有地址::" + media.getSandboxPath());
            }
            if (media.isOriginal()) {
                Log.i("UploadImageAdapter", "是否开启原图功能::" + true);
                Log.i("UploadImageAdapter", "开启原图功能后地址::" + media.getOriginalPath());
            }

            // Audio items show a fixed placeholder and skip the Glide load.
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                Object options;
                // A content URI is parsed into a Uri only for items that were neither cropped nor
                // compressed; all other paths go to Glide as plain strings.
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    options = Uri.parse(path);
                } else {
                    options = path;
                }
                Glide.with(holder.itemView.getContext())
                        .load(options)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
            }

            // Listeners are attached only if they were set before binding; one set later takes
            // effect when the item is next rebound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(holder, v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.p_adapter_image, parent, false);

        // Each image is square, with a side of one third of the screen width less 56dp.
        int widthOffset = (view.getContext().getResources().getDisplayMetrics().widthPixels - DimenUtil.dp2px(56.0F)) / 3;
        // If dp2px gives 168px for 56dp, a 1080px-wide screen yields (1080 - 168) / 3 = 304px per
        // side.
        view.findViewById(R.id.image).setLayoutParams(new android.widget.FrameLayout.LayoutParams(widthOffset, widthOffset));
        return new ViewHolder(view);
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void dispatchItemClick(ViewHolder holder, View view) {
        int index = holder.getAbsoluteAdapterPosition();
        // The index is NO_POSITION (-1) if the holder was detached before the click was handled,
        // and the listener receives it unchanged.
        itemClickListener.onItemClick(view, index);
    }

    private boolean dispatchItemLongClick(ViewHolder holder, View view) {
        int index = holder.getAbsoluteAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, index, view);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }

    public interface ItemClickListener {
        /**
         * 点击添加图片
         */
        void onAddClick();

        /**
         * 已添加图片的点击事件
         */
        void onItemClick(View v, int position);
    }

    public interface ItemLongClickListener {
        /**
         * 已添加图片的长按事件
         */
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    /**
     * Looks up the thumbnail image and the delete icon from the item layout by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteView;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteView = itemView.findViewById(R.id.iv_del);
        }
    }
}
