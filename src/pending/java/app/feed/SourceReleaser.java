/*
 * Releasable that hands its data fetch context to DataFetchResult.release when released.
 */
package app.feed;

public final class SourceReleaser implements Releasable {

  public final DataFetchContext source;

  public SourceReleaser(DataFetchContext source) {
    this.source = source;
  }

  @Override
  public final void release() {
    DataFetchResult.release(source);
  }
}
