package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** Hears a click on a title bar button, with the spec that the button shows. */
public abstract class TitleBarButtonListener {

  public abstract void onTitleBarButtonClick(View view, TitleBarButtonSpec spec);
}
