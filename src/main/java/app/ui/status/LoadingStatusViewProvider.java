package app.ui.status;

import android.view.View;

import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView;

public class LoadingStatusViewProvider implements f.d.a.a.a.b_2 {

    public String hideMessageTag = "hide_loading_status_msg";

    @Override
    public View a(f.d.a.a.a.c_2 loadingHolder, View convertView, int status) {
        // Reuses convertView only when it is already a GlobalLoadingStatusView; otherwise builds a
        // new one.
        GlobalLoadingStatusView statusView = convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(loadingHolder.a(), loadingHolder.c());
        }
        statusView.setStatus(status);
        Object tag = loadingHolder.b();
        // Only a tag equal to hideMessageTag hides the message; null or any other tag shows it.
        statusView.setMsgViewVisibility(!hideMessageTag.equals(tag));
        return statusView;
    }
}
