package X;

/** The fields of a checkout log event as the logger sends them. */
public final class CheckoutLogParams {
    public final String mMechanism;
    public final String mStep;
    public final String mShowtimeId;
    public final String mTheaterId;
    public final String mTheaterCity;
    public final String mBookingId;

    public CheckoutLogParams(CheckoutLogEvent event) {
        this.mMechanism = event.mechanism;
        this.mStep = event.step;
        this.mShowtimeId = event.showtimeId;
        this.mTheaterId = event.theaterId;
        this.mTheaterCity = event.theaterCity;
        this.mBookingId = event.bookingId;
    }
}
