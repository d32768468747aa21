package app.feed;

/** Log contexts for a component prop: the child of a context under the prop's id. */
public final class PropsMapper {
    private PropsMapper() {
    }

    public static ComponentKey map(ComponentKey context, int propId) {
        return ComponentKey.createChild(context, Integer.toString(propId));
    }

    /** The child of a context under the prop's id, holding the index (such as an attachment's position). */
    public static ComponentKey mapWithIndex(ComponentKey context, int propId, int index) {
        return new ComponentKey(context, Integer.toString(propId), index, context != null ? context.logger : null);
    }
}
