/*
 * Mutable holder whose fields ComposerIntegrationKey's constructor copies into an immutable key.
 */
package app.feed;

import com.facebook.tagging.model.TaggingProfile;

public final class ComposerIntegrationKeyBuilder {
  public TaggingProfile taggingProfile;
  public Integer composerIntegrationType;
}
