/*
 * Abstract ValueSupplier whose subclasses produce a ProvidedValue through provide().
 */
package app.feed;

public abstract class ValueSource
    implements ValueSupplier
{

    public abstract ProvidedValue provide();
}
