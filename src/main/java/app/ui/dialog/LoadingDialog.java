/*
 * Loading dialog that touches outside it don't close, with a single message line that starts out
 * showing a loading text.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velrivex.collection.R;

public class LoadingDialog extends Dialog {

    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.loadingdialog_layout);
        messageView = findViewById(R.id.loadingTxt);
        messageView.setText("加载中...");
        setCanceledOnTouchOutside(false);
    }

    private void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    public void updateMessage(String message) {
        if (messageView != null) {
            // Posting lets callers on any thread change the text, because the change runs on the
            // UI thread; an empty or null message hides the line.
            messageView.post(() -> setMessage(message));
        }
    }

    @Override
    public void show() {
        // Any exception from showing the window is printed and dropped rather than thrown to the
        // caller.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
