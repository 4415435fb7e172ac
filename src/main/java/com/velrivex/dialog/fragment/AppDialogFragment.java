/*
 * Shows a dialog whose layout, texts, click listeners, visibility and window placement come from a
 * DialogConfig given to newInstance. Without a config, it uses the default app_dialog layout and
 * the window values passed in. The config lives only in a field and not in the arguments Bundle,
 * so it does not survive recreation. Three base-class hooks are overridden here: getLayoutId,
 * bindViews and applyWindowParams.
 */
package com.velrivex.dialog.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velrivex.dialog.R;

import core.common.dialog.DialogConfig;

public class AppDialogFragment extends BaseDialogFragment {

    public DialogConfig config;

    /**
     * The arguments Bundle stays empty; the config is stored directly on the instance, which is
     * why onCreate must handle its loss.
     */
    public static AppDialogFragment newInstance(DialogConfig dialogConfig) {
        Bundle args = new Bundle();
        AppDialogFragment fragment = new AppDialogFragment();
        fragment.config = dialogConfig;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config is not saved with the state, so a dialog recreated after a rotation or a
        // process restore has none and is closed; its caller shows it again when needed.
        if (savedInstanceState != null && config == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        if (config != null) {
            return config.getLayoutId();
        } else {
            return R.layout.app_dialog;
        }
    }

    @Override
    public void bindViews(View view) {
        // With no config, nothing is bound and the default layout is shown as inflated.
        if (config != null) {
            // Each view is looked up by an id from the config and skipped if the layout lacks it,
            // so a custom layout may leave out any of them.
            TextView mTvTitle = view.findViewById(config.getTitleId());
            if (mTvTitle != null) {
                applyText(mTvTitle, config.getTitle());
                mTvTitle.setVisibility(config.isTitleHidden() ? View.GONE : View.VISIBLE);
            }
            TextView mTvContent = view.findViewById(config.getContentId());
            if (mTvContent != null) {
                applyText(mTvContent, config.getContent());
            }
            Button mBtnCancel = view.findViewById(config.getCancelId());
            if (mBtnCancel != null) {
                applyText(mBtnCancel, config.getCancelText());
                // A missing cancel listener falls back to the base class's default click listener;
                // the confirm button does the same below.
                mBtnCancel.setOnClickListener(config.getCancelListener() != null ? config.getCancelListener() : getDefaultClickListener());
                mBtnCancel.setVisibility(config.isCancelHidden() ? View.GONE : View.VISIBLE);
            }
            View mDivider = view.findViewById(config.getDividerId());
            if (mDivider != null) {
                // The divider follows the cancel button's hidden flag, so hiding cancel also
                // removes the separator beside it.
                mDivider.setVisibility(config.isCancelHidden() ? View.GONE : View.VISIBLE);
            }
            Button mBtnConfirm = view.findViewById(config.getConfirmId());
            if (mBtnConfirm != null) {
                applyText(mBtnConfirm, config.getConfirmText());
                // Confirm has no hidden flag here, so its visibility stays as the layout defines
                // it.
                mBtnConfirm.setOnClickListener(config.getConfirmListener() != null ? config.getConfirmListener() : getDefaultClickListener());
            }
        }
    }

    // When a config is set, its window values replace the passed ones.
    @Override
    public void applyWindowParams(Context mContext, Dialog dialog, int gravity, float widthRatio, int offsetX,
                                  int offsetY, float horizontalMargin, float verticalMargin,
                                  float horizontalWeight, float verticalWeight, int resourceID) {
        if (config != null) {
            // The config's animation style id is passed in the place of resourceID.
            super.applyWindowParams(mContext, dialog, config.getGravity(),
                    config.getWidthRatio(), config.getOffsetX(), config.getOffsetY(), config.getHorizontalMargin(),
                    config.getVerticalMargin(), config.getHorizontalWeight(), config.getVerticalWeight(),
                    config.getAnimationStyleId());
        } else {
            super.applyWindowParams(mContext, dialog, gravity,
                    widthRatio, offsetX, offsetY,
                    horizontalMargin, verticalMargin,
                    horizontalWeight, verticalWeight, resourceID);
        }
    }
}
