/*
 * Orders GSTModelShape1S0000000 models by the int returned from A3k(61), ascending; for example, 3
 * against 5 gives -2, so the first model sorts earlier.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

public final class ModelFieldComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object obj1, Object obj2) {
        GSTModelShape1S0000000 aModel = (GSTModelShape1S0000000) obj1;
        GSTModelShape1S0000000 bModel = (GSTModelShape1S0000000) obj2;
        return aModel.A3k(61) - bModel.A3k(61);
    }
}
