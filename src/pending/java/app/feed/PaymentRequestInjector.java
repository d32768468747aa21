/*
 * Injects a script that loads an external extensions SDK into the page and reports progress back
 * to Java. The script retries until the page has a script element to insert before. It then calls
 * onInjectionStart with the attempt count and, after the configured timeout, onInjectionComplete
 * with whether window.PaymentRequest exists. Both callbacks log events. The four format
 * placeholders are filled from W3CConfig in a fixed order.
 */
package app.feed;

import android.webkit.JavascriptInterface;

import com.facebook.payments.util.W3CConfig;

import java.util.HashMap;
import java.util.Locale;

public final class PaymentRequestInjector extends JavascriptExtension {
   public final PaymentsBridgeHost bridge;
   public final W3CConfig config;

   public PaymentRequestInjector(PaymentsBridgeHost bridge, W3CConfig config) {
      this.bridge = bridge;
      this.config = config;
   }

   @Override
   public final String buildInjectionScript() {
      // Locale.US keeps the %d values free of locale-specific digits or grouping.
      Locale locale = Locale.US;
      // Placeholders: max attempts, retry delay, app id, completion timeout.
      Object[] args = new Object[4];
      W3CConfig config = this.config;
      args[0] = config.maxInjectionAttempts;
      args[1] = config.injectionRetryDelayMs;
      args[2] = config.appId;
      args[3] = config.injectionTimeoutMs;
      // While no script element exists, the script retries up to the configured attempt count,
      // waiting the configured delay each time. An element id check stops the SDK from being
      // inserted twice. Once the SDK loads, it is initialized with the configured app id after a
      // further 500 ms.
      return String.format(locale, "(function(d, s, id){class PaymentRequest {  constructor(...args) {      this.args = args;   }  canMakePayment() {    return Promise.resolve(true);  }  show() {    return (new window.PaymentRequest(...this.args)).show();  }}var attempts = 0;function injectScript() {  var js, fjs = d.getElementsByTagName(s)[0];  if(fjs == null) {    if(attempts < %d) {      attempts++;      window.setTimeout(injectScript, %d)    }    return;  }  window.FbPaymentRequestJSInterface  .onInjectionStart(attempts);  if (d.getElementById(id)) {return;}     js = d.createElement(s); js.id = id;     js.onload = function() {     FBExtensions.paymentRequestInit();     window.setTimeout(() => FBExtensions.init({       appId: '%s',       version: 'v1.1',     }), 500);   };   js.src = 'https://connect.facebook.net/en_US/platform.Extensions.js';   fjs.parentNode.insertBefore(js, fjs);}injectScript();window.setTimeout(() => window.FbPaymentRequestJSInterface.onInjectionComplete(window.PaymentRequest != null), %d)}(document, 'script', 'facebook-ixsdk'))", args);
   }

   @JavascriptInterface
   public void onInjectionComplete(boolean success) {
      HashMap extras = new HashMap();
      extras.put("EXTRA_INJECTION_COMPLETE_IS_SUCCESS", Boolean.valueOf(success));
      BrowserLiteLogger.getInstance().logEvent("iab_payment_request_injection_complete", extras);
   }

   @JavascriptInterface
   public void onInjectionStart(int attempts) {
      HashMap extras = new HashMap();
      extras.put("EXTRA_INJECTION_NUM_ATTEMPTS", Integer.valueOf(attempts));
      BrowserLiteLogger.getInstance().logEvent("iab_payment_request_injection_start", extras);
   }
}
