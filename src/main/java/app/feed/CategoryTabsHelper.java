/*
 * Supplies one CategoryTabsHelper per injector scope through a SingletonHolder. It also holds
 * static defaults for avatar category tabs: the default icon list, filled 24-size icons and a
 * caller context tag.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

public final class CategoryTabsHelper {
    public static final List defaultTabs = new AvatarCategoryList();
    public ScopedProvider2 holder;
    public static final IconStyle iconStyle = IconStyle.FILLED;
    public static final IconSize iconSize = IconSize.SIZE_24;
    public static final CallerContext callerContext = CallerContext.A09("CategoryTabsUtil");
    public static SingletonHolder instance;

    public static final CategoryTabsHelper getInstance(InjectorContext hb) {
        synchronized (CategoryTabsHelper.class) {
            // The holder is acquired under the class lock and released in finally, so it is
            // released even when construction throws. A new helper is built from the holder's own
            // injector, not from hb.
            instance = SingletonHolder.acquire(instance);
            CategoryTabsHelper q;
            try {
                if (instance.needsInstance(hb)) {
                    InjectorContext hb2 = (InjectorContext) instance.getInjector();
                    instance.A00 = new CategoryTabsHelper(hb2);
                }
                q = (CategoryTabsHelper) instance.A00;
            } finally {
                instance.release();
            }
            return q;
        }
    }
    public CategoryTabsHelper(InjectorContext holder) {
        this.holder = new ScopedProvider2(0, holder);
    }
}
