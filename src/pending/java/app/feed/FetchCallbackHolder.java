/*
 * Holds one BottomSheetFetcher, set at construction and read through a public final field.
 */
package app.feed;

public final class FetchCallbackHolder {
  public final BottomSheetFetcher fetcher;

  public FetchCallbackHolder(BottomSheetFetcher fetcher) {
    this.fetcher = fetcher;
  }
}
