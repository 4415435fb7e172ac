/*
 * Binds the item_comment_first_level layout, whose RelativeLayout root contains seven required
 * children looked up in a fixed order. The inflate overloads create the tree and pass it to bind,
 * which builds the instance when every child is found and otherwise throws naming the first
 * missing id. groupLayout is not looked up: it is the root itself, so it and getRoot return the
 * same object.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentFirstLevelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound to iv_header and cast to CircleImageView, so the XML must declare that class or a
     * subclass.
     */
    @NonNull
    public final CircleImageView headerAvatar;

    @NonNull
    public final ImageView likeIcon;

    /**
     * Bound to ll_like, cast to LinearLayout; likeIcon and likeCountText are looked up from
     * rootView, so bind does not require them to sit inside it.
     */
    @NonNull
    public final LinearLayout likeLayout;

    /**
     * Same object as rootView; bind sets it by casting the root, not from an id lookup.
     */
    @NonNull
    public final RelativeLayout groupLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView timeText;

    /**
     * Stores the views without checks; four parameters are TextView, so a swapped pair among them
     * compiles but wires the wrong views.
     */
    public ItemCommentFirstLevelBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView headerAvatar,
                                         @NonNull ImageView likeIcon, @NonNull LinearLayout likeLayout,
                                         @NonNull RelativeLayout groupLayout, @NonNull TextView contentText,
                                         @NonNull TextView likeCountText, @NonNull TextView nickNameText,
                                         @NonNull TextView timeText) {
        this.rootView = rootView;
        this.headerAvatar = headerAvatar;
        this.likeIcon = likeIcon;
        this.likeLayout = likeLayout;
        this.groupLayout = groupLayout;
        this.contentText = contentText;
        this.likeCountText = likeCountText;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; inflation
     * itself always passes false so the inflater returns the new root.
     */
    @NonNull
    public static ItemCommentFirstLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_first_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order iv_header, iv_like, ll_like, tv_content, tv_like_count,
     * tv_nickName, tv_time, each only after the previous succeeded.
     */
    @NonNull
    public static ItemCommentFirstLevelBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.iv_header;
        CircleImageView headerAvatar = (CircleImageView) rootView.findViewById(R.id.iv_header);
        if (headerAvatar != null) {
            id = R.id.iv_like;
            ImageView likeIcon = (ImageView) rootView.findViewById(R.id.iv_like);
            if (likeIcon != null) {
                id = R.id.ll_like;
                LinearLayout likeLayout = (LinearLayout) rootView.findViewById(R.id.ll_like);
                if (likeLayout != null) {
                    // Taken before tv_content is looked up; a root that is not a RelativeLayout
                    // fails here with ClassCastException instead of the missing-view error.
                    RelativeLayout groupLayout = (RelativeLayout) rootView;
                    id = R.id.tv_content;
                    TextView contentText = (TextView) rootView.findViewById(R.id.tv_content);
                    if (contentText != null) {
                        id = R.id.tv_like_count;
                        TextView likeCountText = (TextView) rootView.findViewById(R.id.tv_like_count);
                        if (likeCountText != null) {
                            id = R.id.tv_nickName;
                            TextView nickNameText = (TextView) rootView.findViewById(R.id.tv_nickName);
                            if (nickNameText != null) {
                                id = R.id.tv_time;
                                TextView timeText = (TextView) rootView.findViewById(R.id.tv_time);
                                if (timeText != null) {
                                    // Reached only when all seven children were found; example of
                                    // the other path: if tv_content is missing, id is
                                    // R.id.tv_content and the message ends with its name.
                                    return new ItemCommentFirstLevelBinding((RelativeLayout) rootView, headerAvatar, likeIcon, likeLayout, groupLayout, contentText, likeCountText, nickNameText, timeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the last assigned id into its full package:type/entry name for the exception
        // message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
