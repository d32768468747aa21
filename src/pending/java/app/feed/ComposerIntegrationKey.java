/*
 * Immutable key built from a ComposerIntegrationKeyBuilder, whose equals and hashCode let it be
 * compared and used in hashed collections by its integration type and tagging profile.
 */
package app.feed;

import com.facebook.tagging.model.TaggingProfile;

public final class ComposerIntegrationKey {
  public final Integer composerIntegrationType;
  public final TaggingProfile taggingProfile;

  public ComposerIntegrationKey(ComposerIntegrationKeyBuilder builder) {
    Integer composerIntegrationType = builder.composerIntegrationType;
    ModelUtil.checkNotNull(composerIntegrationType,
        "composerIntegrationType");
    this.composerIntegrationType = composerIntegrationType;
    this.taggingProfile = builder.taggingProfile;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ComposerIntegrationKey) {
      ComposerIntegrationKey composerIntegrationKey =
          (ComposerIntegrationKey) o;
      if (this.composerIntegrationType == composerIntegrationKey.composerIntegrationType
          && ModelUtil.equal(this.taggingProfile, composerIntegrationKey.taggingProfile)) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The type is folded in first as 31 plus its value, or 30 when null, so type 5 contributes 36
    // before ModelUtil.hash mixes in taggingProfile.
    return ModelUtil.hash(31 + (this.composerIntegrationType == null
        ? -1
        : this.composerIntegrationType.intValue()), this.taggingProfile);
  }
}
