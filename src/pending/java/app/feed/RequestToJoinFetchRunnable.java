/*
 * Runnable that passes its stored RequestToJoinController to the static fetchRequestState each
 * time it runs, so it can be posted, or posted again, to refresh the request state.
 */
package app.feed;

public final class RequestToJoinFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.flexiblebonusbutton.requesttojoinbutton.FacecastRequestToJoinController$1";
    public final RequestToJoinController controller;

    public RequestToJoinFetchRunnable(RequestToJoinController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        RequestToJoinController.fetchRequestState(this.controller);
    }
}
