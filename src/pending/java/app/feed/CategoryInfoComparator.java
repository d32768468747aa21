/*
 * Sorts CategoryInfo entries with a Collator for the default locale. The TriState read from the
 * injector chooses the sort key for both sides at once: YES compares titleRes, and any other value
 * compares displayName.
 */
package app.feed;

import com.facebook.bugreporter.activity.categorylist.CategoryInfo;
import com.facebook.common.util.TriState;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class CategoryInfoComparator implements Comparator {
    /**
     * The locale is fixed when the comparator is created, so a later change to the default locale
     * does not change the order.
     */
    public final Collator collator = Collator.getInstance(Locale.getDefault());
    public final TriState useTitleRes;

    public CategoryInfoComparator(InjectorContext injectorLike) {
        this.useTitleRes = TitleBarModule.provideTriState(injectorLike);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        CategoryInfo categoryInfo = (CategoryInfo) obj;
        CategoryInfo categoryInfo2 = (CategoryInfo) obj2;
        Collator collator = this.collator;
        TriState state = this.useTitleRes;
        boolean a = TriState.YES.equals(state);
        if (a) {
            obj = categoryInfo.titleRes;
        } else {
            obj = categoryInfo.displayName;
        }
        if (a) {
            obj2 = categoryInfo2.titleRes;
        } else {
            obj2 = categoryInfo2.displayName;
        }
        // Collator.compare(Object, Object) casts both arguments to String, so whichever field is
        // chosen has to hold a String.
        return collator.compare(obj, obj2);
    }
}
