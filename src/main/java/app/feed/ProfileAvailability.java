package app.feed;

/**
 * Whether the signed-in user's profile can be shown. The object bound to 41560 (F50) is both this
 * and the launch logger.
 */
public class ProfileAvailability {
    public boolean available;

    public synchronized void setAvailable(boolean available) {
        this.available = available;
    }
}
