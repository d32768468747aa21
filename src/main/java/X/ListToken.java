package X;

/** A token shown as a row of a selector list. */
public interface ListToken extends BaseToken {
}
