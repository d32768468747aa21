/*
 * Collects a composer target's id, type, name, profile picture URI and group post status, and
 * build hands this builder to the ComposerTargetData constructor.
 */
package app.feed;

import com.facebook.ipc.composer.model.ComposerTargetData;

/** Builder of ComposerTargetData. */
public final class ComposerTargetDataBuilder {
    /**
     * No setter exists; if not assigned directly, the id stays 0.
     */
    public long targetId;
    /**
     * A builder whose type is never set builds an undirected target.
     */
    public TargetType targetType = TargetType.UNDIRECTED;
    public String targetName;
    public String targetProfilePicUri;
    public com.facebook.graphql.enums.GraphQLGroupPostStatus groupPostStatus;

    public ComposerTargetDataBuilder setTargetType(TargetType type) {
        this.targetType = type;
        return this;
    }

    public ComposerTargetDataBuilder setTargetName(String name) {
        this.targetName = name;
        return this;
    }

    public ComposerTargetDataBuilder setTargetProfilePicUri(String uri) {
        this.targetProfilePicUri = uri;
        return this;
    }

    public ComposerTargetDataBuilder setGroupPostStatus(com.facebook.graphql.enums.GraphQLGroupPostStatus status) {
        this.groupPostStatus = status;
        return this;
    }

    /**
     * Each call makes a new ComposerTargetData from the builder's current fields.
     */
    public ComposerTargetData build() {
        return new ComposerTargetData(this);
    }
}
