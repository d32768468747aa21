package X;

/**
 * The showtime a movie checkout buys tickets for: its id (the back end's), the movie, when it
 * starts, its theater and the theater's own ticket page (used when there is no id).
 */
public final class CheckoutShowtime {
    public final String mShowtimeId;
    public final String mMovieTitle;
    public final String mStartTime;
    public final CheckoutTheater mTheater;
    public final String mTicketUrl;

    public CheckoutShowtime(String showtimeId, String movieTitle, String startTime, CheckoutTheater theater, String ticketUrl) {
        this.mShowtimeId = showtimeId;
        this.mMovieTitle = movieTitle;
        this.mStartTime = startTime;
        this.mTheater = theater;
        this.mTicketUrl = ticketUrl;
    }
}
