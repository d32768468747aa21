package X;

/** An event that the instant-articles carousel sends to its pages. */
public interface PageEvent {
}
