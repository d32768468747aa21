/*
 * Holds the current minutiae configuration, a version counter and a list of weakly referenced
 * listeners. notifyConfigurationChanged builds a new configuration from the current one with its
 * selected value set to null, bumps the version, and calls each listener that is still alive, in
 * list order. A pass ends early if a listener's callback starts another notification.
 */
package app.feed;

import com.facebook.composer.minutiae.util.MinutiaeConfiguration;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An object holding the minutiae configuration information used to render the minutiae entry
 * surface.
 */
public final class ConfigurationHolder {

  /**
   * Entries are cast to WeakReference while notifying, so only WeakReference objects wrapping
   * ConfigurationListener instances may be added; cleared references are skipped but stay in the
   * list.
   */
  public final List listeners;
  public MinutiaeConfiguration configuration;
  public int version;

  public ConfigurationHolder(MinutiaeConfiguration minutiaeConfiguration) {
    this.configuration = minutiaeConfiguration;
    this.listeners = new ArrayList();
    this.version = 0;
  }

  public final void notifyConfigurationChanged() {
    MinutiaeConfiguration minutiaeConfiguration = this.configuration;
    MinutiaeConfigurationBuilder builder = new MinutiaeConfigurationBuilder(minutiaeConfiguration);
    builder.selectedValue = null;
    MinutiaeConfiguration build = new MinutiaeConfiguration(builder);
    this.version++;
    // Snapshot for this pass. Example: the snapshot is 3, the first listener triggers a nested
    // pass that sets 4, so this loop returns before the next listener and the nested pass has
    // already reached every listener.
    int i = this.version;
    this.configuration = build;
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      Reference reference = (WeakReference) it.next();
      // stop if a listener changed the configuration again
      if (this.version != i) {
        return;
      }
      ConfigurationListener listener = (ConfigurationListener) reference.get();
      if (listener != null) {
        listener.onConfigurationChanged(this);
      }
    }
  }

}
