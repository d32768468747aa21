/*
 * Downloads a URL to a file on an AsyncTask. The background step reads the whole response into
 * memory, writes it to the destination and returns true or false. The main-thread step then calls
 * the callback's onDownloadComplete with the destination, but only on true. Any exception while
 * connecting, reading or writing yields false, and then the callback is not called.
 */
package app.feed;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

public final class FileDownloadTask extends AsyncTask {
    public DownloadCallback callback;
    public File destination;
    public String url;

    public FileDownloadTask(String url, File destination, DownloadCallback callback) {
        this.url = url;
        this.destination = destination;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            URL source = new URL(this.url);
            // openConnection and openStream are separate calls, so the length comes from one
            // connection and the body from another; -1 means no length was reported.
            int contentLength = source.openConnection().getContentLength();
            DataInputStream dataInputStream = new DataInputStream(source.openStream());
            // The whole body is buffered in memory at the reported content length, or read to the
            // end when no length is reported. readFully throws if the stream ends early.
            byte[] bytes;
            if (contentLength >= 0) {
                bytes = new byte[contentLength];
                dataInputStream.readFully(bytes);
            } else {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = dataInputStream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                bytes = buffer.toByteArray();
            }
            dataInputStream.close();
            // FileOutputStream creates or truncates the destination, so any earlier file there is
            // replaced.
            OutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(this.destination));
            dataOutputStream.write(bytes);
            dataOutputStream.flush();
            dataOutputStream.close();
            return Boolean.valueOf(true);
        } catch (Exception e) {
            return Boolean.valueOf(false);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // The cast relies on doInBackground always returning a Boolean; false does nothing.
        if (((Boolean) result).booleanValue()) {
            this.callback.onDownloadComplete(this.destination);
        }
    }
}
