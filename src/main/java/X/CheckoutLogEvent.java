package X;

/** What one movie checkout log line says: the mechanism, the step, the showtime, theater and booking. */
public final class CheckoutLogEvent {
    public String mechanism;
    public String step;
    public String showtimeId;
    public String theaterId;
    public String theaterCity;
    public String bookingId;
}
