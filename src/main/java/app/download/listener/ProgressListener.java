/*
 * Receives download lifecycle events: start, byte progress with a done flag, finish, cancel, error
 * and pause changes.
 */
package app.download.listener;

import java.io.File;

public interface ProgressListener {

    void onStart(String msg);

    void onProgress(long fileSizeDownloaded, long fileSize, boolean done);

    void onFinish(File file);

    void onCancel();

    void onError(Exception e);

    void onPaused(boolean paused);
}
