package app.feed;

/** Component builder base under its other name, with the props' equality check. */
public abstract class ComponentUtils extends ComponentBuilder {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
