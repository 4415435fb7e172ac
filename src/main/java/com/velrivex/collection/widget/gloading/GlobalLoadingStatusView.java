/*
 * A status panel for loading, failure and empty states, inflated into this vertical layout with an
 * image and a message. setStatus picks the image, text, click behaviour and visibility from a
 * status code. Only the failure code makes the panel clickable, so that a tap runs the retryTask
 * given at construction. The set methods return this, so calls can be chained.
 */
package com.velrivex.collection.widget.gloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.mobile.auth.R;

@SuppressLint("ViewConstructor")
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    /**
     * Run on tap while the failure status is shown. If it is null, the tap does nothing.
     */
    public final Runnable retryTask;
    public final ImageView imageView;
    public final TextView messageView;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        imageView = findViewById(R.id.image);
        messageView = findViewById(androidx.media.R.id.text);
        this.retryTask = retryTask;
    }

    //1.判断是否有网络 2.判断是否需要加载重试按钮
    public GlobalLoadingStatusView setStatus(int staus) {
        // Codes not listed keep the defaults: loading image, empty text, visible, not clickable.
        // Code 1 shows the loading text and 2 hides the panel. Code 3 shows the failure image with
        // a network-dependent message and enables retry. Code 4 shows the empty image and text.
        int imageResource = R.drawable.loading;
        int retryText = R.string.str_none;
        boolean clickEnable = false;
        boolean showRetryButton = true;
        switch (staus) {
            case 1:
                retryText = R.string.loading;
                break;
            case 2:
                showRetryButton = false;
                break;
            case 3:
                Boolean b = isNetworkAvailable(getContext());
                // Only a definite false picks the no-network text. A null result, when the state
                // cannot be read, falls back to the plain failure text.
                if (b != null && !b) {
                    retryText = R.string.load_failed_no_network;
                } else {
                    retryText = R.string.load_failed;
                }
                clickEnable = true;
                imageResource = R.drawable.icon_no_wifi;
                break;
            case 4:
                retryText = R.string.empty;
                imageResource = R.drawable.icon_empty;
                break;
        }
        imageView.setImageResource(imageResource);
        setOnClickListener(clickEnable ? this : null);
        messageView.setText(retryText);
        setVisibility(showRetryButton ? VISIBLE : GONE);
        return this;
    }

    /**
     * There are three outcomes: true when the active network is connected, false when it is not,
     * and null when no ConnectivityManager is returned or the lookup throws.
     */
    public Boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        } catch (Exception ex) {

        }
        return null;
    }

    public GlobalLoadingStatusView setMessageAndIcon(@StringRes int message, @DrawableRes int iconRes) {
        messageView.setText(message);
        imageView.setImageResource(iconRes);
        return this;
    }

    public GlobalLoadingStatusView setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (retryTask != null) {
            retryTask.run();
        }
    }

    public void setMsgViewVisibility(boolean visibility) {
        messageView.setVisibility(visibility ? VISIBLE : GONE);
    }
}
