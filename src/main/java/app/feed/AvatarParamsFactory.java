package app.feed;

/** The params (picture kind and uri) an avatar component is given. */
public interface AvatarParamsFactory {
}
