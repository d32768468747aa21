package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The activity that hosts the confirmation flow's screens: its title bar and the logout the screens ask for. */
public interface ConfirmationHost {
    void onTitleBarVisibilityChanged(boolean shown);

    void onTitleBarReady();

    void setTitleBarButtonListener(TitleBarButtonListener listener);

    void setTitleBarButton(TitleBarButtonSpec buttonSpec);

    void setTitleResId(int resourceId);

    void setTitleText(CharSequence title);

    void setCustomTitle(View view);

    void onConfirmLogoutRequested();
}
