package app.feed;

import android.content.Intent;

import X.CheckoutShowtime;
import X.CheckoutState;
import X.CheckoutTheater;

/**
 * Starts a movie checkout in the checkout state its steps share: the showtime that the launching
 * intent names (showtime_id, movie_title, start_time, theater_id, theater_name, theater_city,
 * ticket_url), with nothing left of an earlier checkout.
 */
public final class CheckoutController {
    public final CheckoutState state;

    private CheckoutController(CheckoutState state) {
        this.state = state;
    }

    public static CheckoutController create(InjectorContext injector) {
        return new CheckoutController(CheckoutState.create(injector));
    }

    public void start(Intent intent) {
        state.mShowtime = new CheckoutShowtime(intent.getStringExtra("showtime_id"),
                intent.getStringExtra("movie_title"), intent.getStringExtra("start_time"),
                new CheckoutTheater(intent.getStringExtra("theater_id"), intent.getStringExtra("theater_name"),
                        intent.getStringExtra("theater_city")),
                intent.getStringExtra("ticket_url"));
        state.mTicketSkus = null;
        state.mPromo = null;
        state.mBookingId = null;
    }
}
