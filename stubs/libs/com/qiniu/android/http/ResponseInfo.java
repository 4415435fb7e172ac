// Stand-in for Qiniu's ResponseInfo (com.qiniu.android.http): the outcome of one upload.
package com.qiniu.android.http;

public class ResponseInfo {
    /** The request never got an HTTP answer (no server set, or an I/O failure). */
    public static final int NETWORK_ERROR = -1;
    /** The caller's UpCancellationSignal said cancelled before the upload was sent. */
    public static final int CANCELLED = -2;

    /** The HTTP status, or one of the negative codes above. */
    public final int statusCode;
    /** Null on success, else what went wrong (the server's answer, or the local failure). */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isNetworkBroken() {
        return statusCode == NETWORK_ERROR;
    }

    public boolean isServerError() {
        return statusCode >= 500 && statusCode < 600;
    }
}
