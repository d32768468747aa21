/*
 * Gives out one subscriber per injector scope, reads a gatekeeper flag once at construction into
 * topicsEnabled, and can MD5-hash strings to lowercase hex. getInstance creates the instance under
 * a class-level lock, inside an enter/exit scope of the shared holder. md5Hex reports hashing
 * failures through the instance's injector instead of throwing.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RtcFcmTopicSubscriber {
  public static SingletonHolder instanceHolder;
  public ScopedProvider2 injector;

  public final boolean topicsEnabled;

  public static final RtcFcmTopicSubscriber getInstance(
      InjectorContext injectorParam) {

    // The class lock makes only one thread at a time obtain, fill or read the shared holder.
    synchronized (RtcFcmTopicSubscriber.class) {
      instanceHolder =
          SingletonHolder.obtain(instanceHolder);

      RtcFcmTopicSubscriber instance;
      try {
        // A new instance is built only when enter returns true, using the scope context taken from
        // the holder; otherwise the one already stored is returned.
        if (instanceHolder.enter(injectorParam)) {
          InjectorContext userScopedContext =
              (InjectorContext)instanceHolder.getScopeContext();
          instanceHolder.A00 = new RtcFcmTopicSubscriber(userScopedContext);
        }
        instance = (RtcFcmTopicSubscriber) instanceHolder.A00;
      } finally {
        // exit runs in finally, so the scope entered above is closed even if construction throws.
        instanceHolder.exit();
      }

      return instance;
    }
  }

  public RtcFcmTopicSubscriber(final InjectorContext injectorParam) {
    final ScopedProvider2 scopedProvider1 = new ScopedProvider2(
        3, injectorParam);
    this.injector = scopedProvider1;

    GatekeeperStore mobileConfig =
        (GatekeeperStore) ServiceLocator2.resolve(
            1, 41690, scopedProvider1);
    // The flag is read once here, so later gatekeeper changes do not affect an existing instance.
    topicsEnabled = mobileConfig.getBoolean(289536630334304L);
  }

  public static String md5Hex(final RtcFcmTopicSubscriber subscriber, final String stringToEncode) {
    String md5Hex = null;
    try {
      final MessageDigest md5 = MessageDigest.getInstance("MD5");
      md5.update(stringToEncode.getBytes("UTF-8"));
      // "%032x" left-pads with zeros to 32 hex digits; a digest whose first byte is 0x00 gives a
      // shorter BigInteger, so without the padding the result would be shorter than 32 characters.
      md5Hex = StringFormatUtil.formatStrLocaleSafe("%032x", new BigInteger(1, md5.digest()));
    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
      // On failure the error is soft-reported and md5Hex stays null, so callers must handle a null
      // return.
      ErrorReporter2 errorReporter =
          (ErrorReporter2) ServiceLocator2.resolve(
              2, 41602, subscriber.injector);
      errorReporter.softReport("RtcFcmTopicSubscriber", e);
    }
    return md5Hex;
  }
}
