package X;

/** A component tree's context, as the screens that build their component roots hold it (ComponentContext2 is one). */
public interface LithoComponentContext {
}
