/*
 * Empty final subclass of AdapterBase; BaseAdapterSpec reports this class as its adapter class.
 */
package app.feed;

public final class ConcreteAdapterSpec extends AdapterBase {
}
