package X;

/** A token that a selector list shows, and whether the user may select it. */
public interface BaseToken {
    boolean isSelectable();
}
