/*
 * Checks that a player's attached plugins are present and stacked in the expected order for its
 * origin and player type. The constructor joins six plugin groups from ConditionInputs into
 * requiredPlugins, and that list's order is the stacking order being checked. checkReusable picks
 * the expected plugin set and ordering rules for the state. checkPluginOrder then fills
 * lackPlugins and wrongOrderPlugins and records a reason. logDetails reports those two lists next
 * to the actual plugin list.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

final public class PluginOrderCondition extends ReuseCondition {
   public final List requiredPlugins = new ArrayList();
   public final List lackPlugins;
   public final List wrongOrderPlugins;

   public PluginOrderCondition(ConditionInputs inputs) {
      super(ConditionNames.getName(Constants.VALUE_23));
      // The order of these six calls sets each plugin's index in checkPluginOrder, so reordering
      // them changes which order rules fail.
      this.requiredPlugins.addAll((Collection)inputs.getPluginsByType().get(ComponentKeys.getKey(Constants.VALUE_0)));
      this.requiredPlugins.addAll((Collection)inputs.getPluginsByType().get(ComponentKeys.getKey(Constants.VALUE_1)));
      this.requiredPlugins.addAll((Collection)inputs.getPluginsByType().get(ComponentKeys.getKey(Constants.VALUE_12)));
      this.requiredPlugins.addAll((Collection)inputs.getPluginsByType().get(ComponentKeys.getKey(Constants.VALUE_23)));
      this.requiredPlugins.addAll((Collection)inputs.getPluginsByType().get(ComponentKeys.getKey(Constants.VALUE_34)));
      this.requiredPlugins.addAll((Collection)inputs.getPluginsByType().get(ComponentKeys.getKey(Constants.VALUE_42)));
      this.lackPlugins = new ArrayList();
      this.wrongOrderPlugins = new ArrayList();
      this.loggable = false;
   }

   private boolean checkPluginOrder(List expectedPlugins, List orderRules) {
      // Maps each plugin to its index in requiredPlugins. If a name occurs twice, the later index
      // wins.
      HashMap positions = new HashMap();

      for(int index = 0; index < this.requiredPlugins.size(); ++index) {
         positions.put(this.requiredPlugins.get(index), index);
      }

      Iterator iterator = expectedPlugins.iterator();

      // Each expected plugin that is absent from the list is added to lackPlugins, matched by its
      // value string.
      while(iterator.hasNext()) {
         String pluginName = ((PluginType)iterator.next()).value;
         if (!positions.containsKey(pluginName)) {
            this.lackPlugins.add(pluginName);
         }
      }

      iterator = orderRules.iterator();

      while(iterator.hasNext()) {
         PluginOrderRule rule = (PluginOrderRule)iterator.next();
         boolean bothPresent;
         // A rule is checked only when both of its plugins are present; otherwise it is skipped.
         if (positions.containsKey(rule.below.value)) {
            bothPresent = positions.containsKey(rule.above.value);
         } else {
            bothPresent = false;
         }

         // A violation is when the above plugin has a smaller index than the below plugin.
         // Example: requiredPlugins [A, B] gives A=0 and B=1. A rule with above A and below B
         // compares 0 < 1 and adds "Should below:B, should above: A".
         if (bothPresent && (Integer)positions.get(rule.above.value) < (Integer)positions.get(rule.below.value)) {
            this.wrongOrderPlugins.add(new StringBuilder("Should below:").append(rule.below.value).append(", should above: ").append(rule.above.value).toString());
         }
      }

      Integer reason;
      // Missing plugins take priority over order violations. With neither, true is returned and
      // result is left as it was. The list entries remain after the call so that logDetails can
      // report them.
      if (!this.lackPlugins.isEmpty()) {
         reason = Constants.VALUE_8;
      } else {
         if (this.wrongOrderPlugins.isEmpty()) {
            return true;
         }

         reason = Constants.VALUE_9;
      }

      this.result = ConditionResults.create(reason);
      return false;
   }

   @Override
   public final void logDetails(ReuseLogger logger, ReuseState state) {
      AnalyticsEventBuilder event = ReuseLogger.createEvent(logger, this, state);
      if (event != null) {
         event.putList("lack_plugins", this.lackPlugins);
         event.putList("wrong_order_plugins", this.wrongOrderPlugins);
         event.putList("actual_plugins", this.requiredPlugins);
         event.send();
      }
   }

   @Override
   public final boolean checkReusable(ReuseState state, FeatureFlags10 flags) {
      Integer reason;
      ArrayList rules;
      // An empty plugin list fails at once with VALUE_14, before the origin or player type is
      // looked at.
      if (!this.requiredPlugins.isEmpty()) {
         // Cases are tried in this order: primary inline, secondary inline, any WATCH player, then
         // a watch-and-browse origin. Anything else fails with VALUE_10.
         if (PlayerOrigin.PRIMARY_INLINE.equals(state.origin) && PlayerType.INLINE_PLAYER.equals(state.playerType)) {
            ArrayList plugins = new ArrayList();
            plugins.add(PluginType.COVER_IMAGE_PLUGIN);
            plugins.add(PluginType.PLAY_ICON_PLUGIN);
            plugins.add(PluginType.LOADING_SPINNER_PLUGIN);
            plugins.add(PluginType.INLINE_VIDEO_END_SCREEN_PLUGIN);
            plugins.add(PluginType.INLINE_SOUND_TOGGLE_PLUGIN);
            rules = new ArrayList();
            rules.add(new PluginOrderRule(this, PluginType.COVER_IMAGE_PLUGIN, PluginType.PLAY_ICON_PLUGIN));
            rules.add(new PluginOrderRule(this, PluginType.COVER_IMAGE_PLUGIN, PluginType.LOADING_SPINNER_PLUGIN));
            rules.add(new PluginOrderRule(this, PluginType.COVER_IMAGE_PLUGIN, PluginType.INLINE_VIDEO_END_SCREEN_PLUGIN));
            return this.checkPluginOrder(plugins, rules);
         }

         if (PlayerOrigin.SECONDARY_INLINE.equals(state.origin) && PlayerType.INLINE_PLAYER.equals(state.playerType)) {
            ArrayList plugins = new ArrayList();
            plugins.add(PluginType.COVER_IMAGE_PLUGIN);
            plugins.add(PluginType.LOADING_SPINNER_PLUGIN);
            plugins.add(PluginType.INLINE_SOUND_TOGGLE_PLUGIN);
            ArrayList inlineRules = new ArrayList();
            inlineRules.add(new PluginOrderRule(this, PluginType.COVER_IMAGE_PLUGIN, PluginType.LOADING_SPINNER_PLUGIN));
            return this.checkPluginOrder(plugins, inlineRules);
         }

         // The third watch rule names INLINE_VIDEO_END_SCREEN_PLUGIN, which is not in the expected
         // set. That rule is therefore checked only when the plugin is actually attached.
         if (PlayerType.WATCH.equals(state.playerType)) {
            ArrayList plugins = new ArrayList();
            plugins.add(PluginType.COVER_IMAGE_PLUGIN);
            plugins.add(PluginType.WARION_PLAYER_CONTROLS);
            plugins.add(PluginType.LOADING_SPINNER_PLUGIN);
            plugins.add(PluginType.INLINE_SOUND_TOGGLE_PLUGIN);
            ArrayList watchRules = new ArrayList();
            watchRules.add(new PluginOrderRule(this, PluginType.COVER_IMAGE_PLUGIN, PluginType.WARION_PLAYER_CONTROLS));
            watchRules.add(new PluginOrderRule(this, PluginType.COVER_IMAGE_PLUGIN, PluginType.LOADING_SPINNER_PLUGIN));
            watchRules.add(new PluginOrderRule(this, PluginType.COVER_IMAGE_PLUGIN, PluginType.INLINE_VIDEO_END_SCREEN_PLUGIN));
            return this.checkPluginOrder(plugins, watchRules);
         }

         PlayerOrigin origin = state.origin;
         // The origin is null-checked because its source name is read. For this origin only the
         // presence of one controls plugin is checked, against an empty rule list; in this branch
         // rules holds that expected plugin list.
         if (origin != null && OriginSource.WATCH_AND_BROWSE.toString().equals(origin.sourceName)) {
            rules = new ArrayList();
            rules.add(PluginType.WATCH_AND_MORE_VIDEO_CONTROLS);
            return this.checkPluginOrder(rules, new ArrayList());
         }

         reason = Constants.VALUE_10;
      } else {
         reason = Constants.VALUE_14;
      }

      this.result = ConditionResults.create(reason);
      return false;
   }
}
