/*
 * Handles a tap on a Watch topic. It takes the topic type of the plugin's first topic node, logs a
 * "video_home_click" event when logging data is there, and opens a topic screen. An experiment
 * flag chooses between the intent for a resolved component with a target fragment and the intent
 * for an activity class resolved from a registry. Nothing opens when there are no topic nodes.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeFeedTopicType;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.video.watch.plugins.WatchTopicsPlugin;

import java.util.Locale;

public final class TopicClickListener implements View.OnClickListener {
    public final WatchTopicsPlugin plugin;
    public final String topicText;

    public TopicClickListener(WatchTopicsPlugin watchTopicsPlugin, String topicText) {
        this.plugin = watchTopicsPlugin;
        this.topicText = topicText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String str;
        TopicSelection topicSelection = this.plugin.A04;
        // The type enum is lowercased with Locale.US, so the string does not depend on the device
        // locale. With no nodes, str stays null.
        if (!topicSelection.topicNodes.isEmpty()) {
            str = ((GraphQLVideoHomeFeedTopicType) ((GQLTypeModelWTreeShape1S0000000) topicSelection.topicNodes.get(0))
                    .A0F(-834248630, GraphQLVideoHomeFeedTopicType.class, 2,
                    GraphQLVideoHomeFeedTopicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).toString().toLowerCase(Locale.US);
        } else {
            str = null;
        }
        WatchTopicsPlugin watchTopicsPlugin = this.plugin;
        PlayerOrigin playerOrigin = ((PlayerPluginBase) watchTopicsPlugin).playerOrigin;
        // Logging needs both a player origin and video logging info. If either is missing, the
        // click is not logged, but navigation still happens.
        if (playerOrigin != null) {
            VideoLoggingInfo loggingInfo = watchTopicsPlugin.A03;
            if (loggingInfo != null) {
                ErrorLogger logger = (ErrorLogger) ServiceLocator2.resolve(4, 33210, watchTopicsPlugin.A00);
                EventDataProvider eventData = EventDataFactory.create(playerOrigin, false, loggingInfo);
                ClientEvent clickEvent = new ClientEvent("video_home_click");
                eventData.addTo(clickEvent);
                ErrorLogger.logEvent(logger, clickEvent);
            }
        }
        // Both branches need a non-null topic. When the flag is on but str is null, the else
        // branch is also skipped.
        if (((ExperimentStore2) ServiceLocator2.resolve(5, 16652, this.plugin.A00)).config.getBoolean(284051957353777L) && str != null) {
            WatchTopicsPlugin watchTopicsPlugin2 = this.plugin;
            TopicFeedComponentHolder componentHolder = (TopicFeedComponentHolder) ServiceLocator2.resolve(1, 41225, watchTopicsPlugin2.A00);
            Context context = watchTopicsPlugin2.getContext();
            String str2 = watchTopicsPlugin2.A06;
            // The plugin's A06 value is sent as the entry point together with the lowercased
            // topic.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setComponent((ComponentName) componentHolder.componentName.get());
            intent.putExtra("target_fragment", 562);
            intent.putExtra("topic", str);
            intent.putExtra("topic_entry_point", str2);
            IntentLauncher.startActivity(intent, context);
        } else if (str != null) {
            WatchTopicsPlugin watchTopicsPlugin3 = this.plugin;
            ServiceHolder6 serviceHolder = (ServiceHolder6) ServiceLocator2.resolve(0, 41171, watchTopicsPlugin3.A00);
            Context context2 = watchTopicsPlugin3.getContext();
            String str3 = this.topicText;
            Intent intent2 = new Intent(context2, (Class) ServiceLocator2.resolve(0, 41172, serviceHolder.registry));
            intent2.putExtra("extra_topic_text", str3);
            intent2.putExtra("extra_topic", str);
            IntentLauncher.startActivity(intent2, context2);
        }
    }
}
