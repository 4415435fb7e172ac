/*
 * Binds the views with ids in the item_comment layout, whose root is a ConstraintLayout, to final
 * typed fields. The inflate overloads create the tree and hand it to bind, which looks up each of
 * the 16 required children in a fixed order and throws with the name of the first one it cannot
 * find. Instances are only useful as a bundle of references into the tree returned by getRoot.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up without a cast, so the divider may be any View subclass in the XML; every other
     * child here is cast to a specific class.
     */
    @NonNull
    public final View dividerView;

    /**
     * A ConstraintLayout Group helper: setting its visibility changes the visibility of the views
     * it references, and which views those are is set in the XML, not here.
     */
    @NonNull
    public final Group replyGroup;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final CircleImageView replyAvatar;

    /**
     * Bound to spaceReplyEnd and cast to android.widget.Space, so the XML must use that class.
     */
    @NonNull
    public final Space replyEndSpace;

    /**
     * This and the other text fields are cast to AppCompatTextView, so the view found at runtime
     * must be an AppCompatTextView or subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView likeCountText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView nickNameText;

    @NonNull
    public final AppCompatTextView replyText;

    @NonNull
    public final AppCompatTextView replyMessageText;

    @NonNull
    public final AppCompatTextView replyNickNameText;

    @NonNull
    public final AppCompatTextView replyUserText;

    @NonNull
    public final AppCompatTextView showConversationText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Copies the 17 views without checks; twelve parameters are AppCompatTextView, so a swapped
     * pair among them compiles but binds the wrong text views. Keep the order in line with bind's
     * return.
     */
    public ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView, @NonNull Group replyGroup,
                               @NonNull CircleImageView avatar, @NonNull ImageView likeIcon, @NonNull ImageView moreIcon, @NonNull CircleImageView replyAvatar,
                               @NonNull Space replyEndSpace, @NonNull AppCompatTextView likeCountText, @NonNull AppCompatTextView messageText,
                               @NonNull AppCompatTextView nickNameText, @NonNull AppCompatTextView replyText, @NonNull AppCompatTextView replyMessageText,
                               @NonNull AppCompatTextView replyNickNameText, @NonNull AppCompatTextView replyUserText,
                               @NonNull AppCompatTextView showConversationText, @NonNull AppCompatTextView timeText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.replyGroup = replyGroup;
        this.avatar = avatar;
        this.likeIcon = likeIcon;
        this.moreIcon = moreIcon;
        this.replyAvatar = replyAvatar;
        this.replyEndSpace = replyEndSpace;
        this.likeCountText = likeCountText;
        this.messageText = messageText;
        this.nickNameText = nickNameText;
        this.replyText = replyText;
        this.replyMessageText = replyMessageText;
        this.replyNickNameText = replyNickNameText;
        this.replyUserText = replyUserText;
        this.showConversationText = showConversationText;
        this.timeText = timeText;
    }

    /**
     * Returns the root typed as ConstraintLayout so callers can use it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the new root rather than parent; parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws when the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its descendants; a lookup runs only after every
     * earlier one returned non-null.
     */
    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        String missingId;
        // id tracks the id being looked up. Example: if divider, groupReply and ivAvatar are found
        // but ivLike is not, id stays R.id.ivLike and that name is reported.
        int id = R.id.divider;
        View dividerView = rootView.findViewById(R.id.divider);
        if (dividerView != null) {
            id = R.id.groupReply;
            Group replyGroup = (Group) rootView.findViewById(R.id.groupReply);
            if (replyGroup != null) {
                id = R.id.ivAvatar;
                CircleImageView avatar = (CircleImageView) rootView.findViewById(R.id.ivAvatar);
                if (avatar != null) {
                    id = R.id.ivLike;
                    ImageView likeIcon = (ImageView) rootView.findViewById(R.id.ivLike);
                    if (likeIcon != null) {
                        id = R.id.ivMore;
                        ImageView moreIcon = (ImageView) rootView.findViewById(R.id.ivMore);
                        if (moreIcon != null) {
                            id = R.id.ivReplyAvatar;
                            CircleImageView replyAvatar = (CircleImageView) rootView.findViewById(R.id.ivReplyAvatar);
                            if (replyAvatar != null) {
                                id = R.id.spaceReplyEnd;
                                Space replyEndSpace = (Space) rootView.findViewById(R.id.spaceReplyEnd);
                                if (replyEndSpace != null) {
                                    id = R.id.tvLikeCount;
                                    AppCompatTextView likeCountText = (AppCompatTextView) rootView.findViewById(R.id.tvLikeCount);
                                    if (likeCountText != null) {
                                        id = R.id.tvMessage;
                                        AppCompatTextView messageText = (AppCompatTextView) rootView.findViewById(R.id.tvMessage);
                                        if (messageText != null) {
                                            id = R.id.tvNickName;
                                            AppCompatTextView nickNameText = (AppCompatTextView) rootView.findViewById(R.id.tvNickName);
                                            if (nickNameText != null) {
                                                id = R.id.tvReply;
                                                AppCompatTextView replyText = (AppCompatTextView) rootView.findViewById(R.id.tvReply);
                                                if (replyText != null) {
                                                    id = R.id.tvReplyMessage;
                                                    AppCompatTextView replyMessageText = (AppCompatTextView) rootView.findViewById(R.id.tvReplyMessage);
                                                    if (replyMessageText != null) {
                                                        id = R.id.tvReplyNickName;
                                                        AppCompatTextView replyNickNameText = (AppCompatTextView) rootView.findViewById(R.id.tvReplyNickName);
                                                        if (replyNickNameText != null) {
                                                            id = R.id.tvReplyUser;
                                                            AppCompatTextView replyUserText = (AppCompatTextView) rootView.findViewById(R.id.tvReplyUser);
                                                            if (replyUserText != null) {
                                                                id = R.id.tvShowConversation;
                                                                AppCompatTextView showConversationText = (AppCompatTextView) rootView.findViewById(R.id.tvShowConversation);
                                                                if (showConversationText != null) {
                                                                    id = R.id.tvTime;
                                                                    AppCompatTextView timeText = (AppCompatTextView) rootView.findViewById(R.id.tvTime);
                                                                    if (timeText != null) {
                                                                        // Reached only with all 16 children found; the cast
                                                                        // of rootView to ConstraintLayout still fails with
                                                                        // ClassCastException if the layout root is another
                                                                        // class.
                                                                        return new ItemCommentBinding((ConstraintLayout) rootView, dividerView, replyGroup, avatar, likeIcon, moreIcon, replyAvatar, replyEndSpace, likeCountText, messageText, nickNameText, replyText, replyMessageText, replyNickNameText, replyUserText, showConversationText, timeText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the recorded int id into a readable package:type/entry name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
