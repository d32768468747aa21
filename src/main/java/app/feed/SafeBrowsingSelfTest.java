/*
 * Connection listener that, once connected, looks up one hard-coded URL, passed as both the
 * original and the checked URL, with no warning handler.
 */
package app.feed;

public final class SafeBrowsingSelfTest implements ConnectionListener {
   public final SafeBrowsingClient client;

   public SafeBrowsingSelfTest(SafeBrowsingClient client) {
      this.client = client;
   }

   @Override
   public final void onConnected() {
      this.client.lookupUrl("http://testsafebrowsing.appspot.com/s/malware.html", "http://testsafebrowsing.appspot.com/s/malware.html", (SafeBrowsingWarning)null);
   }
}
