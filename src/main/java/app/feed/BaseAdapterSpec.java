/*
 * Makes every subclass report ConcreteAdapterSpec as its adapter class.
 */
package app.feed;

public abstract class BaseAdapterSpec extends AdapterSpecBase {
  @Override
  public final Class getAdapterClass() {
    return ConcreteAdapterSpec.class;
  }
}
