/*
 * Downloads one file on whichever thread runs it and saves it as typany_input.apk in
 * AppUtils.downloadDir. Bytes are written first to a .part file, which is renamed to the final
 * name only after the stream ends. The listener gets a progress call after each chunk. It then
 * gets either onDownloaded with the final file or onError with the exception message.
 */
package theme.typany.com.themepkg.Utils;

import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Apk downloader
 */
public class ApkDownloader implements Runnable {

    /**
     * Instantiates a new Apk downloader.
     *
     * @param url_      the url
     * @param listener_ the listener
     */
    public ApkDownloader(String url_, DownloadListener listener_) {
        listener = listener_;
        url = url_;
    }

    @Override
    public void run() {
        File apkFile = new File(AppUtils.downloadDir, "typany_input.apk");
        File apkDownloading = new File(AppUtils.downloadDir, "typany_input.apk.part");
        HttpURLConnection httpURLConnection = null;

        BufferedInputStream inputStream = null;
        InputStream in = null;
        RandomAccessFile out = null;

        try {
            // A .part file left over from an earlier run is deleted, so writing starts from byte
            // zero.
            if (apkDownloading.exists()) {
                AppUtils.deleteFile(apkDownloading);
            }

            // Characters listed in the second argument are left as they are, so separators and
            // existing percent escapes in the url survive, while spaces and other characters are
            // encoded.
            String encodedUrl = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");

            URL downloadUrl = new URL(encodedUrl);
            httpURLConnection = (HttpURLConnection) downloadUrl.openConnection();
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(30000);
            httpURLConnection.setInstanceFollowRedirects(true);
            httpURLConnection.connect();
            // Any status other than 200, including 206 or 304, becomes an exception and is
            // reported through onError.
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + httpURLConnection.getResponseCode());
            }

            out = new RandomAccessFile(apkDownloading, "rw");

            long currentTotal = 0;
            // getContentLength returns -1 when the server sends no length, so listeners must
            // handle a total of -1.
            long contentLength = httpURLConnection.getContentLength();

            in = httpURLConnection.getInputStream();
            inputStream = new BufferedInputStream(in);
            byte[] buffer = new byte[8192];
            int downloadedLen;

            // read returns -1 at the end of the stream, which ends the loop.
            while ((downloadedLen = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, downloadedLen);

                currentTotal += downloadedLen;

                if (listener != null) {
                    listener.onProgress(currentTotal, contentLength);
                }
            }

            Log.i(logTag, "download file succeed: typany_input.apk");
            apkDownloading.renameTo(apkFile);
            listener.onDownloaded(apkFile);

        } catch (Exception e) {
            // Failures from any step, including the 30-second connect or read timeouts, end up
            // here with the exception's message text.
            listener.onError("error occured: " + e.getMessage());
            e.printStackTrace();

        } finally {
            // Cleanup runs whether the download succeeded or failed. Each close is guarded on its
            // own, so one failing close does not stop the others.
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (in != null) {
                try {
                    in.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (out != null) {
                try {
                    out.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String url;
    private DownloadListener listener;

    private static final String logTag = ApkDownloader.class.getSimpleName();
}
