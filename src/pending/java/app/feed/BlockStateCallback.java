/*
 * Handles the result of a block or unblock request for one target. onSuccess checks the GraphQL
 * result step by step and turns any missing piece, or a returned flag that disagrees with the
 * requested state, into a ServerResponseException that it passes to onFailure. Both paths then
 * fetch viewer dependencies from the handler's service locator and log a sampled analytics event
 * chosen by shouldBlock, tagged with the offline-retries entry point, target, request and thread
 * type.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BlockStateCallback implements ResultCallback8 {
   public final BlockStateHandler provider;
   /**
    * True for a block request, false for unblock; it sets the flag value the server must return
    * and which events are logged.
    */
   public final boolean shouldBlock;
   public final String targetId;
   /**
    * May be null; logging puts an empty string in its place.
    */
   public final String requestId;

   public BlockStateCallback(BlockStateHandler provider, boolean shouldBlock, String targetId, String requestId) {
      this.provider = provider;
      this.shouldBlock = shouldBlock;
      this.targetId = targetId;
      this.requestId = requestId;
   }

   @Override
   public final void onSuccess(Object result) {
      GraphQLResult graphQLResult = (GraphQLResult)result;

      ServerResponseException exception;
      // Every validation failure throws inside this try and is caught just below, so none leaves
      // onSuccess; the success logging runs only when all checks pass.
      try {
         boolean expectedBlocked = this.shouldBlock;
         if (graphQLResult == null) {
            exception = new ServerResponseException("The server returned a null response");
            throw exception;
         }

         // The first nested model counts as missing both when data itself is null and when it
         // lacks that model; each case gives the same null-response message.
         if (((GSTModelShape1S0000000)graphQLResult.data == null ? null : ((GSTModelShape1S0000000)graphQLResult.data).getModel(975)) == null) {
            exception = new ServerResponseException("The server returned a null response");
            throw exception;
         }

         if (((GSTModelShape1S0000000)graphQLResult.data).getModel(975).getModel(963) == null) {
            exception = new ServerResponseException("The server returned a null response");
            throw exception;
         }

         // The returned boolean must equal the requested state: e.g. shouldBlock true with false
         // returned gives "The server was unable to fulfill the block operation".
         if (((GSTModelShape1S0000000)graphQLResult.data).getModel(975).getModel(963).getBoolean(107) != expectedBlocked) {
            Object[] formatArgs = new Object[]{expectedBlocked ? "block" : "unblock"};
            exception = new ServerResponseException(StringFormatUtil.formatStrLocaleSafe("The server was unable to fulfill the %s operation", formatArgs));
            throw exception;
         }
      } catch (ServerResponseException caught) {
         // onFailure receives the exception itself, so its toString, the class name plus message,
         // becomes the logged error text.
         this.onFailure(caught);
         return;
      }

      if (this.shouldBlock) {
         // The block and unblock branches differ only in the event name they create.
         ViewerDependencies dependencies = (ViewerDependencies)ServiceLocator2.getService(1, 26079, this.provider.serviceLocator);
         String target = this.targetId;
         String request = this.requestId;
         BlockEntryPoint entryPoint = BlockEntryPoint.OFFLINE_RETRIES;
         AnalyticsLogger6 logger = dependencies.analyticsLogger;
         AnalyticsEvent5 event = logger.createEvent("messenger_integrity_block_messages_succeeded");
         USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event);
         // Fields are attached and the event logged only when it is sampled; otherwise nothing is
         // written and the thread type is not read.
         if (logEvent.isSampled()) {
            USLEBaseShape0S0000000 filled = logEvent.withString(entryPoint.name, 129).withString(target, 269).withString(request == null ? "" : request, 364);
            ThreadSurfaceType fallbackType = ThreadSurfaceType.EMPTY_THREAD;
            ThreadSurfaceType currentType = dependencies.threadViewType;
            // A null or UNKNOWN thread type falls back to EMPTY_THREAD; any other value is logged
            // as it is.
            ThreadSurfaceType threadType = currentType != null && currentType != ThreadSurfaceType.UNKNOWN ? currentType : fallbackType;
            filled.withString(threadType.name, 389).log();
         }
      } else {
         ViewerDependencies dependencies = (ViewerDependencies)ServiceLocator2.getService(1, 26079, this.provider.serviceLocator);
         String target = this.targetId;
         String request = this.requestId;
         BlockEntryPoint entryPoint = BlockEntryPoint.OFFLINE_RETRIES;
         AnalyticsLogger6 logger = dependencies.analyticsLogger;
         AnalyticsEvent5 event = logger.createEvent("messenger_integrity_unblock_messages_succeeded");
         USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event);
         if (logEvent.isSampled()) {
            USLEBaseShape0S0000000 filled = logEvent.withString(entryPoint.name, 129).withString(target, 269).withString(request == null ? "" : request, 364);
            ThreadSurfaceType fallbackType = ThreadSurfaceType.EMPTY_THREAD;
            ThreadSurfaceType currentType = dependencies.threadViewType;
            ThreadSurfaceType threadType = currentType != null && currentType != ThreadSurfaceType.UNKNOWN ? currentType : fallbackType;
            filled.withString(threadType.name, 389).log();
         }
      }

   }

   /**
    * Also reached from onSuccess for rejected responses, so a failed request and a bad server
    * answer are logged the same way.
    */
   @Override
   public final void onFailure(Throwable error) {
      if (this.shouldBlock) {
         ViewerDependencies dependencies = (ViewerDependencies)ServiceLocator2.getService(1, 26079, this.provider.serviceLocator);
         String target = this.targetId;
         String request = this.requestId;
         // Taken before sampling is checked, so it is computed even when the event will not be
         // logged.
         String errorText = error.toString();
         BlockEntryPoint entryPoint = BlockEntryPoint.OFFLINE_RETRIES;
         AnalyticsLogger6 logger = dependencies.analyticsLogger;
         AnalyticsEvent5 event = logger.createEvent("messenger_integrity_block_messages_failed");
         USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event);
         if (logEvent.isSampled()) {
            // Unlike success events, failure events also carry the error text, with an empty
            // string in place of null.
            USLEBaseShape0S0000000 filled = logEvent.withString(entryPoint.name, 129).withString(errorText == null ? "" : errorText, 162).withString(target, 269).withString(request == null ? "" : request, 364);
            ThreadSurfaceType fallbackType = ThreadSurfaceType.EMPTY_THREAD;
            ThreadSurfaceType currentType = dependencies.threadViewType;
            ThreadSurfaceType threadType = currentType != null && currentType != ThreadSurfaceType.UNKNOWN ? currentType : fallbackType;
            filled.withString(threadType.name, 389).log();
         }
      } else {
         // Mirrors the block branch, using the unblock-failed event.
         ViewerDependencies dependencies = (ViewerDependencies)ServiceLocator2.getService(1, 26079, this.provider.serviceLocator);
         String target = this.targetId;
         String request = this.requestId;
         String errorText = error.toString();
         BlockEntryPoint entryPoint = BlockEntryPoint.OFFLINE_RETRIES;
         AnalyticsLogger6 logger = dependencies.analyticsLogger;
         AnalyticsEvent5 event = logger.createEvent("messenger_integrity_unblock_messages_failed");
         USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event);
         if (logEvent.isSampled()) {
            USLEBaseShape0S0000000 filled = logEvent.withString(entryPoint.name, 129).withString(errorText == null ? "" : errorText, 162).withString(target, 269).withString(request == null ? "" : request, 364);
            ThreadSurfaceType fallbackType = ThreadSurfaceType.EMPTY_THREAD;
            ThreadSurfaceType currentType = dependencies.threadViewType;
            ThreadSurfaceType threadType = currentType != null && currentType != ThreadSurfaceType.UNKNOWN ? currentType : fallbackType;
            filled.withString(threadType.name, 389).log();
         }
      }

   }
}
