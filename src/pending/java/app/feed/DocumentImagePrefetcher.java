/*
 * Throttles image prefetching to at most three concurrent fetches. prefetchNext takes the next
 * CallerRequest from pendingRequests and starts it at medium priority while fewer than three URLs
 * are in flight. finishPrefetch removes a finished URL and tries to start another. Both methods
 * lock the prefetcher instance, which guards the queue and the in-flight list.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public final class DocumentImagePrefetcher implements CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.richdocument.fetcher.DocumentImagePrefetcher";
   public ImageFetcher2 fetcher;
   /**
    * Requests waiting to start. Each entry's name is parsed as the image URI.
    */
   public final Queue pendingRequests = new LinkedList();
   /**
    * URLs of fetches started but not yet finished. Its size is what caps new starts at three.
    */
   public final List inFlightUrls = new ArrayList();

   public DocumentImagePrefetcher(Context context) {
      this.fetcher = ImageFetcherModule.provideFetcher( ServiceLocator2.get(context) );
   }

   // Starts the next queued fetch while fewer than three are in flight.
   public static void prefetchNext( DocumentImagePrefetcher prefetcher ) {
      synchronized( prefetcher ) {
         if( prefetcher.inFlightUrls.size() < 3 ) {
            synchronized( prefetcher ) {
               // At most one request starts per call, and an empty queue does nothing.
               CallerRequest next = (CallerRequest) prefetcher.pendingRequests.poll();
               if( null != next ) {
                  ImageRequestBuilder coreUrl = ImageRequestBuilder.fromUri( Uri.parse(next.name) );
                  coreUrl.priority = Priority.MEDIUM;
                  ImageRequest request = coreUrl.build();
                  FetchHandle fh = prefetcher.fetcher.fetchImage( request, CallerContext.fromClass(DocumentImagePrefetcher.class) );
                  // The URL is recorded only after fetchImage returns. The listener receives both
                  // the request and the prefetcher.
                  prefetcher.inFlightUrls.add(next.name);
                  fh.addListener( new ProviderLifecycleListener(next, prefetcher),
                          DirectExecutor.INSTANCE );
               }

            }
         }
      }
   }

   public static void finishPrefetch( DocumentImagePrefetcher prefetcher, final String uri ) {
      synchronized( prefetcher ) {
        // Removing frees a slot, so the prefetchNext call can start one queued request; for
        // example, three in flight drop to two. A uri that isn't in the list removes nothing and
        // frees no slot.
        prefetcher.inFlightUrls.remove(uri);
        prefetchNext(prefetcher);
      }
   }
}
