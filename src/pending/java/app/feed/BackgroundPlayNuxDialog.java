/*
 * Shows the background-play NUX layout as a dialog. Taps on the content root or the OK button
 * dismiss it, and the edit button goes to a settings listener. The provider and preferences are
 * public fields, so those listeners can use them.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class BackgroundPlayNuxDialog extends Dialog implements View.OnClickListener {

    public ScopedProvider2 provider;
    public FbSharedPreferences prefs;

    public BackgroundPlayNuxDialog(Context context) {
        super(context, R.style.BackgroundNuxDialogTheme);
        InjectorContext serviceLocatorImpl = ServiceLocator2.get(getContext());
        this.provider = new ScopedProvider2(1, serviceLocatorImpl);
        this.prefs = SharedPrefsProvider2.get(serviceLocatorImpl);
        setContentView(R.layout.backgroundplay_nux_message_layout);
        findViewById(android.R.id.content).setOnClickListener(this);
        // Giving the container its own listener makes it clickable, so taps inside it stop there
        // and don't reach the content view's dismiss handler.
        findViewById(R.id.container).setOnClickListener(new NoOpClickListener2(this));
        findViewById(R.id.button_ok).setOnClickListener(this);
        findViewById(R.id.button_edit).setOnClickListener(new NuxSettingsClickListener2(this));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dismiss();
    }
}
