/*
 * Supplies the Gloading status view for a holder, reusing convertView when it already is a
 * GlobalLoadingStatusView and otherwise creating one bound to the holder's retry task.
 */
package app.ui.status;

import android.view.View;

import com.billy.android.loading.Gloading;

import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView;

public class LoadingStatusViewProvider implements Gloading.Adapter {

    public String hideMessageTag = "hide_loading_status_msg";

    @Override
    public View getView(Gloading.Holder loadingHolder, View convertView, int status) {
        GlobalLoadingStatusView statusView = convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(loadingHolder.getContext(), loadingHolder.getRetryTask());
        }
        statusView.setStatus(status);
        Object tag = loadingHolder.getData();
        // The message is hidden only when the holder's data equals hideMessageTag; any other data,
        // null included, shows it.
        statusView.setMsgViewVisibility(!hideMessageTag.equals(tag));
        return statusView;
    }
}
