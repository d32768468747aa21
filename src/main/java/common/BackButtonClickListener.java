package common;

import android.view.View;

import com.facebook.transliteration.ui.activity.TransliterationActivity;

/** The title bar's back button: the screen closes without a result. */
public final class BackButtonClickListener implements View.OnClickListener {
    public final TransliterationActivity activity;

    public BackButtonClickListener(TransliterationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TransliterationActivity.exitWithCancel(activity);
    }
}
