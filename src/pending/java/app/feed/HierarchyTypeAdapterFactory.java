/*
 * Matches a base type and all of its subtypes to one shared adapter. It wraps that adapter in a
 * HierarchyTypeAdapter bound to the exact type that was requested, so values read back are checked
 * against that type.
 */
package app.feed;

public final class HierarchyTypeAdapterFactory implements TypeAdapterFactory {

    public final Class hierarchy;
    public final TypeAdapter adapter;

    public HierarchyTypeAdapterFactory(Class hierarchy, TypeAdapter adapter) {
        this.hierarchy = hierarchy;
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(SerializerContext2 gson, TypeToken2 type) {
        Class t = type.rawType;

        // isAssignableFrom is true for the base type itself and for every subclass or
        // implementation of it.
        if (!hierarchy.isAssignableFrom(t)) {
            return null;
        }

        // A new wrapper is built for each request, and it refers back to this factory to reach the
        // shared adapter.
        return new HierarchyTypeAdapter(this, t);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[typeHierarchy=");
        sb.append(this.hierarchy.getName());
        sb.append(",adapter=");
        sb.append(this.adapter);
        sb.append("]");
        return sb.toString();
    }
}
