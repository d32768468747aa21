/*
 * Swaps the browser chrome to a dedicated layout when asked for one specific theme id, returning
 * whether the swap happened.
 */
package app.feed;

import com.facebook.lasso.R;

public final class MessengerThemeHandler extends BrowserExtension implements ThemeExtension, ChromeExtension {
   @Override
   public final boolean applyTheme(String theme) {
      if("THEME_MESSENGER_PLATFORM_IAB".equals(theme) && chromeHost != null) {
         ChromeController controller = chromeHost.getChromeController();
         if(controller != null) {
            controller.setChromeLayout(R.layout.messenger_platform_chrome, "THEME_MESSENGER_PLATFORM_IAB");
            return true;
         }
      }

      // Any other theme, or a missing host or controller, leaves the chrome unchanged and returns
      // false.
      return false;
   }
}
