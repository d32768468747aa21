/*
 * Builds one-line debug descriptions of a video attachment's broadcast state and routes them to
 * DebugLogger. logBroadcastStatus first checks isLoggingEnabled. It then walks from the attachment
 * to the first element of AHq(30), that element's AHd(928) node and the node's status, producing
 * one of three messages that logDebug writes. Lookups pass 0 for DebugLogger and 1 for
 * GatekeeperStore to the shared scoped provider.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;

public final class BroadcastStatusLogger {
    public ScopedProvider2 provider;

    public BroadcastStatusLogger(InjectorContext injector) {
        this.provider = new ScopedProvider2(2, injector);
    }

    /**
     * Writes under the BroadcastStatusUpdateDebugLogger tag with the caller's debug tag, but only
     * while DebugLogger reports itself enabled.
     */
    public final void logDebug(String logMessage, String debugTag) {
        if (((DebugLogger) ServiceLocator2.get(0, 33750, this.provider)).isEnabled()) {
            ((DebugLogger) ServiceLocator2.get(0, 33750, this.provider)).log("BroadcastStatusUpdateDebugLogger", logMessage, debugTag);
        }
        ((GatekeeperStore) ServiceLocator2.get(1, 41690, this.provider)).isEnabled(283635345263096L);
    }

    /**
     * True when either DebugLogger is enabled or the gatekeeper id passes; the DebugLogger check
     * comes first and short-circuits the gatekeeper lookup.
     */
    public final boolean isLoggingEnabled() {
        if (((DebugLogger) ServiceLocator2.get(0, 33750, this.provider)).isEnabled() || ((GatekeeperStore) ServiceLocator2.get(1, 41690, this.provider)).isEnabled(283635345263096L)) {
            return true;
        }
        return false;
    }

    public final void logBroadcastStatus(String component, GSTModelShape1S0000000 storyAttachment, String screen) {
        String logMessage;
        // Returns before touching the model, so no message is built while logging is off.
        if (!isLoggingEnabled()) {
            return;
        }
        // A null attachment, an empty AHq(30) list or a null AHd(928) on its first element each
        // give, for component Feed, "Feed: No media model found". The checks short-circuit in that
        // order, so get(0) never runs on an empty list.
        if (storyAttachment == null || ListUtils.isEmpty(storyAttachment.AHq(30)) || ((GSTModelShape1S0000000) storyAttachment.AHq(30).get(0)).AHd(928) == null) {
            logMessage = StringFormatUtil.formatStrLocaleSafe("%s: No media model found", component);
        } else {
            GSTModelShape1S0000000 media = (GSTModelShape1S0000000) storyAttachment.AHq(30).get(0);
            GSTModelShape1S0000000 broadcastStatus = media.AHd(928);
            GraphQLVideoBroadcastStatus status = broadcastStatus.A51();
            // A node that has no status gives the "No broadcast status found" message instead.
            if (status != null) {
                ImmutableCollection styles = media.AHq(403);
                // Each style name is followed by a comma, so styles A and B give "A,B," and an
                // empty collection gives an empty string.
                StringBuilder styleList = new StringBuilder();
                Iterator styleIterator = styles.iterator();
                while (styleIterator.hasNext()) {
                    styleList.append(((GraphQLStoryAttachmentStyle) styleIterator.next()).name()).append(",");
                }
                ImmutableCollection autoplayPaths = media.AHq(402);
                StringBuilder autoPlayBuilder = new StringBuilder();
                Iterator autoplayIterator = autoplayPaths.iterator();
                while (autoplayIterator.hasNext()) {
                    TreeJNI autoplayPath = (GSTModelShape1S0000000) autoplayIterator.next();
                    // Each autoplay entry adds two booleans read with fixed keys, for example
                    // "cell=true&wifi=false,".
                    autoPlayBuilder.append("cell=").append(autoplayPath.getBooleanValue(1555928294)).append("&").append("wifi=").append(autoplayPath.getBooleanValue(1556527769)).append(",");
                }
                // Example result: "Feed <status name> PlayableUrl=<AHs(339) value> StyleList=A,B,
                // AutoPlay=cell=true&wifi=false,".
                logMessage = StringFormatUtil.formatStrLocaleSafe("%s %s PlayableUrl=%s StyleList=%s AutoPlay=%s", component, status.name(), broadcastStatus.AHs(339), styleList.toString(), autoPlayBuilder.toString());
            } else {
                logMessage = StringFormatUtil.formatStrLocaleSafe("%s: No broadcast status found", component);
            }
        }
        // The screen argument becomes the debug tag.
        logDebug(logMessage, screen);
    }
}
