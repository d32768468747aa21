/*
 * Iterable over a list of module specs. Each call to iterator() returns a new NativeModuleIterator
 * that starts at index 0, so the list can be walked more than once.
 */
package app.feed;

import com.facebook.react.LazyReactPackage;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NativeModuleIterable implements Iterable {
    public final LazyReactPackage reactPackage;
    public final List moduleSpecs;
    public final Map moduleMap;

    public NativeModuleIterable(LazyReactPackage lazyReactPackage, List list, Map map) {
        this.reactPackage = lazyReactPackage;
        this.moduleSpecs = list;
        this.moduleMap = map;
    }

    @Override
    public final Iterator iterator() {
        return new NativeModuleIterator(this);
    }
}
