// Stand-in for Qiniu's UploadOptions (com.qiniu.android.storage).
package com.qiniu.android.storage;

import java.util.Map;

public class UploadOptions {
    /** Whether a crc32 field with the file's CRC-32 goes along. */
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
