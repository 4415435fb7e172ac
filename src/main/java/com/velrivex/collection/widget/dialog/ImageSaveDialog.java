/*
 * A bottom action sheet for an image. The constructor pins the window to full width at the screen
 * bottom, inflates the layout and sends all four buttons to one click handler. Of these buttons,
 * only save is reported, through SaveListener. A type of 0 hides the two sharing buttons, so only
 * save and cancel remain.
 */
package com.velrivex.collection.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.velrivex.collection.R;

public class ImageSaveDialog extends AppCompatDialog implements View.OnClickListener {
    public ImageSaveDialog(@NonNull Context context, int type) {
        this(context, R.style.ActionSheetDialogStyle, type);
    }

    public ImageSaveDialog(@NonNull Context context, int themeResId, int type) {
        super(context, themeResId);
        setUpWindow(context, type);
    }

    /**
     * Called from the constructor, so the window already exists. The content must be set before
     * findViewById can find the buttons.
     */
    public final void setUpWindow(Context context, int type) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setContentView(R.layout.dialog_image_save);
        findViewById(R.id.save_to_share).setOnClickListener(this);
        findViewById(R.id.save_wechat).setOnClickListener(this);
        findViewById(R.id.save_image).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        // Any type other than 0 keeps all four buttons visible.
        if (type == 0) {
            findViewById(R.id.save_to_share).setVisibility(View.GONE);
            findViewById(R.id.save_wechat).setVisibility(View.GONE);
        }
    }

    public SaveListener listener;

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }


    public interface SaveListener {
        void onSave();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save_to_share || id == R.id.save_wechat) {//分享暂不处理
        } else if (id == R.id.save_image) {
            // Dismisses before calling back, so the listener runs with the sheet already closed.
            // With no listener set, the tap only closes the sheet.
            dismiss();
            if (listener != null)
                listener.onSave();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }
}
