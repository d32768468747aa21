package app.feed;

import android.view.View;

import java.lang.ref.WeakReference;

/** An interstitial's views by role (weakly held, so a bound registry keeps no screen alive). */
public final class ViewRefs {
    public WeakReference<View> titleText;
    public WeakReference<View> contentText;
    public WeakReference<View> primaryButton;
    public WeakReference<View> secondaryButton;
    public WeakReference<View> socialContextText;
}
