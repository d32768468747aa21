package app.feed;

/**
 * Scoped singleton whose cache serves the preference, theme and context lookups.
 */
public final class PrefsHolder {
   /** The root of the app's preference keys. */
   public static final PrefKey ROOT = PrefKeys.ROOT;
   /** Whether the groups tab's header last found the viewer in no groups. */
   public static final PrefKey HEADER_SHOWN_PREF = ROOT.child("groups_tab/header_no_groups");
   public static SingletonHolder holderFactory;
   public ScopedProvider2 cache;

   public PrefsHolder(InjectorContext context) {
      this.cache = new ScopedProvider2(5, context);
   }
}
