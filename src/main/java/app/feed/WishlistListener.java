package app.feed;

/**
 * Listener for wishlist actions.
 */
public interface WishlistListener {
    /**
     * Fired when the user triggers the wishlist action.
     */
    void onWishlistAdd();
}
