/*
 * Turns a consumer auth validation response into a ConsumerAuthValidationResult, or throws. It
 * reads two optional child models from the same field of the response. If the first exists and its
 * flag is set, its boolean and its count become the result. Otherwise, if the second exists, its
 * code, title and message are thrown as a ConsumerAuthValidationError, and with neither it throws
 * MissingConsumerAuthResultException.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class ConsumerAuthValidationResultMapper implements Function {
  public final ConsumerAuthValidationHolder queryHolder;

  public ConsumerAuthValidationResultMapper(ConsumerAuthValidationHolder queryHolder) {
    this.queryHolder = queryHolder;
  }

  @Override
  public Object apply(Object input) {
    GSTModelShape1S0000000 result = (GSTModelShape1S0000000) input;
    TreeJNI error = (GSTModelShape1S0000000) result.AHd(466).A01(-1557562320, GSTModelShape1S0000000.class, -1880692959);
    GSTModelShape1S0000000 errorContents = (GSTModelShape1S0000000) result.AHd(466).A01(-860066186, GSTModelShape1S0000000.class, 1749780626);

    // If the first model is present but its flag is false, nothing is returned here and control
    // falls through to the check on the second model.
    if (error != null && error.getBooleanValue(-316792858)) {
      boolean isConsumer = error.getBooleanValue(840861988);
      int attempts = error.getIntValue(-876405488);
      return new ConsumerAuthValidationResult(isConsumer, attempts);
    }

    // Reached only when no result was returned, so these error contents are used only when the
    // first model is absent or its flag is false.
    if (errorContents != null) {
      int code = errorContents.A3k(26);
      String title = errorContents.AHs(142);
      String message = errorContents.AHs(138);
      throw new ConsumerAuthValidationError(code, title, message);
    }

    throw new MissingConsumerAuthResultException("input.getResult().getFbpayConsumerAuthValidation() is null.");
  }
}
