package app.feed;

/**
 * Scoped singleton whose cache serves the preference, theme and context lookups.
 */
public final class PrefsHolder {
   public static SingletonHolder holderFactory;
   public ScopedProvider2 cache;

   public PrefsHolder(InjectorContext context) {
      this.cache = new ScopedProvider2(5, context);
   }
}
