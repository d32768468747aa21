package app.feed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The intent that asks a flow host for one of its screens (a fragment class); with clearTask the
 * screen takes the place of all before it.
 */
public final class ScreenIntentBuilder {
    public static final String EXTRA_SCREEN = "com.facebook.fragment.SCREEN_CLASS";

    public final Class<? extends Fragment> screenClass;
    public boolean clearTask;

    public ScreenIntentBuilder(Class<? extends Fragment> screenClass) {
        this.screenClass = screenClass;
    }

    public Intent build() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SCREEN, screenClass.getName());
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
}
