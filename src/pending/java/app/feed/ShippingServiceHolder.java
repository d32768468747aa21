/*
 * Fetches the ExperimentConfig6 instance from the given injector context once, at construction.
 */
package app.feed;

public final class ShippingServiceHolder {

    public final ExperimentConfig6 service;

    public ShippingServiceHolder(InjectorContext context) {
        this.service = ExperimentConfig6.getInstance(context);
    }
}
