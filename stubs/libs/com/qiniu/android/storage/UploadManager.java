// Stand-in for Qiniu's UploadManager (com.qiniu.android.storage), the cloud-storage upload SDK,
// whose served versions lack the Uri form the app calls. It sends the file to the stand-in
// server: POST ${collection.server}/upload, multipart form with token, key and file, on a
// background thread, and reports to the handler on the main thread.
package com.qiniu.android.storage;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Progress is reported only once here, as 1.0 after a successful answer, unlike Qiniu's SDK,
     * which calls the progress handler repeatedly while the file is being sent.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        File file = new File(filePath);
        upload(() -> new FileInputStream(file), file.getName(), key, token, handler, options);
    }

    public void put(Uri uri, ContentResolver resolver, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        String name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
        upload(() -> resolver.openInputStream(uri), name, key, token, handler, options);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private void upload(Source source, String fileName, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        EXECUTOR.execute(() -> {
            ResponseInfo info;
            JSONObject json = null;
            String server = System.getProperty("collection.server");
            if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                info = new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user");
            } else if (server == null) {
                info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, "no upload server: collection.server is not set");
            } else {
                try {
                    byte[] bytes = readAll(source);
                    MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("token", token)
                            .addFormDataPart("key", key)
                            .addFormDataPart("file", fileName, RequestBody.create(bytes, MediaType.parse("application/octet-stream")));
                    if (options != null && options.checkCrc) {
                        CRC32 crc = new CRC32();
                        crc.update(bytes);
                        form.addFormDataPart("crc32", String.valueOf(crc.getValue()));
                    }
                    Request request = new Request.Builder().url(server + "/upload").post(form.build()).build();
                    try (Response response = client.newCall(request).execute()) {
                        String body = response.body() == null ? "" : response.body().string();
                        try {
                            json = new JSONObject(body);
                        } catch (JSONException e) {
                            json = null;
                        }
                        info = new ResponseInfo(response.code(), response.code() == 200 ? null
                                : (json != null && json.has("error") ? json.optString("error") : body));
                    }
                    if (info.isOK() && options != null && options.progressHandler != null) {
                        UpProgressHandler progress = options.progressHandler;
                        mainHandler.post(() -> progress.progress(key, 1.0));
                    }
                } catch (IOException e) {
                    info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString());
                }
            }
            ResponseInfo result = info;
            JSONObject answer = json;
            mainHandler.post(() -> handler.complete(key, result, answer));
        });
    }

    private static byte[] readAll(Source source) throws IOException {
        try (InputStream in = source.open()) {
            if (in == null) {
                throw new IOException("cannot open the file");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
