package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** Hears a click on a title bar button, with the spec that the button shows. */
public abstract class TitleBarButtonListener {

  /** A title bar button was clicked; a listener overrides this or its other name, onButtonClick. */
  public void onTitleBarButtonClick(View view, TitleBarButtonSpec spec) {
    onButtonClick(view, spec);
  }

  public void onButtonClick(View view, TitleBarButtonSpec spec) {
    onButtonClicked(view, spec);
  }

  public void onButtonClicked(View view, TitleBarButtonSpec spec) {
    onClick(view, spec);
  }

  public void onClick(View view, TitleBarButtonSpec spec) {
    onToolbarButtonClicked(view, spec);
  }

  public void onToolbarButtonClicked(View view, TitleBarButtonSpec spec) {
  }
}
