/*
 * Holds typed references to the views with ids in the item_collection_list layout, whose root is a
 * YcCardView, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * and a caller may also pass an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order and builds the instance only when every one is present;
 * otherwise it throws, naming the first id it could not find. Once built, the fields are final and
 * point into the tree returned by getRoot.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.RatioImageView;
import com.zyp.cardview.YcCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is set once by the constructor and, when the instance comes from bind, refers to a
 * view inside the same tree; the class holds no other state and does no work on the views itself.
 */
public final class ItemCollectionListBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it was given, so it is the very object passed in, not a
     * child of it.
     */
    @NonNull
    public final YcCardView rootView;

    /**
     * This and the next two sections are found under constraint_control, constraint_info and
     * constraint_sale; the field names differ from those ids, so search the layout by id, not by
     * field name, when renaming.
     */
    @NonNull
    public final ConstraintLayout controlLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout saleLayout;

    /**
     * bind casts the view under item_img to RatioImageView, so the layout must declare that class
     * or a subclass; any other type fails with a ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final RatioImageView itemImage;

    /**
     * Bound to iv_author_avatar and cast to CircleImageView, under the same exact-type rule as
     * itemImage.
     */
    @NonNull
    public final CircleImageView authorAvatar;

    @NonNull
    public final ImageView blurryImg;

    /**
     * Bound to iv_blurry_fram; the id starts with iv_ but the view is cast to FrameLayout, so the
     * XML element must be a FrameLayout or subclass.
     */
    @NonNull
    public final FrameLayout blurryFrame;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final ImageView dcTagIcon;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Bound to ll_types; type1Text and type2Text are looked up on their own from rootView, so bind
     * does not require them to sit inside this layout.
     */
    @NonNull
    public final LinearLayoutCompat typesLayout;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final TextView followStateText;

    @NonNull
    public final TextView levelText;

    /**
     * Bound to the id tv_lickCount, whose spelling differs from this field's name; search for the
     * id as written when editing the XML.
     */
    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView limitedText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceSymbolText;

    @NonNull
    public final TextView saleDateText;

    @NonNull
    public final TextView saleStatusText;

    @NonNull
    public final TextView shareCountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView type1Text;

    @NonNull
    public final TextView type2Text;

    public ItemCollectionListBinding(@NonNull YcCardView rootView, @NonNull ConstraintLayout controlLayout,
                                      @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout saleLayout, @NonNull RatioImageView itemImage,
                                      @NonNull CircleImageView authorAvatar, @NonNull ImageView blurryImg, @NonNull FrameLayout blurryFrame,
                                      @NonNull ImageView commentIcon, @NonNull ImageView dcTagIcon, @NonNull ImageView likeIcon,
                                      @NonNull ImageView shareIcon, @NonNull LinearLayoutCompat typesLayout, @NonNull TextView authorText,
                                      @NonNull TextView commentCountText, @NonNull TextView followStateText, @NonNull TextView levelText,
                                      @NonNull TextView likeCountText, @NonNull TextView limitedText, @NonNull TextView priceText,
                                      @NonNull TextView priceSymbolText, @NonNull TextView saleDateText, @NonNull TextView saleStatusText,
                                      @NonNull TextView shareCountText, @NonNull TextView titleText, @NonNull TextView type1Text,
                                      @NonNull TextView type2Text) {
        this.rootView = rootView;
        this.controlLayout = controlLayout;
        this.infoLayout = infoLayout;
        this.saleLayout = saleLayout;
        this.itemImage = itemImage;
        this.authorAvatar = authorAvatar;
        this.blurryImg = blurryImg;
        this.blurryFrame = blurryFrame;
        this.commentIcon = commentIcon;
        this.dcTagIcon = dcTagIcon;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.typesLayout = typesLayout;
        this.authorText = authorText;
        this.commentCountText = commentCountText;
        this.followStateText = followStateText;
        this.levelText = levelText;
        this.likeCountText = likeCountText;
        this.limitedText = limitedText;
        this.priceText = priceText;
        this.priceSymbolText = priceSymbolText;
        this.saleDateText = saleDateText;
        this.saleStatusText = saleStatusText;
        this.shareCountText = shareCountText;
        this.titleText = titleText;
        this.type1Text = type1Text;
        this.type2Text = type2Text;
    }

    /**
     * Narrows ViewBinding's View return type to YcCardView, so callers get the card without
     * casting.
     */
    @Override
    @NonNull
    public YcCardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and detached; with a null parent the inflater does not turn the
     * root's layout_ attributes into layout params, so use the three-argument form when the view
     * will go into a container.
     */
    @NonNull
    public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the new root instead of parent, while a
        // non-null parent still supplies matching layout params; attaching is then done separately
        // by addView.
        View root = inflater.inflate(R.layout.item_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each child with findViewById, which searches rootView and its descendants, nesting
     * one if per view so each lookup runs only after all earlier ones succeeded.
     */
    @NonNull
    public static ItemCollectionListBinding bind(@NonNull View rootView) {
        // Assigned only just before the throw, from the id left in the variable below.
        String missingId;
        // id always holds the id about to be looked up, so when the nesting falls through it names
        // the first null view. Example: if constraint_control and constraint_info are found but
        // constraint_sale is not, the if at the sale check fails with id equal to
        // R.id.constraint_sale.
        int id = R.id.constraint_control;
        ConstraintLayout controlLayout = (ConstraintLayout) rootView.findViewById(R.id.constraint_control);
        if (controlLayout != null) {
            id = R.id.constraint_info;
            ConstraintLayout infoLayout = (ConstraintLayout) rootView.findViewById(R.id.constraint_info);
            if (infoLayout != null) {
                id = R.id.constraint_sale;
                ConstraintLayout saleLayout = (ConstraintLayout) rootView.findViewById(R.id.constraint_sale);
                if (saleLayout != null) {
                    id = R.id.item_img;
                    RatioImageView itemImage = (RatioImageView) rootView.findViewById(R.id.item_img);
                    if (itemImage != null) {
                        id = R.id.iv_author_avatar;
                        CircleImageView authorAvatar = (CircleImageView) rootView.findViewById(R.id.iv_author_avatar);
                        if (authorAvatar != null) {
                            id = R.id.iv_blurry;
                            ImageView blurryImg = (ImageView) rootView.findViewById(R.id.iv_blurry);
                            if (blurryImg != null) {
                                // The order of these checks decides which id is reported when
                                // several views are missing: only the earliest missing one in this
                                // sequence is named.
                                id = R.id.iv_blurry_fram;
                                FrameLayout blurryFrame = (FrameLayout) rootView.findViewById(R.id.iv_blurry_fram);
                                if (blurryFrame != null) {
                                    id = R.id.iv_comment;
                                    ImageView commentIcon = (ImageView) rootView.findViewById(R.id.iv_comment);
                                    if (commentIcon != null) {
                                        id = R.id.iv_dc_tag;
                                        ImageView dcTagIcon = (ImageView) rootView.findViewById(R.id.iv_dc_tag);
                                        if (dcTagIcon != null) {
                                            id = R.id.iv_like;
                                            ImageView likeIcon = (ImageView) rootView.findViewById(R.id.iv_like);
                                            if (likeIcon != null) {
                                                id = R.id.iv_share;
                                                ImageView shareIcon = (ImageView) rootView.findViewById(R.id.iv_share);
                                                if (shareIcon != null) {
                                                    id = R.id.ll_types;
                                                    LinearLayoutCompat typesLayout = (LinearLayoutCompat) rootView.findViewById(R.id.ll_types);
                                                    if (typesLayout != null) {
                                                        id = R.id.tv_author;
                                                        TextView authorText = (TextView) rootView.findViewById(R.id.tv_author);
                                                        if (authorText != null) {
                                                            id = R.id.tv_comment_count;
                                                            TextView commentCountText = (TextView) rootView.findViewById(R.id.tv_comment_count);
                                                            if (commentCountText != null) {
                                                                id = R.id.tv_follow_state;
                                                                TextView followStateText = (TextView) rootView.findViewById(R.id.tv_follow_state);
                                                                if (followStateText != null) {
                                                                    id = R.id.tv_level;
                                                                    TextView levelText = (TextView) rootView.findViewById(R.id.tv_level);
                                                                    if (levelText != null) {
                                                                        // The id here is tv_lickCount exactly; changing it
                                                                        // in the XML without changing it here makes bind
                                                                        // throw at this step.
                                                                        id = R.id.tv_lickCount;
                                                                        TextView likeCountText = (TextView) rootView.findViewById(R.id.tv_lickCount);
                                                                        if (likeCountText != null) {
                                                                            id = R.id.tv_limited;
                                                                            TextView limitedText = (TextView) rootView.findViewById(R.id.tv_limited);
                                                                            if (limitedText != null) {
                                                                                id = R.id.tv_price;
                                                                                TextView priceText = (TextView) rootView.findViewById(R.id.tv_price);
                                                                                if (priceText != null) {
                                                                                    id = R.id.tv_price_symbol;
                                                                                    TextView priceSymbolText = (TextView) rootView.findViewById(R.id.tv_price_symbol);
                                                                                    if (priceSymbolText != null) {
                                                                                        id = R.id.tv_sale_date;
                                                                                        TextView saleDateText = (TextView) rootView.findViewById(R.id.tv_sale_date);
                                                                                        if (saleDateText != null) {
                                                                                            id = R.id.tv_sale_status;
                                                                                            TextView saleStatusText = (TextView) rootView.findViewById(R.id.tv_sale_status);
                                                                                            if (saleStatusText != null) {
                                                                                                id = R.id.tv_share_count;
                                                                                                TextView shareCountText = (TextView) rootView.findViewById(R.id.tv_share_count);
                                                                                                if (shareCountText != null) {
                                                                                                    id = R.id.tv_title;
                                                                                                    TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
                                                                                                    if (titleText != null) {
                                                                                                        id = R.id.tv_type1;
                                                                                                        TextView type1Text = (TextView) rootView.findViewById(R.id.tv_type1);
                                                                                                        if (type1Text != null) {
                                                                                                            id = R.id.tv_type2;
                                                                                                            TextView type2Text = (TextView) rootView.findViewById(R.id.tv_type2);
                                                                                                            if (type2Text != null) {
                                                                                                                // Reached only when all 26 children were found;
                                                                                                                // rootView is cast to YcCardView here, so a root of
                                                                                                                // another class fails with a ClassCastException even
                                                                                                                // though every child exists.
                                                                                                                return new ItemCollectionListBinding((YcCardView) rootView, controlLayout, infoLayout, saleLayout, itemImage, authorAvatar, blurryImg, blurryFrame, commentIcon, dcTagIcon, likeIcon, shareIcon, typesLayout, authorText, commentCountText, followStateText, levelText, likeCountText, limitedText, priceText, priceSymbolText, saleDateText, saleStatusText, shareCountText, titleText, type1Text, type2Text);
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
        // getResourceName turns the int id into its full name of the form package:type/entry, so
        // the message is readable; the id must exist in rootView's resources for this lookup to
        // succeed.
        missingId = rootView.getResources().getResourceName(id);
        // For the constraint_sale example above, the message is the fixed prefix followed by a
        // name ending in id/constraint_sale.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
