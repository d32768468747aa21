/*
 * Supplies the messaging runtime's platform hooks. These are shared default crypto and UUID
 * instances, settings built from the Android context, and analytics routed through an adapter over
 * this object. The crypto, settings and UUID getters are synchronized on the instance.
 * getAnalytics is not synchronized and builds new wrappers on every call.
 */
package app.feed;

import android.content.Context;

import com.facebook.msys.mci.Analytics;
import com.facebook.msys.mci.Crypto;
import com.facebook.msys.mci.DefaultCrypto;
import com.facebook.msys.mci.DefaultUUID;
import com.facebook.msys.mci.Proxies;
import com.facebook.msys.mci.Settings;
import com.facebook.msys.mci.UUID;
import com.facebook.msys.mci.analytics.analytics2.Analytics2Analytics;

public final class MsysProxies implements Proxies {
  public final Context context;
  public final AnalyticsEventBuilderFactory dependencies;
  public final MailboxFactory mailboxFactory;

  @Override
  public final synchronized Crypto getCrypto() {
    return DefaultCrypto.A00;
  }

  @Override
  public final synchronized Settings getSettings() {
    // A new settings object is built on every call rather than cached.
    return new SettingsImpl(this.context);
  }

  @Override
  public final synchronized UUID getUUID() {
    return DefaultUUID.A00;
  }

  @Override
  public final Analytics getAnalytics() {
    return new Analytics2Analytics(new AnalyticsAdapter(this));
  }

  public MsysProxies(MailboxFactory mailboxFactory, Context context, AnalyticsEventBuilderFactory dependencies) {
    this.mailboxFactory = mailboxFactory;
    this.context = context;
    this.dependencies = dependencies;
  }
}
