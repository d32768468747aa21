/*
 * Completion callback for the remove-place mutation: success is ignored, and failure reports a
 * fixed error message through the owning remover's errorReporter.
 */
package app.feed;

public final class RemovePlaceCallback implements ServiceCallback {
    public final SuggestedPlaceRemover owner;

    public RemovePlaceCallback(SuggestedPlaceRemover fragment) {
        owner = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        ErrorMessage errorMessage = new ErrorMessage("Error removing Place");
        owner.errorReporter.report(errorMessage);
    }
}
