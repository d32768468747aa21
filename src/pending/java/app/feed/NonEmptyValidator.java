package app.feed;

/**
 * Accepts any ZipInfo whose label is not empty.
 */
public final class NonEmptyValidator implements ZipValidator {
  @Override
  public boolean isValid(ZipInfo zip) {
    return !StringUtil.isEmpty(zip.getLabel());
  }

  @Override
  public String getErrorMessage(ZipInfo zip) {
    // This never gives a message, so callers must handle a null error message.
    return null;
  }
}
