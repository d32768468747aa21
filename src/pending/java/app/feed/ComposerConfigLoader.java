/*
 * Asynchronous step that takes a composer configuration, sets the stored page target data on it,
 * and then loads a page to finish it. The load result goes to a ComposerPageCallback holding the
 * updated configuration. The callback runs on an executor found through the page loader's own
 * locator.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ComposerConfigLoader
  implements AsyncTransform
{
  public final InspirationComposerConfigFactory mFactory;
  public final ComposerPageTargetData mPageTargetData;
  public final String mSessionId;
  
  public ComposerConfigLoader(InspirationComposerConfigFactory factory, ComposerPageTargetData pageTargetData, String sessionId)
  {
    this.mFactory = factory;
    this.mPageTargetData = pageTargetData;
    this.mSessionId = sessionId;
  }
  
  @Override
  public final ListenableFuture buildGraphQLQuery(Object input)
  {
    ComposerConfiguration composerConfiguration = (ComposerConfiguration)input;
    // A null input fails at once with NullPointerException, before any future is created.
    Preconditions.checkNotNull(composerConfiguration);
    ComposerConfigurationBuilder composerConfigBuilder = ComposerConfiguration.A00(composerConfiguration);
    composerConfigBuilder.mPageTargetData = this.mPageTargetData;
    ComposerPageLoader composerPageLoader = (ComposerPageLoader)ServiceLocator2.getService(3, 25324, this.mFactory.mServiceLocator);
    // The stored session id is what gets loaded as the page id, and the target type is fixed to
    // Page.
    String pageId = this.mSessionId;
    PageTargetType targetType = PageTargetType.Page;
    // Built before the load starts, so the callback receives a configuration that already carries
    // the page target data.
    ComposerConfiguration updatedConfiguration = composerConfigBuilder.build();
    return Futures.transform(composerPageLoader.load(pageId, targetType), new ComposerPageCallback(composerPageLoader, updatedConfiguration, targetType), (Executor)ServiceLocator2.getService(4, 8272, composerPageLoader.mServiceLocator));
  }
}
