/*
 * Passes the outcome of a request to the handler's listener as a success or failure code, along
 * with the handler's request id and parameters. Neither the result object nor the throwable is
 * forwarded.
 */
package app.feed;

public final class MutationCallback implements ResultCallback {
  public final MutationHandler mutationHandler;

  public MutationCallback(final MutationHandler mutationHandler) {
    this.mutationHandler = mutationHandler;
  }

  @Override
  public final void onSuccess(final Object result) {
    mutationHandler.listener
        .onMutationResult(true, MutationResult.MUTATION_SUCCESS, mutationHandler.requestId, mutationHandler.mutationParams);
  }

  @Override
  public final void onFailure(final Throwable throwable) {
    mutationHandler.listener
        .onMutationResult(true, MutationResult.MUTATION_FAILURE, mutationHandler.requestId, mutationHandler.mutationParams);
  }
}
