/*
 * Builds the composer's row of attachment buttons. A gatekeeper long value picks one of two fixed
 * orderings of attachment types. For each type in that ordering, the type's badge from
 * attachmentState is compared with selectedValue, and a matching type gets an
 * AttachmentButtonComponent. The buttons are placed in a wrapping row, or null is returned when
 * none match. restoreState refreshes only attachmentState.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

public final class AttachmentButtonRowComponent extends Component {
   /**
    * Both orderings hold the same six types; index 0 starts with FILE and index 1 starts with
    * PHOTO.
    */
   public static final ButtonHighlight[][] attachmentTypeGroups = new ButtonHighlight[][]{{ButtonHighlight.FILE, ButtonHighlight.PLACE_RECOMMENDATION, ButtonHighlight.PHOTO, ButtonHighlight.GIF, ButtonHighlight.AVATAR, ButtonHighlight.STICKER}, {ButtonHighlight.PHOTO, ButtonHighlight.GIF, ButtonHighlight.STICKER, ButtonHighlight.AVATAR, ButtonHighlight.FILE, ButtonHighlight.PLACE_RECOMMENDATION}};
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public AttachmentState attachmentState;
   /**
    * Compared with each type's badge to decide which buttons appear; null matches only a null
    * badge.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public Integer selectedValue;
   public ScopedProvider2 injector;

   public AttachmentButtonRowComponent(Context context) {
      super("AttachmentButtonRowComponent");
      this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
   }

   @Override
   public final Component buildComponent(ComponentContext2 c) {
      Integer selectedValue = this.selectedValue;
      ExperimentGate experimentGate = (GatekeeperStore)ServiceLocator2.getService(0, 41690, this.injector);
      AttachmentState attachmentState = this.attachmentState;
      ArrayList<AttachmentButtonComponent> attachmentButtons = new ArrayList<>();
      // The long is narrowed to int and used directly as an array index, so any value other than 0
      // or 1 makes the loop lookup throw.
      int groupIndex = (int)experimentGate.getLong(566012266022366L);

      for(ButtonHighlight attachmentType : attachmentTypeGroups[groupIndex]) {
         Integer badge;
         boolean selected;
         // A type whose ordinal is outside 1 to 6 is skipped rather than failing.
         switch(attachmentType.ordinal()) {
         case 1:
            badge = attachmentState.getPhotoBadge();
            break;
         case 2:
            badge = attachmentState.getStickerBadge();
            break;
         case 3:
            badge = attachmentState.getGifBadge();
            break;
         case 4:
            badge = attachmentState.getFilesBadge();
            break;
         case 5:
            badge = attachmentState.getPlaceBadge();
            break;
         case 6:
            badge = attachmentState.getAvatarBadge();
            break;
         default:
            continue;
         }

         // The Integer values are compared by value. A type counts as selected only when its
         // badge and selectedValue are equal, or both are null.
         if (badge == null ? selectedValue != null : !badge.equals(selectedValue)) {
            selected = false;
         } else {
            selected = true;
         }

         if (selected) {
            // Only attachmentType is set on each button; bit 0 records that it was set before
            // validate runs over one bit.
            ComponentBuilderCBuilderShape3_0S0400000 attachmentButton = new ComponentBuilderCBuilderShape3_0S0400000(185);
            ComponentBuilderCBuilderShape3_0S0400000.A32(attachmentButton, c, new AttachmentButtonComponent(c.androidContext));
            ((AttachmentButtonComponent)attachmentButton.A02).attachmentType = attachmentType;
            ((BitSet)attachmentButton.A00).set(0);
            ComponentUtils2.validate(1, (BitSet)attachmentButton.A00, (String[])attachmentButton.A01);
            attachmentButtons.add((AttachmentButtonComponent)attachmentButton.A02);
         }
      }

      // An empty list yields a null component, so no row is built.
      if (attachmentButtons.isEmpty()) {
         return null;
      } else {
         ColumnBuilder attachmentRow = RowComponent.create(c);
         // Wrapping lets the buttons flow onto further lines when they do not fit on one.
         attachmentRow.component.wrap = ExtraBuilder.WRAP;
         Iterator<AttachmentButtonComponent> iterator = attachmentButtons.iterator();

         while(iterator.hasNext()) {
            attachmentRow.addComponent(iterator.next());
         }

         return attachmentRow.component;
      }
   }

   @Override
   public final void restoreState(StateContainer stateCopy) {
      // A null container changes nothing, and selectedValue is never restored from it.
      if (stateCopy != null) {
         this.attachmentState = (AttachmentState)stateCopy.getStateValue(AttachmentState.class);
      }
   }
}
