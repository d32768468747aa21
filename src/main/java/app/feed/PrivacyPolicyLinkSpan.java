/*
 * Makes a range of text clickable so that a tap opens the privacy information page inside the app.
 * onClick builds an intent for an in-app URI whose href is the URL-encoded privacy path, then
 * starts it through SecureContextHelper with the component's Android context.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;

public final class PrivacyPolicyLinkSpan extends ClickableSpan {
   public final ComponentContext2 componentContext;
   public final SecureContextHelper secureContextHelper;
   public final IntentFactory intentFactory;

   public PrivacyPolicyLinkSpan(IntentFactory intentFactory, ComponentContext2 componentContext, SecureContextHelper secureContextHelper) {
      this.intentFactory = intentFactory;
      this.componentContext = componentContext;
      this.secureContextHelper = secureContextHelper;
   }

   @Override
   public final void onClick(View view) {
      // Uri.encode escapes the slashes too, so the whole path travels as one href value; for
      // example "/about" becomes "%2Fabout".
      Intent intent = this.intentFactory.getIntentForUri(this.componentContext.androidContext, StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=%s", Uri.encode("/about/privacy/your-info")));
      this.secureContextHelper.startFacebookActivity(intent, this.componentContext.androidContext);
   }
}
