package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The onboarding host's title bar, as the steps set it: its title and its button, hidden or shown. */
public interface ToolbarButtonsListener {
  void setToolbarButtonsHidden(boolean hidden);

  void setToolbarButtonListener(TitleBarButtonListener listener);

  void setToolbarButton(TitleBarButtonSpec spec);

  void setTitleRes(int titleRes);

  void setTitleText(CharSequence title);

  void setCustomTitle(View view);
}
