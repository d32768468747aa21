/*
 * Builds a per-injector singleton holding the application context and two capped badge strings
 * read from resources. The constructor picks a tab color path from the color experiment: when it
 * is enabled and not inverted it reads two fixed colors. Otherwise it resolves the unselected
 * glyph color and then a selected color through TabIconColorConfig or the theme. getInstance
 * creates the object under a class lock through the wrapped SingletonHolder.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class TabBadgeConfig {
    public static SingletonHolder holder;
    public ScopedProvider2 scope;
    public final Context context;

    public final String badgeCap9;

    public final String badgeCap99;

    public TabBadgeConfig(InjectorContext injector, TabColorExperiment config, LazyProvider2 contextProvider) {
        this.scope = new ScopedProvider2(1, injector);
        Context ctx = (Context) contextProvider.get();
        this.context = ctx;
        boolean enabled = config.enabled;
        boolean wordTight = false;
        if (enabled) {
            boolean inverted = config.inverted;
            wordTight = true;
            if (inverted) {
                wordTight = false;
            }
        }
        // wordTight is true only when the experiment is enabled and not inverted; a disabled or an
        // inverted experiment both take the else branch.
        if (wordTight) {
            this.context.getResources().getColor(R.color.debug_console_background_color);
            ctx.getResources().getColor(R.color.app_bar_bg_color);
        } else {
            ThemeAttrResolver.resolveColor(ctx, R.attr.appTabGlyphOffColor,
                    R.color.caspian_tabbed_view_pager_indicator_tab_color_unselected);
            if (((TabIconColorConfig) ServiceLocator2.getInstance(0, 16433, this.scope)).isEnabled()) {
                TabIconColorConfig colorConfig = (TabIconColorConfig) ServiceLocator2.getInstance(0, 16433, this.scope);
                Context colorContext;
                ColorUsage usage;
                // Both branches get the context from the same lookup; only the ColorUsage differs,
                // SECONDARY_ICON versus ACCENT.
                if ((Boolean) ServiceLocator2.getInstance(1, 8240, colorConfig.scope) && !colorConfig.isEnabled()) {
                    colorContext = (Context) ServiceLocator2.getInstance(2, 8222, colorConfig.scope);
                    usage = ColorUsage.SECONDARY_ICON;
                } else {
                    colorContext = (Context) ServiceLocator2.getInstance(2, 8222, colorConfig.scope);
                    usage = ColorUsage.ACCENT;
                }
                ColorResolver.resolve(colorContext, usage);
            } else {
                ThemeAttrResolver.resolveColor(ctx, R.attr.appTabGlyphOnColor, R.color.fds_blue_35);
            }
        }
        this.badgeCap9 = this.context.getResources().getString(R.string.tab_badge_cap_9);
        this.badgeCap99 = this.context.getResources().getString(R.string.tab_badge_cap_99);
    }

    public static final TabBadgeConfig getInstance(InjectorContext injector) {
        synchronized (TabBadgeConfig.class) {
            SingletonHolder wrapped = holder = SingletonHolder.wrap(holder);
            SingletonHolder current;
            TabBadgeConfig result;
            try {
                // The instance is built only when needsInit reports it for this injector, and it
                // uses the injector held by the holder.
                if (wrapped.needsInit(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.get();
                    TabColorExperiment experimentConfig = TabColorExperiment.forContext(scopedInjector);
                    LazyProvider2 ctxProvider = ProviderFactory.create(8222, scopedInjector);

                    holder.A00 = new TabBadgeConfig(scopedInjector, experimentConfig, ctxProvider);
                }
                current = holder;
                result = (TabBadgeConfig) current.A00;
            } catch (Throwable e) {
                holder.release();
                throw e;
            }
            current.release();
            return result;
        }
    }
}
