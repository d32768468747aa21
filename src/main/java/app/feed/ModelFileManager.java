package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.transliteration.bigram.hindi.HindiBigramModelDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The model files on the device (binding 33158): a model is kept under the app's files, put there
 * from the copy the app ships (res/raw/hindi_bigram_model.bin) the first time it is asked for.
 */
public final class ModelFileManager {
    private final Context context;

    public ModelFileManager(InjectorContext injector) {
        this.context = AppContextProvider.getContext(injector.getApplicationInjector());
    }

    /** The model's file, or null when it can't be written. */
    public synchronized File getModelFile(String key, BigramModelConfig config, HindiBigramModelDownloader downloader) {
        File file = new File(context.getDir("models", Context.MODE_PRIVATE), key + "_" + config.name().toLowerCase() + ".bin");
        if (!file.exists()) {
            try (InputStream in = context.getResources().openRawResource(R.raw.hindi_bigram_model);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                file.delete();
                return null;
            }
        }
        downloader.modelRef.set(file);
        return file;
    }
}
