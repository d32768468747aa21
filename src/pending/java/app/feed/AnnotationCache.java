/*
 * Memoises reflective annotation lookups in a table keyed by element and annotation type, counting
 * hits and misses. A shared static instance is provided.
 */
package app.feed;

import com.google.common.base.Optional;
import com.google.common.collect.HashBasedTable;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AnnotationCache {

    public final KeyedTable cache;

    public final Map annotationMap;

    public int hitCount;

    public int missCount;

    public static final AnnotationCache instance = new AnnotationCache();

    public AnnotationCache() {
        cache = new HashBasedTable(new LinkedHashMap<>(), new HashBasedTable.Factory());
        annotationMap = LinkedMapFactory.newMap();
    }

    /**
     * A missing annotation is cached as Optional.absent(), so a null from the table means the
     * lookup was never done, and a repeat query for a missing annotation still counts as a hit.
     * The method is synchronized because the table and counters are shared.
     */
    public final synchronized boolean hasAnnotation(AnnotatedElement element, Class annotationType) {
        Annotation annotation;
        Optional optional = (Optional) cache.get(element, annotationType);
        if (optional != null) {
            hitCount++;
            annotation = (Annotation) optional.orNull();
        } else {
            annotation = element.getAnnotation(annotationType);
            cache.put(element, annotationType, Optional.fromNullable(annotation));
            missCount++;
        }
        return annotation != null;
    }
}
