/*
 * Hands back the same map object passed to the constructor, so later changes to that map show
 * through to callers.
 */
package app.feed;

import java.util.Map;

public final class ParamsProvider implements ParamsSource {
  public final ParamsHost host;
  public final Map params;

  public ParamsProvider(ParamsHost paramsHost, Map map) {
    this.host = paramsHost;
    this.params = map;
  }

  @Override
  public final Map getParams() {
    return this.params;
  }
}
