/*
 * Bundles, per user scope, the color-scheme gating flags with the shared PrefsHolder. The
 * constructor gets PrefsHolder through its lazily obtained SingletonHolder while locked on
 * PrefsHolder.class, and builds a new one only when the holder reports that the context needs an
 * instance.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ColorSchemeHolder {
   public static SingletonHolder holderFactory;
   public final ColorSchemeGating flags;
   public final PrefsHolder prefs;

   public ColorSchemeHolder(InjectorContext context) {
      this.flags = ColorSchemeGating.get(context);
      PrefsHolder prefsHolder;
      synchronized(PrefsHolder.class) {
         // The obtained holder is written back to the static field so later calls reuse it. It
         // must be released on both the normal path and the exception path, which is why the catch
         // releases and rethrows.
         SingletonHolder scope = PrefsHolder.holderFactory = SingletonHolder.obtain(PrefsHolder.holderFactory);
         SingletonHolder current;
         try {
            if(scope.needsInstance(context)) {
               InjectorContext scopeContext = (InjectorContext)PrefsHolder.holderFactory.getScopeContext();
               PrefsHolder.holderFactory.A00 = new PrefsHolder(scopeContext);
            }

            current = PrefsHolder.holderFactory;
            prefsHolder = (PrefsHolder)current.A00;
         } catch (Throwable e) {
            PrefsHolder.holderFactory.release();
            throw e;
         }

         current.release();
      }

      this.prefs = prefsHolder;
   }
}
