package app.feed;

import com.facebook.ipc.composer.model.ComposerTargetData;

/** Builder of ComposerTargetData. */
public final class ComposerTargetDataBuilder {
    public long targetId;
    public TargetType targetType = TargetType.UNDIRECTED;
    public String targetName;
    public String targetProfilePicUri;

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

    public ComposerTargetData build() {
        return new ComposerTargetData(this);
    }
}
