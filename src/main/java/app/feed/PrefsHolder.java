package app.feed;

/**
 * Scoped singleton whose cache serves the preference, theme and context lookups.
 */
public final class PrefsHolder {
   /** The root of the app's preference keys. */
   public static final PrefKey ROOT = PrefKeys.ROOT;
   public static SingletonHolder holderFactory;
   public ScopedProvider2 cache;

   public PrefsHolder(InjectorContext context) {
      this.cache = new ScopedProvider2(5, context);
   }
}
