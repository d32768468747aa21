/*
 * Reads one string parameter from a GatekeeperStore found through a scoped provider built from the
 * injector.
 */
package app.feed;

public final class ConfigReader2 {
  public ScopedProvider2 contextHolder;

  public ConfigReader2(InjectorContext injector) {
    this.contextHolder = new ScopedProvider2(1, injector);
  }

  // "-1" means the parameter is unset.
  public final String getStringParam() {
    String value = ((GatekeeperStore) ServiceLocator2.get(0, 41690, this.contextHolder)).readString(851357007348585L, ExperimentOption.DEFAULT);
    if ("-1".equals(value)) {
      // Callers get null instead of the sentinel; any other value is returned as is.
      return null;
    }
    return value;
  }
}
