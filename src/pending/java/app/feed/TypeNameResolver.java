/*
 * Maps between runtime classes and string type ids. idFromValue derives an id for each class and
 * stores it in a map keyed by the full class name. typeFromId only looks ids up in a second map.
 * Both maps come from the constructor, so the caller decides their contents and whether they are
 * shared.
 */
package app.feed;

import java.util.HashMap;

public final class TypeNameResolver extends TypeIdResolverBase {
    public final MapperConfig config;
    public final HashMap idToType;
    public final HashMap typeIdCache;

    public TypeNameResolver(MapperConfig mapperConfig, JavaType javaType, HashMap map, HashMap map2) {
        super(javaType, mapperConfig._base._typeFactory);
        this.config = mapperConfig;
        this.typeIdCache = map;
        this.idToType = map2;
    }

    @Override
    public String idFromValue(Object obj) {
        Class<?> cls = obj.getClass();
        String name = cls.getName();
        // Locking on the cache map itself makes the check-then-put atomic for all threads that use
        // this resolver or share the same map.
        synchronized (this.typeIdCache) {
            String str = (String) this.typeIdCache.get(name);
            if (str == null) {
                MapperConfig mapperConfig = this.config;
                // The annotation lookup runs only when USE_ANNOTATIONS is enabled; when it is
                // disabled, the id always falls back to the class name.
                if (mapperConfig.A05(MapperFeature.USE_ANNOTATIONS)) {
                    JavaType javaType = this.config.A03(cls);
                    MapperConfig mapperConfig2 = this.config;
                    ClassDescription classDescription = mapperConfig2.A02(javaType);
                    str = this.config.A01().findTypeName(classDescription.getClassInfo());
                } else {
                    str = null;
                }
                // Fall back to the simple class name
                if (str == null) {
                    str = name;
                    // Character 46 is '.', so a class a.b.Outer$Inner yields Outer$Inner, and a
                    // class in the default package keeps its whole name.
                    int lastDot = name.lastIndexOf(46);
                    if (lastDot >= 0) {
                        str = name.substring(lastDot + 1);
                    }
                }
                // Both annotation-derived and fallback ids are cached, so the config is consulted
                // at most once per class name.
                this.typeIdCache.put(name, str);
            }
            return str;
        }
    }

    @Override
    public String idFromValueAndType(Object obj, Class cls) {
        // A null value yields a null id; otherwise the class argument is ignored.
        if (obj == null) {
            return null;
        }
        return idFromValue(obj);
    }

    @Override
    public JavaType typeFromId(String str) {
        return (JavaType) this.idToType.get(str);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(getClass().getName());
        sb.append("; id-to-type=");
        sb.append(this.idToType);
        sb.append(']');
        return sb.toString();
    }
}
