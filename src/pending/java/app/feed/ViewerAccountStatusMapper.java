/*
 * Maps a response to a ViewerAccountStatus built from the name of an enum value, and throws
 * IllegalStateException when the top-level viewer model is absent.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ViewerAccountStatusMapper implements Function {
  public final ConsumerAuthValidationHolder viewerQuery;

  public ViewerAccountStatusMapper(ConsumerAuthValidationHolder viewerQuery) {
    this.viewerQuery = viewerQuery;
  }

  @Override
  public Object apply(Object input) {
    GSTModelShape1S0000000 result = (GSTModelShape1S0000000) input;
    if (result.AHd(2123) == null) {
      throw new IllegalStateException("result.getResult().getViewer() is null.");
    }
    // A missing account model, or a missing status on it, maps to "DELETED" instead of an error.
    if (result.AHd(2123).AHd(1333) == null || result.AHd(2123).AHd(1333).A4C() == null) {
      return new ViewerAccountStatus("DELETED");
    }
    // The enum constant's name() becomes the status string.
    return new ViewerAccountStatus(result.AHd(2123).AHd(1333).A4C().name());
  }
}
