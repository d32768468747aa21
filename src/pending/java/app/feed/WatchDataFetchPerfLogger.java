/*
 * Records performance markers for Watch feed data fetches. logResponse first tags the marker with
 * a request id, taken from the response summary or else from the first section that has one. Then,
 * depending on an experiment gate, it annotates data freshness, cached response age and a JSON
 * dump of the sections, and it ends the marker when a final response arrives. serializeEdges
 * builds that dump, and endSummaryMarker closes the summary-level data.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WatchDataFetchPerfLogger {
   public final boolean enabled;
   public final PerformanceMarkerTracker markerHelper;
   public final int markerId;
   public final AtomicInteger nextMarkerId;
   public final CompositeDelegate markerListener;
   public final PlayerOrigin sourceTag;
   public ScopedProvider2 injector;

   public WatchDataFetchPerfLogger(InjectorContext context, PlayerOrigin sourceTag_) {
      this.nextMarkerId = new AtomicInteger(-1);
      this.injector = new ScopedProvider2(3, context);
      this.sourceTag = sourceTag_;
      this.markerId  = 10223634;
      this.markerHelper = new PerformanceMarkerTracker((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, this.injector), (UptimeClock)ServiceLocator2.getInstance(1, 27, this.injector));
      this.markerListener = new CompositeDelegate(new PerformanceMarkerBinding((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, this.injector), this.sourceTag), this.markerHelper);
      this.enabled = true;
   }

   /**
    * response.result must be non-null, because its summary is read at once; the summary itself may
    * be null.
    */
   public static void logResponse(WatchDataFetchPerfLogger logger, VideoHomeResponse response) {
      Summary summary = response.result.summary;
      String requestId;

      // The summary id wins when present; otherwise the sections are scanned in order and the
      // first non-empty id is taken, so sections with ids "", "r2" and "r3" give "r2". If no
      // section has an id, no request id is annotated.
      if (summary == null || TextUtils.isEmpty(summary.fbRequestId)) {
         requestId = null;
         int size = response.items.size();
         for (int i = 0; i < size; i++) {
            VideoHomeSectionModel sectionModel = (VideoHomeSectionModel)response.items.get(i);
            if (!TextUtils.isEmpty(sectionModel.getRequestId())) {
               requestId = sectionModel.getRequestId();
               break;
            }
         }
      } else {
         requestId = summary.fbRequestId;
      }

      if (requestId != null) {
         ((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, logger.injector)).
                 markerAnnotate(logger.markerId, "fb_request_id", requestId);
      }

      // With logging enabled, a partial response that came from cache still records freshness, age
      // and JSON, but the marker ends only on a final response; a partial response from the server
      // is skipped.
      if (((ExperimentGate)ServiceLocator2.getInstance(2, 16651, logger.injector)).isLoggingEnabled()) {
         GraphQLResultHolder data = response.result;
         // A missing summary counts as final, so a response without one ends the marker straight
         // away.
         boolean isFinal = data.summary == null || data.summary.isFinal;
         DataSource3 dataFreshness = data.freshness;
         // A null freshness counts as coming from the server, so a partial response with no
         // freshness records nothing.
         boolean fromServer = dataFreshness == null || DataSource3.FROM_SERVER == dataFreshness;
         if (isFinal || !fromServer) {
            // Freshness is a marker point here, but in the gate-off branch it is a lower-cased
            // data_freshness annotation.
            if (dataFreshness != null) {
               ((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, logger.injector))
                       .markerPoint(logger.markerId, dataFreshness.toString());
            }
            Summary resultSummary;
            if ((resultSummary = data.summary) != null) {
               ((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, logger.injector))
                       .markerAnnotate(logger.markerId, "cached_response_age", resultSummary.cachedResponseAge);
               // A partial cached response annotates its age but leaves the summary open; only a
               // final response ends it.
               if (isFinal) {
                  endSummaryMarker(logger, data.summary);
               }
            }
            ((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, logger.injector))
                    .markerAnnotate(logger.markerId, "response_json", serializeEdges(response));
            if (isFinal) {
               ((QuickPerformanceLogger)ServiceLocator2.getInstance(0,
                       8690, logger.injector)).markerEnd(logger.markerId, (short)2);
            }
         }
      } else {
         // With the gate off, only final responses are logged; partial ones record nothing,
         // whatever their source.
         GraphQLResultHolder data = response.result;
         boolean isFinal = data.summary == null || data.summary.isFinal;
         if (isFinal) {
            DataSource3 dataFreshness = data.freshness;
            if (dataFreshness != null) {
               ((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, logger.injector))
                       .markerAnnotate(logger.markerId, "data_freshness", dataFreshness.toString().toLowerCase());
            }
            Summary resultSummary;
            if ((resultSummary = data.summary) != null) {
               ((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, logger.injector))
                       .markerAnnotate(logger.markerId, "cached_response_age", resultSummary.cachedResponseAge);
               // The summary is always ended here, because this block is reached only for final
               // responses.
               endSummaryMarker(logger, data.summary);
            }
            ((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, logger.injector))
                    .markerAnnotate(logger.markerId, "response_json", serializeEdges(response));
            ((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, logger.injector))
                    .markerEnd(logger.markerId, (short)2);
         }
      }
   }

   /**
    * Builds a JSON array with one object per section. Each object holds the id, adds edges when
    * the section has items, and adds has_next_page when page info exists. For example, two
    * sections where only the first has items give
    * [{"id":..,"edges":..,"has_next_page":..},{"id":..}].
    */
   public static String serializeEdges(VideoHomeResponse response) {
      JSONArray array = new JSONArray();

      try {
         ImmutableList items = response.items;
         int size = items.size();

         for (int i = 0; i < size; i++) {
            VideoHomeSectionModel channelModel = (VideoHomeSectionModel)items.get(i);
            JSONObject obj = (new JSONObject()).put("id", channelModel.getId());
            VideoHomeSectionItems channelItems = channelModel.getItems();
            if (channelItems != null) {
               obj.put("edges", channelItems.getEdges());
               if (channelItems.getPageInfo() != null) {
                  obj.put("has_next_page", GraphQLPageInfo.A0D((GraphQLObject)channelItems.getPageInfo()));
               }
            }

            array.put(obj);
         }
      } catch (JSONException error) {
         Logger2.error("WatchDataFetchPerfLogger", error.getMessage(), error);
      }

      return array.toString();
   }

   /**
    * Both logResponse branches use this method, so the summary is ended the same way whichever
    * gate state applies.
    */
   public static void endSummaryMarker(WatchDataFetchPerfLogger perfLogger, Summary summary) {
      PerformanceMarkers.endSummary((QuickPerformanceLogger)ServiceLocator2.getInstance(0, 8690, perfLogger.injector), perfLogger.markerId, 0, null,summary);
   }
}
