package X;

/** The plain state value. */
public class _2Ib extends _2I3 {
}
