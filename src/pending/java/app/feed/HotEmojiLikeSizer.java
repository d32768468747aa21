/*
 * Builds list items for UserMessage models whose reaction object carries a non-empty key, sizing
 * the emoji from the model's tags. canHandle checks the type name, the key at field 461 of object
 * 18 and that a user resolves. createItem reads the same key, so it must only see models that
 * canHandle accepted. The helper, the resources and the feature gate come from the injector
 * provider at indices 0, 1 and 2 on each createItem call.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;

public final class HotEmojiLikeSizer implements ModelHandler {
  public ScopedProvider2 injector;

  public HotEmojiLikeSizer(InjectorContext injectorContext) {
    injector = new ScopedProvider2(3, injectorContext);
  }

  @Override
  public final boolean canHandle(Object model) {
    if (StringUtil.isEqual(((TreeJNI) model).getTypeName(), "UserMessage")) {
      GSTModelShape1S0000000 reaction = GSTModelShape1S0000000.A1O((ModelValue) model, 18);
      if (!StringUtil.isEmpty(reaction != null ? reaction.AHs(461) : null)) {
        return MessageItemHelper.findUser(model) != null;
      }
    }
    return false;
  }

  @Override
  public final ListItem createItem(Object model, RenderContext resources, 
      FreddieMessengerParams params) {
    GSTModelShape1S0000000 reaction = GSTModelShape1S0000000.A1O((ModelValue) model, 18);
    String mappedEmojiSize;
    if (reaction != null) {
      mappedEmojiSize = reaction.AHs(461);
    } else {
      mappedEmojiSize = null;
    }
    // Throws NullPointerException when the reaction or its key is missing, a case that canHandle
    // rules out.
    Preconditions.checkNotNull(mappedEmojiSize);
    String reactionKey = mappedEmojiSize;
    MessageItemHelper helper = (MessageItemHelper) ServiceLocator2.get(0, 26037, this.injector);
    ItemBuilder itemBuilder = new ItemBuilder();
    helper.populate(itemBuilder, model, resources, params);
    // The reaction key replaces whatever id populate set.
    itemBuilder.id = reactionKey;
    GSTModelShape1S0000000.A3i(model, 1277857767);
    GSTModelShape1S0000000 user = (GSTModelShape1S0000000) model;
    ImmutableCollection tags = user.AHq(420);
    int emojiSize;
    // Only the first "key:value" size tag is looked at; every other outcome leaves the size at 0.
    sizeLookup: {
      // With the gate off for this key, no tag is read and the size is 0.
      if (((EmojiFeatureGate) ServiceLocator2.get(2, 16429, this.injector)).isEnabled(reactionKey)) {
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
          String key = (String) iterator.next();
          if (!key.startsWith("hot_emoji_size") && !key.startsWith("emoji_like")) {
            continue;
          }
          // A limit of 2 splits only at the first colon, so "emoji_like:medium:x" yields
          // "medium:x", which falls to the default case. A tag with no colon gives one part, and
          // the search moves on to the next tag.
          String[] parts = key.split(":", 2);
          if (parts.length == 2) {
            EmojiResources emojiResources = (EmojiResources) ServiceLocator2.get(1, 26105, this.injector);
            String mapEmojiLike = parts[1];
            if (!Strings.isNullOrEmpty(mapEmojiLike)) {
              Integer sizePreference;
              switch (mapEmojiLike) {
                case "medium":
                  sizePreference = Constants.TYPE_ANIMATED_IMAGE;
                  break;
                case "large":
                  sizePreference = Constants.TYPE_NONE;
                  break;
                default:
                  sizePreference = Constants.TYPE_IMAGE;
                  break;
              }
              // Only a positive factor yields a size: the pixel height of
              // emoji_skin_tone_picker_height is scaled by the converted factor and truncated to
              // int.
              float sizeFactor = EmojiSizeUtil.getSizeFactor(sizePreference);
              if (sizeFactor > 0.0F) {
                emojiSize = (int) (EmojiSizeUtil.convertSizeEndValueForHotEmojilikes(sizeFactor)
                    * emojiResources.context.getResources()
                        .getDimensionPixelSize(R.dimen.emoji_skin_tone_picker_height));
                break sizeLookup;
              }
            }
            // Reached for the first tag that has a value part when that part is empty or its
            // factor is not positive, for example "hot_emoji_size:". This ends the loop with size
            // 0.
            break;
          }
        }
      }
      emojiSize = 0;
    }
    itemBuilder.emojiSize = emojiSize;
    return new ImmutableListItem(itemBuilder);
  }
}
