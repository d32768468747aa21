/*
 * Shares text to WhatsApp with an ACTION_SEND intent that is bound to that app's package, after
 * first checking that the app is installed. When it is not installed, nothing is launched and an
 * error is reported through an error reporter obtained from the injector.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class WhatsAppSharingHelper {
  public ScopedProvider2 injector;

  public WhatsAppSharingHelper(InjectorContext context) {
    // The provider is built once here and is later used to look up the error reporter when
    // WhatsApp is missing.
    this.injector = new ScopedProvider2(1, context);
  }

  public void shareViaWhatsApp(Context context, String message) {
    if (!isWhatsAppInstalled(context)) {
      ((ErrorReporter2) ServiceLocator2.get(0, 41602, injector))
          .report("WhatsAppSharingHelper", "Attempting to send in WhatsApp without WhatsApp installed.");
    } else {
      Intent intent = new Intent("android.intent.action.SEND");
      // Binding the package restricts the send to WhatsApp, so other apps that handle text sharing
      // are not offered.
      intent.setPackage("com.whatsapp");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.TEXT", message);
      IntentLauncher.launch(intent, context);
    }
  }

  public static boolean isWhatsAppInstalled(Context context) {
    PackageManager pm = context.getPackageManager();
    // A missing package manager is treated as not installed, which makes shareViaWhatsApp report
    // an error instead of launching.
    if (pm == null) return false;
    return PackageChecker.isInstalled(pm, "com.whatsapp");
  }
}
