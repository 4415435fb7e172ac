/*
 * Declares a download contract: download fetches a URL into dir under destFileName, optionally
 * sending extra headers, and reports start, progress, finish, cancel or error through a
 * DownloadCallback; cancel stops it.
 */
package app.download;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public interface DownloadTask {

    void download(String url, String dir, String destFileName, @Nullable Map<String, String> extraHeaders, DownloadCallback callback);

    void cancel();

    interface DownloadCallback extends Serializable {

        void onStart(String msg);

        void onProgress(long fileSizeDownloaded, long fileSize);

        void onFinish(File file);

        void onCancel();

        void onError(Exception e);

    }
}
