package app.feed;

/** Log contexts for a component prop: the child of a context under the prop's id. */
public final class PropsMapper {
    private PropsMapper() {
    }

    public static ComponentKey map(ComponentKey context, int propId) {
        return ComponentKey.createChild(context, Integer.toString(propId));
    }
}
