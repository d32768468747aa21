/*
 * Renders a list of sticker tags as padded rows and reports tag clicks and visibility through the
 * dispatcher event. onCreateLayout hands stickerTags to a diff section whose render handler routes
 * back into handleEvent to build each row. Each row registers a click handler whose params carry
 * the context and the tag title. The click branch and onViewportChanged both read the dispatcher
 * from the component in the context scope and send it a DialogEvent with a payload. Equivalence
 * compares the three annotated props.
 */
package app.feed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.stickers.model.StickerTag;

import java.util.BitSet;
import java.util.List;
import java.util.Locale;

public final class StickerTagsSectionComponent extends Component2 {

   @Comparable(type = 13)
   public String impressionId;

   @Comparable(type = 13)
   public String rankingId;

   @Comparable(type = 5)
   public List<StickerTag> stickerTags;
   /**
    * dispatcher is left out of isEquivalentTo, so components that differ only in dispatcher
    * compare as equivalent.
    */
   public ComponentEvent dispatcher;

   @Override
   public final boolean isEquivalentTo(Component2 component) {
      if (this == component) {
         return true;
      }

      if (component == null || getClass() != component.getClass()) {
         return false;
      }

      // Each field is compared null-safely: both null counts as equal, one null as different.
      final StickerTagsSectionComponent tagSsComponent = (StickerTagsSectionComponent) component;
      if (impressionId != null
            ? !impressionId.equals(tagSsComponent.impressionId)
            : tagSsComponent.impressionId != null) {
         return false;
      }

      if (rankingId != null
            ? !rankingId.equals(tagSsComponent.rankingId)
            : tagSsComponent.rankingId != null) {
         return false;
      }

      if (stickerTags != null
            ? !stickerTags.equals(tagSsComponent.stickerTags)
            : tagSsComponent.stickerTags != null) {
         return false;
      }

      return true;
   }

   @Override
   public final ComponentLayout2 onCreateLayout(ComponentContext3 componentContext) {
      final List<StickerTag> stickerTags = this.stickerTags;
      final ComponentLayoutBuilder componentLayoutBuilder = ComponentLayout2.builder();

      final DiffSectionBuilder diffSectionBuilder =
                DiffSectionBuilderFactory
                        .create(componentContext);

      diffSectionBuilder.setData(stickerTags);
      // This handler id must match the row-rendering case in handleEvent, which reads the context
      // back as _params[0].
      diffSectionBuilder.setRenderEventHandler(
            ComponentHelper2.newEventHandler(componentContext, 239257522, new Object[] {componentContext}));

      componentLayoutBuilder
            .add(diffSectionBuilder);

      return componentLayoutBuilder.result;
   }


   @Override
   public final Object handleEvent(
         ComponentEvent componentEvent,
         Object o) {
      // Unknown ids fall through to default and return null; the click branch also returns null
      // after sending its event.
      switch (componentEvent.id) {
         // Click on a sticker tag
         case 1807440369: {
            final Object[] _params = componentEvent.params;
            final ComponentContext3 componentContext = (ComponentContext3) _params[0];
            // Holds the localized tag title packed as the second param when the row was built.
            final String placeholder = (String) _params[1];
            final ComponentEvent dispatcher;
            final ComponentEvent dispatcher2;
            // Without a scope there is no dispatcher and the click is dropped.
            if (componentContext.getScope() == null) {
               dispatcher = null;
               dispatcher2 = null;
            } else {
               dispatcher = ((StickerTagsSectionComponent) componentContext.getScope()).dispatcher;
               dispatcher2 = dispatcher;
            }

            // A click is only forwarded when both a dispatcher and a title exist, wrapped in a
            // StickerTagClickPayload.
            if (dispatcher != null && placeholder != null) {
               final StickerTagClickPayload clickPayload = new StickerTagClickPayload(placeholder);
               final DialogEvent dialogEvent = new DialogEvent();
               dialogEvent.payload = clickPayload;
               dispatcher2.owner.getEventDispatcher().handleEvent(dispatcher2, dialogEvent);
            }
         }
         break;
         // Renders one sticker tag row
         case 239257522: {
            // o is the DiffEvent for one row; its model is the StickerTag to render.
            final DiffEvent diffEvent = (DiffEvent) o;
            final Object[] _params = componentEvent.params;
            final ComponentContext3 componentContext = (ComponentContext3) _params[0];
            final StickerTag stickerTag = (StickerTag) diffEvent.model;
            final ComponentResultBuilder componentResultBuilder = ComponentFactory4.builder();
            final ColumnBuilder columnBuilder =
                      RowComponent.create(componentContext);

            columnBuilder.paddingRes(Edge.ALL, R.dimen.action_text_margin_top);
            {
               ComponentBuilderCBuilderShape3_0S0400000 builder =
                        new ComponentBuilderCBuilderShape3_0S0400000(652);

               // Attaches new StickerTagProps to the builder; the tag is then stored and bit 0 set
               // to mark that required prop as supplied.
               ComponentBuilderCBuilderShape3_0S0400000.AAX(
                     builder,
                     componentContext,
                     new StickerTagProps(
                           componentContext.androidContext));

               ((StickerTagProps) builder.A00).tag = stickerTag;
               ((BitSet) builder.A03).set(0);
               final String localizedTagTitle;
               {
                  // The tag title is resolved under the English locale, then the app locale is restored
                  final Context context = componentContext.androidContext;
                  final String tagTitle = stickerTag.A02;
                  final Resources resources = context.getResources();
                  final Configuration configuration = resources.getConfiguration();
                  // When the app language is already English the title is localized directly;
                  // otherwise the shared configuration is switched to English, the title is
                  // localized, and the previous locale is restored.
                  if (Locale.ENGLISH.getLanguage().equals(configuration.locale.getLanguage())) {
                     localizedTagTitle = StickerTagLocalizer.localize(context, tagTitle);
                  } else {
                     final Locale currentLocale = configuration.locale;
                     final Locale locale = Locale.ENGLISH;
                     configuration.locale = locale;
                     // Resources are updated in place, so other lookups on the same Resources see
                     // English until the restore below runs.
                     resources.updateConfiguration(configuration, null);
                     localizedTagTitle = StickerTagLocalizer.localize(context, tagTitle);
                     configuration.locale = currentLocale;
                     resources.updateConfiguration(configuration, null);
                     final Locale updatedLocale = configuration.locale;
                     // If the restored locale does not match the saved one, the mismatch is only
                     // logged and rendering continues.
                     if (!updatedLocale.equals(currentLocale)) {
                        Logger2
                              .error("StickerTagsUtils", "Failed to switch back to app locale");
                     }
                  }
               }

               // The context and title become the click params read back as _params[0] and
               // _params[1].
               final Object[] _params2 = {componentContext, localizedTagTitle};
               builder.ACU(ComponentHelper2
                        .newEventHandler(
                              componentContext,
                              1807440369,
                              _params2));

               // Checks that the single required prop, marked by bit 0 above, was supplied before
               // the child is added.
               ComponentUtils2
                     .checkArgs(1, (BitSet) builder.A03, (String[]) builder.A01);

               columnBuilder.child(
                     (StickerTagProps)
                           builder.A00);
            }

            // The padded row becomes the root of the rendered result for this tag.
            componentResultBuilder.root = columnBuilder.column;
            return componentResultBuilder.build();
         }
         default:
      }

      return null;
   }

   @Override
   public final void onViewportChanged(
         ComponentContext3 componentContext,
         boolean visible,
         boolean fullyVisible,
         long magnitude,
         int position,
         int range,
         ComponentCallbacks callbacks,
         int visibility) {
      final List<StickerTag> stickerTags = this.stickerTags;
      // Nothing is sent while not visible or when the list is empty; stickerTags must be non-null
      // because isEmpty is called on it.
      if (!visible || stickerTags.isEmpty()) {
         return;
      }

      final ComponentEvent dispatcher;
      if (componentContext.getScope() == null) {
         dispatcher = null;
      } else {
         dispatcher = ((StickerTagsSectionComponent) componentContext.getScope()).dispatcher;
      }

      if (dispatcher != null) {
         // The whole tag list is sent on every visible callback; the other viewport arguments are
         // not used.
         final StickerTagsPayload stickerTagsPayload = new StickerTagsPayload(stickerTags);
         final DialogEvent dialogEvent = new DialogEvent();
         dialogEvent.payload = stickerTagsPayload;
         dispatcher.owner.getEventDispatcher().handleEvent(dispatcher, dialogEvent);
      }
   }

   @Override
   public final boolean isEquivalentObject(Object other) {
      // A non-Component2 argument makes the cast throw ClassCastException rather than return
      // false.
      return isEquivalentTo((Component2) other);
   }

   public StickerTagsSectionComponent() {
      super("StickerTagsSectionComponent");
   }
};
