/*
 * Supplies the MIG color scheme through injection. It gets the user-scoped ColorSchemeHolder under
 * the same lock-and-release pattern, then picks light or dark. When the first gatekeeper check is
 * false, light is returned. Otherwise the system night mode decides if the theme setting follows
 * the system. If not, the scheme stored in preferences decides, with a gated default when the
 * stored string matches no scheme. Only dark results share the single lazily created
 * DarkColorScheme instance.
 */
package app.feed;

import android.content.Context;
import android.content.res.Configuration;

import com.facebook.inject.InjectorModule;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.mig.scheme.schemes.LightColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;

@InjectorModule
public final class ColorSchemeModule extends AbstractInjectorModule {
   public static final MigColorScheme provideColorScheme(InjectorContext context) {
      ColorSchemeHolder holder;
      synchronized(ColorSchemeHolder.class) {
         // The holder is created from the scope context only when needsInstance says so. The
         // release at the end keeps the obtain/release calls balanced.
         SingletonHolder scope = ColorSchemeHolder.holderFactory = SingletonHolder.obtain(ColorSchemeHolder.holderFactory);
         SingletonHolder current;
         try {
            if(scope.needsInstance(context)) {
               InjectorContext scopeContext = (InjectorContext)ColorSchemeHolder.holderFactory.getScopeContext();
               ColorSchemeHolder.holderFactory.A00 = new ColorSchemeHolder(scopeContext);
            }

            current = ColorSchemeHolder.holderFactory;
            holder = (ColorSchemeHolder)current.A00;
         } catch (Throwable e) {
            ColorSchemeHolder.holderFactory.release();
            throw e;
         }

         current.release();
      }

      if(((GatekeeperStore3)ServiceLocator2.getInstance(1, 8227, holder.flags.injector)).getBoolean(180, true)) {
         PrefsHolder prefs = holder.prefs;
         if(!((SystemThemeSetting)ServiceLocator2.getInstance(4, 16784, prefs.cache)).followsSystemTheme()) {
            // A missing preference returns null, which matches no scheme below.
            String selectedValue = ((FbSharedPreferences)ServiceLocator2.getInstance(0, 8194, prefs.cache)).getString(ColorSchemePrefKeys.selectedSchemeKey, null);
            ColorScheme selected = null;
            // Compares the stored string with each scheme's prefValue in turn, for example
            // "dark_scheme" selects DARK. A null or unknown string leaves selected null.
            for(ColorScheme scheme : ColorScheme.VALUES) {
               if(scheme.prefValue.equals(selectedValue)) {
                  selected = scheme;
                  break;
               }
            }

            // No stored choice: fall back to the gated default.
            if(selected == null) {
               // This second gatekeeper defaults to false, so without it a user with no stored
               // choice gets LIGHT.
               if(((GatekeeperStore3)ServiceLocator2.getInstance(1, 8227, ((ColorSchemeGating)ServiceLocator2.getSingleton(16781, prefs.cache)).injector)).getBoolean(179, false)) {
                  selected = ColorScheme.DARK;
               } else {
                  selected = ColorScheme.LIGHT;
               }
            }

            // Only a DARK selection falls through to the dark instance below. The system-theme
            // branch also falls through when the night bits equal Configuration.UI_MODE_NIGHT_YES
            // (32).
            if(selected != ColorScheme.DARK) {
               return LightColorScheme.getInstance();
            }
         } else if((((Context)ServiceLocator2.getInstance(3, 8223, prefs.cache)).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != 32) {
            // Follows the system night mode.
            return LightColorScheme.getInstance();
         }

         // Every dark result reuses one DarkColorScheme, which is created on the first dark
         // result.
         if(DarkColorScheme.instance == null) {
            DarkColorScheme.instance = new DarkColorScheme();
         }

         return DarkColorScheme.instance;
      }

      // Reached only when the first gatekeeper check is false.
      return LightColorScheme.getInstance();
   }
}
