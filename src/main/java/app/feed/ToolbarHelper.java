package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

/**
 * The onboarding's white chrome (configuration 285559490614010): when it is on, the title bar is
 * white and a step's primary button is styled as the app's primary button.
 */
public final class ToolbarHelper {
  public static final long WHITE_CHROME = 285559490614010L;
  public final GatekeeperStore gatekeepers;
  /** The store the white-chrome value is read from. */
  public final GatekeeperStore configStore;

  public ToolbarHelper(InjectorContext injector) {
    this.gatekeepers = GatekeeperProvider.get(injector);
    this.configStore = this.gatekeepers;
  }

  public boolean isEnabled() {
    return this.gatekeepers.isEnabled(WHITE_CHROME);
  }

  /** Rebuilds the bar's buttons; with white chrome the first one is in the accent colour. */
  public void refresh(NavigationBarBase bar) {
    if (isEnabled()) {
      bar.setPrimaryActionButtonGlyphColor(ColorResolver.resolve(bar.getContext(), ColorUsage.ACCENT));
    } else {
      bar.refresh();
    }
  }

  public void styleButton(Button button) {
    if (button != null && isEnabled()) {
      button.setBackground(new ColorDrawable(ColorResolver.resolve(button.getContext(), ColorUsage.PRIMARY_BUTTON_BACKGROUND)));
      button.setTextColor(ColorResolver.resolve(button.getContext(), ColorUsage.PRIMARY_BUTTON_TEXT));
    }
  }
}
