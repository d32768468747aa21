/*
 * Function that ignores its input and delegates to
 * InspirationComposerConfigFactory.createConfiguration, passing the stored start reason, page data
 * and session id.
 */
package app.feed;

import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.google.common.base.Function;

public final class ComposerPageTargetFunction
  implements Function
{
  public final InspirationComposerConfigFactory mFactory;
  public final ComposerPageTargetData mPageTargetData;
  public final String mSessionId;
  public final InspirationStartReason mStartReason;
  
  public ComposerPageTargetFunction(InspirationComposerConfigFactory factory, InspirationStartReason startReason, ComposerPageTargetData pageTargetData, String sessionId)
  {
    this.mFactory = factory;
    this.mStartReason = startReason;
    this.mPageTargetData = pageTargetData;
    this.mSessionId = sessionId;
  }
  
  @Override
  public final Object apply(Object input)
  {
    InspirationComposerConfigFactory factory = this.mFactory;
    // The viewer context is fetched on each apply rather than at construction, so it reflects the
    // context at the moment the function runs.
    return factory.createConfiguration(this.mStartReason, this.mPageTargetData, ((ViewerContextProvider)ServiceLocator2.getService(5, 8448, factory.mServiceLocator)).getViewerContext(), this.mSessionId);
  }
}
