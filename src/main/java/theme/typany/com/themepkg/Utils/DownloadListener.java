/*
 * Receives progress, the finished file or an error message from a download.
 */
package theme.typany.com.themepkg.Utils;

import java.io.File;

/**
 * Told by ApkDownloader, on its own thread.
 */
public interface DownloadListener {
    void onProgress(long current, long total);

    void onDownloaded(File file);

    void onError(String message);
}
