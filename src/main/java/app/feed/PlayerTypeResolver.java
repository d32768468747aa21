/*
 * Maps a requested player type to the one to use. When the VideoAdConfig check is off, video-home
 * players become WATCH, and so do inline players opened from video home.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class PlayerTypeResolver {
    public static volatile PlayerTypeResolver instance;
    public ScopedProvider2 injectorProvider;

    public PlayerTypeResolver(InjectorContext injectorContext) {
        this.injectorProvider = new ScopedProvider2(1, injectorContext);
    }

    public final PlayerType resolvePlayerType(PlayerType playerType, PlayerOrigin playerOrigin) {
        boolean videoHomeGatekeeper =
                ((VideoAdConfig) ServiceLocator2.get(0, 16885, this.injectorProvider)).isEnabled();

        // Only this disabled branch remaps anything. Inline players from other origins, and every
        // other type, fall through unchanged.
        if (!videoHomeGatekeeper) {
            if (playerType == PlayerType.VIDEO_HOME_PLAYER) {
                return PlayerType.WATCH;
            }

            PlayerType playerTypeToReturn = PlayerType.INLINE_PLAYER;
            if (playerType == playerTypeToReturn) {
                if (playerOrigin.isOrigin(OriginSource.VIDEO_HOME)) {
                    return PlayerType.WATCH;
                }
                return playerTypeToReturn;
            }
        }
        return playerType;
    }
}
