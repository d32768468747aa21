/*
 * Logs share sheet events. buildParams packs the standard parameters into a Bundle keyed by
 * ShareSheetParam names. logEvent sends an event named after a ShareSheetEvent and copies in every
 * Bundle entry. Formatting is also done locally when a logger setting is on. getInstance returns
 * one instance per injector singleton scope, creating it on first request while holding a
 * class-wide lock.
 */
package app.feed;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShareSheetEventLogger
{
  public static SingletonHolder sInstance;
  public ScopedProvider2 mServiceLocator;
  public final TrackingEventFormatter mNativeLogger;
  public final LazyProvider2 mLazyLogger;
  
  public ShareSheetEventLogger(InjectorContext context)
  {
    this.mServiceLocator = new ScopedProvider2(1, context);
    this.mNativeLogger = new TrackingEventFormatter(context);
    this.mLazyLogger = ExperimentProvider.getProvider(context);
  }
  
  public static Bundle buildParams(boolean hasStory, ImmutableList directRecipients, ImmutableList eventStories, String offlineSendKey, String inspirationGroupSession)
  {
    Bundle bundle = new Bundle();
    bundle.putBoolean(ShareSheetParam.HAS_STORY.getName(), hasStory);
    // HAS_DIRECT is always false here, whatever the recipients list holds.
    bundle.putBoolean(ShareSheetParam.HAS_DIRECT.getName(), false);
    bundle.putString(ShareSheetParam.OFFLINE_SEND_KEY.getName(), offlineSendKey);
    bundle.putString(ShareSheetParam.INSPIRATION_GROUP_SESSION.getName(), inspirationGroupSession);
    // Both lists must be non-null, since size and copying are called on them directly.
    bundle.putInt(ShareSheetParam.DIRECT_RECIPIENTS_SIZE.getName(), directRecipients.size());
    ArrayList recipients = ArrayListFactory.create(directRecipients.size());
    ListUtils.addAll(recipients, directRecipients);
    bundle.putStringArrayList(ShareSheetParam.DIRECT_RECIPIENTS.getName(), recipients);
    bundle.putStringArrayList(ShareSheetParam.EVENT_STORIES.getName(), new ArrayList(eventStories));
    return bundle;
  }
  
  public static void logEvent(ShareSheetEventLogger logger, ShareSheetEvent event, Bundle params)
  {
    TrackingEventFormatter nativeLogger = logger.mNativeLogger;
    String eventName = event.getName();
    // Local formatting runs only when this setting is on, and its return value is not used.
    if (nativeLogger.logger.getBoolean(513, false)) {
      TrackingEventFormatter.formatEvent(eventName, params);
    }
    AnalyticsLogger5 analyticsLogger = (AnalyticsLogger5)ServiceLocator2.getService(0, 8195, logger.mServiceLocator);
    // The shared sink is created from the first analytics logger seen and is reused afterwards,
    // even if a later call's locator yields another logger.
    if (AnalyticsLoggerHolder5.sInstance == null) {
      AnalyticsLoggerHolder5.sInstance = new AnalyticsLoggerHolder5(analyticsLogger);
    }
    AnalyticsEventSink sink = AnalyticsLoggerHolder5.sInstance;
    AnalyticsEvent4 honeyEvent = new AnalyticsEvent4(event.getName());
    honeyEvent.putString("pigeon_reserved_keyword_module", event.getModuleName());
    // The uuid reserved key is written with a null value.
    honeyEvent.putString("pigeon_reserved_keyword_uuid", null);
    Iterator keyIterator = params.keySet().iterator();
    while (keyIterator.hasNext())
    {
      String key = (String)keyIterator.next();
      // Each Bundle key becomes an event field of the same name, with the value as Bundle.get
      // returns it.
      honeyEvent.putValue(key, params.get(key));
    }
    sink.log(honeyEvent);
  }
  
  // Lazily creates the shared instance within the injector's singleton scope
  public static final ShareSheetEventLogger getInstance(InjectorContext injectorContext)
  {
    synchronized (ShareSheetEventLogger.class)
    {
      // Makes sure the holder exists, then asks it whether this context needs a new instance.
      SingletonHolder holder = sInstance = SingletonHolder.ensure(sInstance);
      SingletonHolder currentHolder;
      ShareSheetEventLogger instance;
      try
      {
        if (holder.shouldCreate(injectorContext))
        {
          InjectorContext scopedContext = (InjectorContext)sInstance.getContext();
          // The instance is built with the holder's context rather than the caller's context.
          sInstance.A00 = new ShareSheetEventLogger(scopedContext);
        }
        currentHolder = sInstance;
        instance = (ShareSheetEventLogger)currentHolder.A00;
      }
      catch (Throwable e)
      {
        // On failure the scope is still exited and the error is rethrown; on success the scope is
        // exited only after the instance has been read.
        sInstance.exitScope();
        throw e;
      }
      currentHolder.exitScope();
      return instance;
    }
  }
}
