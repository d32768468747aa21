package X;

/** The theater of a showtime in the movie checkout. */
public final class CheckoutTheater {
    public final String mTheaterId;
    public final String mName;
    public final String mCity;

    public CheckoutTheater(String theaterId, String name, String city) {
        this.mTheaterId = theaterId;
        this.mName = name;
        this.mCity = city;
    }
}
