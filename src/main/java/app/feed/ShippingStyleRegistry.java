package app.feed;

import com.facebook.payments.shipping.model.ShippingStyle;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/** The components of each shipping style, one registry per injector scope; unknown styles take SIMPLE's. */
public final class ShippingStyleRegistry {
    public static SingletonHolder singletonHolder;
    public final Map<ShippingStyle, ShippingStyleComponents> components = new EnumMap<>(ShippingStyle.class);

    public ShippingStyleRegistry(InjectorContext injector, Set<ShippingStyleComponents> styles) {
        for (ShippingStyleComponents style : styles) {
            components.put(style.shippingStyle, style);
        }
    }

    /** The footer provider of the style. */
    public ShippingFooterProvider get(ShippingStyle style) {
        ShippingStyleComponents found = components.containsKey(style) ? components.get(style) : components.get(ShippingStyle.SIMPLE);
        return (ShippingFooterProvider) found.footerProvider.get();
    }
}
