package app.feed;

/** A clock in milliseconds (the wall clock is SystemClock2). */
public interface Clock extends MillisClock {
}
