/*
 * Wraps a possibly null category model and turns its list of child entries into CategoryFilter
 * objects.
 */
package app.feed;

import com.facebook.fbavatar.framework.categories.CategoryFilter;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategoryFilterExtractor {
    public final GSTModelShape1S0000000 model;

    public CategoryFilterExtractor(GSTModelShape1S0000000 model) {
        this.model = model;
    }

    /**
     * Builds a new list on each call, which is empty when the model is null. Children missing
     * either string are skipped. The third constructor argument joins the child's label and the
     * parent's string, so "Red" under a parent "Hair" gives "Red, Hair", and a null parent string
     * leaves "Red, ".
     */
    public final ArrayList buildFilters() {
        ArrayList arrayList = new ArrayList();
        if (this.model != null) {
            Iterator iterator = this.model.getModelList(-153454755, GSTModelShape1S0000000.class, 1317266600).iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 category = (GSTModelShape1S0000000) iterator.next();
                if (!(category.AHs(199) == null || category.AHs(127) == null)) {
                    CategoryFilter categoryFilter = new CategoryFilter(category.AHs(199), category.AHs(127), category.AHs(127) + ", " + (this.model.AHs(175) == null ? "" : this.model.AHs(175)));
                    arrayList.add(categoryFilter);
                }
            }
        }
        return arrayList;
    }
}
