/*
 * Looks up a translated string for a hash key by asking plural resolvers in order and returning
 * the first non-null result. The resolver list comes from the store's cache when one is set;
 * otherwise it is rebuilt and holds the store's plural resolver if plural support is on and that
 * resolver exists.
 */
package app.feed;

import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;

import java.util.ArrayList;
import java.util.List;

public final class FbtTranslationsReader implements FbReactTranslationsReader {
	public static final int[] EMPTY_INT_ARRAY = new int[0];
	public final ResourceOverrides translationStore;

	@Override
	public final String readTranslationForHashKey(String str) {
		ResourceOverrides resourceOverrides = this.translationStore;
		int[] expectedParams = EMPTY_INT_ARRAY;
		Integer minQuantity = (Integer) ServiceLocator2.get(8854, resourceOverrides.injector);
		List<PluralResolver> managedResolvers;
		List cachedList = (List) resourceOverrides.cachedList.get();
		if (cachedList != null) {
			managedResolvers = cachedList;
		} else {
			if (!resourceOverrides.initialized) {
				ResourceOverrides.logHashKey(resourceOverrides, "fbt hash " + str);
			}

			managedResolvers = new ArrayList(1);
			if (resourceOverrides.pluralEnabled) {
				PluralResolver pluralResolver = (PluralResolver) resourceOverrides.pluralResolver.get();
				if (pluralResolver != null) {
					managedResolvers.add(pluralResolver);
				}

				if (managedResolvers.isEmpty()) {
					((ResourceLogger) ServiceLocator2.getScoped(3, 17142, resourceOverrides.injector)).logFallback();
				}
			}

			// The list is cached only once the store is initialized, plural-enabled and ready;
			// until then it is rebuilt on every call.
			if (resourceOverrides.initialized && resourceOverrides.pluralEnabled && resourceOverrides.isReady()) {
				resourceOverrides.cachedList.set(managedResolvers);
			}
		}

		for (PluralResolver resolver : managedResolvers) {
			String resolved = resolver.resolve(str, expectedParams, minQuantity.intValue());
			if (resolved != null) {
				return resolved;
			}
		}
		// Also reached with an empty list, for example when plural support is off.
		return null;
	}

	public FbtTranslationsReader(InjectorContext injectorContext) {
		this.translationStore = ResourceOverrides.create(injectorContext);
	}

}
