/*
 * Holds the two services the scrubber preview uses to load thumbnail images: a GraphQL service and
 * an image fetcher, plus a class-wide caller context that goes with each image fetch.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class ScrubberPreviewThumbnailFetcher implements CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.video.plugins.ScrubberPreviewThumbnailFetcher";
  public static volatile ScrubberPreviewThumbnailFetcher instance;
  public final GraphQLService2 imageProvider;
  /**
   * Built once from this class, so every fetch made with it is tagged with the same caller.
   */
  public static final CallerContext callerContext = CallerContext.fromClass(ScrubberPreviewThumbnailFetcher.class);
  public final ImageFetcher2 imageFetcher;

  public ScrubberPreviewThumbnailFetcher(GraphQLService2 graphQLService2, ImageFetcher2 imageFetcher) {
    this.imageProvider = graphQLService2;
    this.imageFetcher = imageFetcher;
  }

}
