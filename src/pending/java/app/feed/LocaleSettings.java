/*
 * Base for locale handling that keeps two loader-backed caches, one for locale members and one for
 * locales, and a memoized supplier of supported locales. Each cache gets default CacheSettings
 * validated before the cache is built, and each loader is given this instance.
 */
package app.feed;

import com.facebook.common.locale.LocaleMember;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Locale;

public abstract class LocaleSettings {
   public final KeyedCache memberCache;
   public final KeyedCache localeCache;
   public final Supplier localeSupplier;

   public LocaleSettings() {
      CacheSettings memberSettings = new CacheSettings();
      LocaleMemberLoader memberLoader = new LocaleMemberLoader(this);
      CacheSettings.validate(memberSettings);
      this.memberCache = new LoaderBackedCache(memberSettings, memberLoader);
      CacheSettings localeSettings = new CacheSettings();
      LocaleLoader localeLoader = new LocaleLoader(this);
      CacheSettings.validate(localeSettings);
      this.localeCache = new LoaderBackedCache(localeSettings, localeLoader);
      Supplier supplier = new SupportedLocalesSupplier(this);
      // Already memoizing suppliers are returned as they are
      this.localeSupplier = Suppliers.memoize(supplier);
   }

   public abstract LocaleMember createLocaleMember(Locale locale);

   public abstract Locale parseLocale(String value);

   public abstract String[] getSupportedLocales();
}
