/*
 * Returns the promoteAdminCallback value from the config provider's getConfig result each time get
 * is called.
 */
package app.feed;

public final class ConfigValueSupplier implements LazyProvider2 {
  public final ServiceRegistry registry;
  public final ConfigProvider3 config;

  public ConfigValueSupplier(ServiceRegistry registry, ConfigProvider3 config) {
    this.registry = registry;
    this.config = config;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so every call asks the provider anew.
    return config.getConfig().promoteAdminCallback;
  }
}
