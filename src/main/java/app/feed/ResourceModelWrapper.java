/*
 * Wraps a single GSTModelShape1S0000000 in a BaseValue subtype; the reference is fixed at
 * construction.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ResourceModelWrapper extends BaseValue {
  public final GSTModelShape1S0000000 model;

  public ResourceModelWrapper(GSTModelShape1S0000000 resourceModel) {
    this.model = resourceModel;
  }
}
