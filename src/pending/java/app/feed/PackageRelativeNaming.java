package app.feed;

/**
 * Type id resolver that writes ids relative to the package of the base type
 * when the value's class is in that package.
 */
public final class PackageRelativeNaming extends TypeResolverBase {
    public final String packagePrefix;
    public final String packageName;

    public PackageRelativeNaming(JavaType baseType, TypeIdConfig config) {
        super(baseType, config);
        final String cn = baseType._class.getName();
        int ix = cn.lastIndexOf('.');

        // For the default package the prefix is "." and the name is empty. No class name starts
        // with '.', so ids stay fully qualified.
        if (ix < 0) {
            packagePrefix = ".";
            packageName = "";
        } else {
            packagePrefix = cn.substring(0, ix+1);
            packageName = cn.substring(0, ix);
        }
    }

    @Override
    public final String typeIdFromObject(Object value) {
        String name = value.getClass().getName();
        if (name.startsWith(packagePrefix)) {
            // The package's trailing '.' is kept. For example, with base a.b.Base, a.b.Impl gives
            // ".Impl" and a.b.c.X gives ".c.X".
            return name.substring(packagePrefix.length() - 1);
        }
        return name;
    }

    @Override
    public final JavaType typeFromId(String id) {
        // relative ids start with '.' and are resolved against the base type's package
        if (id.startsWith(".")) {
            final String pkg = packageName;
            StringBuilder sb = new StringBuilder(pkg.length() + id.length());
            if (pkg.length() == 0) {
                sb.append(id.substring(1));
            } else {
                // For example, ".Impl" in package a.b becomes "a.b.Impl".
                sb.append(pkg).append(id);
            }
            id = sb.toString();
        }
        return super.typeFromId(id);
    }
}
