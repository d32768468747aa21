/*
 * Builds a composer configuration for publishing an inspiration story to a page.
 * createConfiguration first fills an inspiration configuration at the publish stage with editing
 * on. It then wraps that configuration and attaches the page target, different-voice data and
 * target data, all taken from the same page data. The session state provider is read so that an
 * existing session id is copied only when one is already set.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationStartReason;

public final class InspirationComposerConfigFactory
{
  public ScopedProvider2 mServiceLocator;
  public final LazyProvider2 mSessionStateProvider;
  
  public InspirationComposerConfigFactory(InjectorContext context)
  {
    this.mServiceLocator = new ScopedProvider2(6, context);
    this.mSessionStateProvider = ProviderFactory.getProvider(24977, context);
  }
  
  public final ComposerConfiguration createConfiguration(InspirationStartReason startReason, ComposerPageTargetData pageTargetData, ViewerContext viewerContext, String sessionId)
  {
    // This value becomes the composer session id below and is checked as non-empty there.
    String pageId = pageTargetData.A0L;
    // A single gatekeeper result drives both the story tray and the share prompt flags, so the two
    // are always on or off together.
    boolean showStoryTrayExperiment = ((GatekeeperStore)ServiceLocator2.getService(1, 41690, ((FeatureGate4)ServiceLocator2.getService(0, 16478, this.mServiceLocator)).mServiceLocator)).isEnabled(285585260417791L);
    InspirationConfigBuilder inspirationConfigBuilder = InspirationConfiguration.A00().A00(ComposerMode.of(ComposerStage.PUBLISH));
    inspirationConfigBuilder.setStartReason(startReason);
    inspirationConfigBuilder.mEnableEditing = true;
    inspirationConfigBuilder.mEntryPoint = 2;
    inspirationConfigBuilder.mShowStoryTray = showStoryTrayExperiment;
    inspirationConfigBuilder.mShowSharePrompt = showStoryTrayExperiment;
    // The sessionId argument serves both as the story bucket owner and, parsed below, as the
    // numeric target id.
    inspirationConfigBuilder.mStoryBucketOwnerId = sessionId;
    Preconditions6.checkNotEmpty(sessionId, "storyBucketOwnerId");
    inspirationConfigBuilder.setStoryBucket(InspirationStoryBucket.create());
    inspirationConfigBuilder.mComposerSessionId = pageId;
    Preconditions6.checkNotEmpty(pageId, "initialComposerSessionId");
    inspirationConfigBuilder.mFeatureSessionId = ((FeatureGate4)ServiceLocator2.getService(0, 16478, this.mServiceLocator)).getValue();
    boolean containsSessionId;
    SessionIdGenerator sessionIdGenerator = (SessionIdGenerator)mSessionStateProvider.get();
    // The null test on the generator's session id is made while holding its monitor; the id itself
    // is read afterwards through getSessionId.
    synchronized (sessionIdGenerator)
    {
      if (sessionIdGenerator.mSessionId != null) {
        containsSessionId = true;
      } else {
        containsSessionId = false;
      }
    }
    if (containsSessionId) {
      inspirationConfigBuilder.mSessionId = ((SessionIdGenerator)mSessionStateProvider.get()).getSessionId();
    }
    ComposerConfigurationBuilder composerConfigBuilder = InspirationComposerConfigBuilder.create(inspirationConfigBuilder.build());
    composerConfigBuilder.mPageTargetData = pageTargetData;
    DifferentVoiceDataBuilder differentVoiceDataBuilder = new DifferentVoiceDataBuilder();
    // Name and image come from the same page data values that setName and setImage use below, so
    // the voice data and the target data agree.
    differentVoiceDataBuilder.mTargetName = pageTargetData.A0N;
    differentVoiceDataBuilder.mTargetImage = pageTargetData.A0P;
    differentVoiceDataBuilder.mViewerContext = viewerContext;
    composerConfigBuilder.mDifferentVoiceData = new ComposerDifferentVoiceData(differentVoiceDataBuilder);
    TargetDataBuilder targetDataBuilder = ComposerTargetData.A00();
    // sessionId must parse as a decimal long: "12345" gives id 12345, while a non-numeric id
    // throws NumberFormatException.
    targetDataBuilder.mId = Long.parseLong(sessionId);
    TargetDataBuilder pageTargetDataBuilder = targetDataBuilder.setType(TargetType.PAGE);
    pageTargetDataBuilder.setName(pageTargetData.A0N);
    pageTargetDataBuilder.setImage(pageTargetData.A0P);
    composerConfigBuilder.setTargetData(pageTargetDataBuilder.build());
    return composerConfigBuilder.build();
  }
}
