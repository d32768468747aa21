/*
 * Adds a name label in front of a row component for rows that PositionResolver classifies as
 * TYPE_FIRST or TYPE_SECOND. Rows flagged suppressDecorations, link items and items whose
 * attachment has an owner are returned unchanged. The label text is the reaction summary's
 * displayName when extra is present, else primaryName, and fallbackName whenever that result is
 * null.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

public final class GroupNameDecorator implements RowRenderer {
   public static final CallerContext CALLER_CONTEXT = CallerContext.A09("GroupNameDisplayDecorator");

   @Override
   public Component renderRow(ComponentContext3 c, Component c2, ListItem item, int position, List all) {
      if (item.suppressDecorations) {
         return c2;
      } else if (item instanceof LinkItem) {
         return c2;
      } else {
         AttachmentData attachmentData = (AttachmentData)item.get(AttachmentKey.INSTANCE);
         boolean attachment;
         // A missing attachment counts the same as one without an owner, so such a row can still
         // get a label.
         if (attachmentData != null) {
            attachment = attachmentData.owner != null;
         } else {
            attachment = false;
         }

         if (attachment) {
            return c2;
         } else {
            Integer positionType = PositionResolver.resolve(item, position, all);
            if (positionType == ComponentTypes.TYPE_FIRST || positionType == ComponentTypes.TYPE_SECOND) {
               ReactionRecord record = item.reactionRecord;
               String name = record.primaryName;
               ReactionSummary summary = record.extra;
               if (summary instanceof ReactionSummary) {
                  name = summary.displayName;
               }

               if (name == null) {
                  name = record.fallbackName;
               }

               ContainerBuilder outer = ContainerFactory.create(c);
               TextBuilder inner = LayoutFactory.create(c)
                  .text(name)
                  .textStyle(TextStyle2.META4);
               // The label is indented 65 from the start edge and padded 4 above and below. It is
               // added before c2, so it comes ahead of the original row content.
               inner.setEdgeSpacing(Edge.START, 65.0F);
               inner.setEdgeSpacing(Edge.BOTTOM, 4.0F);
               inner.setEdgeSpacing(Edge.TOP, 4.0F);
               inner.contentDescription(name);
               outer.addChild(inner.build(CALLER_CONTEXT));
               outer.addChild(c2);
               outer.setFlexGrow(1.0F);
               return outer.component;
            } else {
               return c2;
            }
         }
      }
   }
}
