/*
 * Chooses setter descriptions for Java types. forType returns one of four prebuilt setters for
 * String, boolean, int and long, and null for any other class. findSetter, findDeserializer and
 * findAnyGetter use that shortcut when it matches and otherwise run a SetterBuilder built from the
 * mapper settings, with annotation introspection only when USE_ANNOTATIONS is enabled.
 * findWithSetter always builds, naming its prefix from an annotated property name or "with", and
 * findAnyGetter also records the builder's kind and its any-getter.
 */
package app.feed;

import java.io.Serializable;
import java.util.AbstractCollection;

public class TypeSetterRegistry extends TypeSetterFactory implements Serializable {
    public static final long serialVersionUID = 1;
    /**
     * The four prebuilt setters are made once, with no config and no annotation source.
     */
    public static final TypeSetter stringSetter = TypeSetter.of(null, TypeFactory.constructType(String.class), SetterKey.ofType(String.class, null, null));
    public static final TypeSetter booleanSetter = TypeSetter.of(null, TypeFactory.constructType(Boolean.TYPE), SetterKey.ofType(Boolean.TYPE, null, null));
    public static final TypeSetter intSetter = TypeSetter.of(null, TypeFactory.constructType(Integer.TYPE), SetterKey.ofType(Integer.TYPE, null, null));
    public static final TypeSetter longSetter = TypeSetter.of(null, TypeFactory.constructType(Long.TYPE), SetterKey.ofType(Long.TYPE, null, null));
    public static final TypeSetterRegistry INSTANCE = new TypeSetterRegistry();

    public static final TypeSetter forType(JavaType javaType) {
        // Matching is by exact raw class, so boxed Integer or Long fall through to null.
        Class rawClass = javaType._class;
        if (rawClass == String.class) {
            return stringSetter;
        }
        if (rawClass == Boolean.TYPE) {
            return booleanSetter;
        }
        if (rawClass == Integer.TYPE) {
            return intSetter;
        }
        if (rawClass == Long.TYPE) {
            return longSetter;
        }
        return null;
    }

    /**
     * z goes straight to the builder and is true only when called from findAnyGetter; the method
     * prefix is fixed to "set".
     */
    private final SetterBuilder createSetter(MapperConfig mapperConfig, JavaType javaType, Annotated annotated, boolean z) {
        boolean useAnnotations = mapperConfig.isEnabled(MapperFeature.USE_ANNOTATIONS);
        // With annotations disabled the key gets a null introspector.
        SetterKey ofType = SetterKey.of(javaType._class, useAnnotations ? mapperConfig.getAnnotationIntrospector() : null, annotated);
        SetterBuilder setterBuilder = new SetterBuilder(mapperConfig, z, javaType, ofType, "set");
        // The builder is built here, so every caller receives a completed builder.
        setterBuilder.build();
        return setterBuilder;
    }

    @Override
    public final BeanDescription findSetter(BuildConfig buildConfig, JavaType javaType, Annotated annotated) {
        TypeSetter forType = forType(javaType);
        // Known simple types skip building; e.g. an int type returns intSetter.
        return forType == null ? TypeSetter.from(createSetter(buildConfig, javaType, annotated, false)) : forType;
    }

    @Override
    public final BeanDescription findWithSetter(BuildConfig buildConfig, JavaType javaType, Annotated annotated) {
        boolean isEnabled = buildConfig.isEnabled(MapperFeature.USE_ANNOTATIONS);
        AnnotationIntrospector annotationIntrospector = null;
        if (isEnabled) {
            annotationIntrospector = buildConfig.getAnnotationIntrospector();
        }
        SetterKey of = SetterKey.of(javaType._class, annotationIntrospector, annotated);
        // A property name found by the introspector replaces "with" as the prefix; with
        // annotations disabled the prefix is always "with".
        PropertyName findPropertyName = annotationIntrospector != null ? annotationIntrospector.findPropertyName(of) : null;
        SetterBuilder setterBuilder = new SetterBuilder(buildConfig, false, javaType, of, findPropertyName == null ? "with" : findPropertyName.value);
        setterBuilder.build();
        return TypeSetter.from(setterBuilder);
    }

    @Override
    public TypeSetter findDeserializer(BuildConfig buildConfig, JavaType javaType, Annotated annotated) {
        // Same lookup as findSetter, but declared to return a TypeSetter.
        TypeSetter forType = forType(javaType);
        return forType == null ? TypeSetter.from(createSetter(buildConfig, javaType, annotated, false)) : forType;
    }

    @Override
    public final BeanDescription findSetterForType(MapperConfig mapperConfig, JavaType javaType, Annotated annotated) {
        AnnotationIntrospector annotationIntrospector;
        if (mapperConfig.isEnabled(MapperFeature.USE_ANNOTATIONS)) {
            annotationIntrospector = mapperConfig.getAnnotationIntrospector();
        } else {
            annotationIntrospector = null;
        }
        // No builder runs here; the description is made directly from the config, type and key.
        return TypeSetter.of(mapperConfig, javaType, SetterKey.of(javaType._class, annotationIntrospector, annotated));
    }

    @Override
    public TypeSetter findAnyGetter(ScanConfig scanConfig, JavaType javaType, Annotated annotated) {
        TypeSetter forType = forType(javaType);
        if (forType != null) {
            return forType;
        }
        SetterBuilder setterBuilder = createSetter(scanConfig, javaType, annotated, true);
        // The TypeSetter is constructed directly so that kind and anyGetter can be set on it.
        TypeSetter typeSetter = new TypeSetter(setterBuilder);
        typeSetter.kind = setterBuilder.getKind();
        AbstractCollection anyGetters = setterBuilder.anyGetters;
        AnyGetter anyGetter;
        // With a list present the first any-getter is stored; a list of more than one is reported
        // through SetterBuilder.fail, naming the first two.
        if (anyGetters != null) {
            if (anyGetters.size() > 1) {
                SetterBuilder.fail(setterBuilder, "Multiple 'any-getters' defined (" + setterBuilder.anyGetters.get(0) + " vs " + setterBuilder.anyGetters.get(1) + ")");
            }
            anyGetter = (AnyGetter) setterBuilder.anyGetters.getFirst();
        } else {
            // No any-getter list leaves anyGetter null.
            anyGetter = null;
        }
        typeSetter.anyGetter = anyGetter;
        return typeSetter;
    }
}
