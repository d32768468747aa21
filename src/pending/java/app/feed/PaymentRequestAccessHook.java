/*
 * Injects a script that redefines window.PaymentRequest as a getter. Each read calls the Java
 * method, which logs an access event with empty extras, and then returns the original constructor,
 * or undefined when the page had none.
 */
package app.feed;

import android.webkit.JavascriptInterface;

import java.util.Collections;

public final class PaymentRequestAccessHook extends JavascriptExtension {
   public PaymentsBridgeHost bridge;

   public PaymentRequestAccessHook(PaymentsBridgeHost bridge) {
      this.bridge = bridge;
   }

   @JavascriptInterface
   public void onPaymentRequestAccessed() {
      BrowserLiteLogger.getInstance().logEvent("iab_payment_request_accessed", Collections.emptyMap());
   }

   @Override
   public final String buildInjectionScript() {
      // configurable: true lets the property be redefined later. The enclosing void(...) makes the
      // script evaluate to no value.
      return "void((function() { var OldPaymentRequest = 'PaymentRequest' in window ? PaymentRequest: undefined; Object.defineProperty(window, 'PaymentRequest', {   get: function() {     window.FbPaymentRequestJSInterface     .onPaymentRequestAccessed();     return OldPaymentRequest;   },   configurable: true,   enumerable: false });})());";
   }
}
