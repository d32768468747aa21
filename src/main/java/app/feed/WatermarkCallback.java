package app.feed;

import android.net.Uri;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.File;

/** Keeps the downloaded watermark: its file uri is stored for sharing. */
public final class WatermarkCallback implements ResultCallback8 {
    public final LoggedInUserHolder owner;

    public WatermarkCallback(LoggedInUserHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        File file = (File) result;
        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getScoped(5, 8194, owner.provider)).edit();
        editor.putString(KototoroPrefKeys.WATERMARK_URI, Uri.fromFile(file).toString());
        editor.commit();
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logger2.error("KototoroLoggedInUserUtils", "Failed to download the personalized watermark", throwable);
    }
}
