package app.feed;

import android.content.Context;

import java.io.File;

/** Fetches the files of the GIFs the user picks into the app's cache. */
public final class GifFileLoader {
    public final FileDownloader requestClient;

    public GifFileLoader(Context context) {
        this.requestClient = new FileDownloader(new File(context.getCacheDir(), "gifs"));
    }
}
