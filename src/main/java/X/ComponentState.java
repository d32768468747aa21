package X;

/** One state of an app component, with the value it was made with (null before any). */
public final class ComponentState {
    public final Object value;

    public ComponentState(Object value) {
        this.value = value;
    }
}
