/*
 * Uploads local files or content URIs through the Qiniu UploadManager and reports the result to an
 * UploadListener. uploadImage builds a storage key from the type, user id, time, a running counter
 * and the file extension. uploadFile then picks the URI form or the path form of put from the path
 * string. All helpers share one static UploadManager. The cancelled flag belongs to each helper
 * and is handed to the library through UpCancellationSignal, so cancel asks this helper's running
 * uploads to stop, and resume lets later ones proceed.
 */
package app.upload;

import android.net.Uri;
import android.util.Log;

import com.velrivex.collection.app.BaseApplication;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.core.session.UserPrefs;
import app.collection.AppLog;

import java.io.File;

import org.json.JSONObject;

public class UploadHelper {
    public interface UploadListener {
        void onSuccess(String filePath, String uploadResult);
        void onProgress(double pro);
        void onError(String msg);
    }

    public UploadManager uploadManager;

    public UploadHelper() {
        initUploadManager();
    }
    /**
     * volatile, so a change made on one thread is visible when isCancelled reads it on another.
     */
    public volatile boolean cancelled = false;
    public void cancel() {
        this.cancelled = true;
    }
    /**
     * Nothing else clears the flag: after cancel, every later upload by this helper also reports
     * cancelled until resume is called.
     */
    public void resume() {
        this.cancelled = false;
    }

    /**
     * Returns everything from the last dot in the last path segment, dot included: "a/b.jpg" gives
     * ".jpg". A path whose last segment has no dot gets ".png".
     */
    public final String getFileExtension(String path) {
        int i = path.lastIndexOf(".");
        if (i == -1 || i < path.lastIndexOf("/")){
            return ".png";
        }
        return path.substring(i);
    }

    public final void initUploadManager() {
        uploadManager = UploadManagerHolder.getInstance();
    }

    /**
     * The static field is set when this class is first used, so every helper gets the same
     * UploadManager.
     */
    public static class UploadManagerHolder {

        public static final UploadManager manager = new UploadManager();

        public static UploadManager getInstance() {
            return manager;
        }
    }

    public void uploadUri(Uri uri, String fileName, String uploadToken, UploadListener listener) {

        // The URI form reads the data through the application context's ContentResolver.
        uploadManager.put(uri, BaseApplication.context.getContentResolver(), fileName, uploadToken, new UpCompletionHandler() {

                    @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {

                        System.currentTimeMillis();
                        // Network and server failures are checked before isOK; they are logged and
                        // reported with one fixed message, while other failures pass info.error
                        // through as is.
                        if (info.isNetworkBroken() || info.isServerError()) {
                            AppLog.logError(info.error);
                            listener.onError("网络出错");
                        } else if (info.isOK()) {
                            // Success reports the URI's path part, not the full URI string,
                            // together with the storage key.
                            listener.onSuccess(uri.getPath(), key);
                        } else {
                            listener.onError(info.error);
                        }
                    }
                }, new UploadOptions(null, null, true, new UpProgressHandler() {
                            @Override
                    public void progress(String key, double percent) {
                                Log.i("qiniutest", "percent:" + percent);
                                if (listener != null) {
                                    listener.onProgress(percent);
                                }
                            }
                }, new UpCancellationSignal() {

                    @Override
                            public boolean isCancelled() {
                        return cancelled;
                            }
                }));
        }

    public final void uploadFile(String path, String uploadToken, UploadListener listener, String fileName) {
        // Content-URI strings are parsed and sent through uploadUri; any other string is treated
        // as a file path.
        if (PictureMimeType.isContent(path)) {
            uploadUri(Uri.parse(path), fileName, uploadToken, listener);
        } else {
            uploadManager.put(path, fileName, uploadToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {

                    System.currentTimeMillis();
                    if (info.isNetworkBroken() || info.isServerError()) {
                        AppLog.logError(info.error);
                        listener.onError("网络出错");
                    } else if (info.isOK()) {
                        listener.onSuccess(path, key);
                    } else {
                        listener.onError(info.error);
                    }
                }

            }, new UploadOptions(null, null, true, new UpProgressHandler() {

                public void progress(String key, double percent) {
                    Log.i("qiniutest", "percent:" + percent);
                    if (listener != null) {
                        listener.onProgress(percent);
                    }
                }
            }, new UpCancellationSignal() {
                @Override
                public boolean isCancelled() {
                    return cancelled;
                }
            }));
        }
    }

    /**
     * Static and atomic, so uploads from any helper or thread get distinct numbers, counting from
     * 1 within the process.
     */
    private static final java.util.concurrent.atomic.AtomicInteger UPLOAD_SEQUENCE = new java.util.concurrent.atomic.AtomicInteger();

    public void uploadImage(final String filePath, String uploadToken, final UploadListener uploadPicListener, String type) {
        String uid = UserPrefs.INSTANCE.getUserId();
        // Key is type, separator, fixed prefix, uid, millis, a running number, then extension. For
        // example, type "avatar", uid "42" and "x.jpg" at 1700000000000 give
        // "avatar/<prefix>42_1700000000000_1.jpg". The running number keeps the uploads started in
        // one millisecond (several pictures of one post) from overwriting each other.
        String fileName = type +  File.separator + "acme_" + uid + "_" + System.currentTimeMillis() + "_" + UPLOAD_SEQUENCE.incrementAndGet() + getFileExtension(filePath);
        // fileName becomes the storage key, which onSuccess reports back as uploadResult.
        uploadFile(filePath, uploadToken, uploadPicListener, fileName);
    }
}
