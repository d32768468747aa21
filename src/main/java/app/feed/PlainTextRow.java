/*
 * A list row carrying a string and a numeric id. It reports the PLAIN_TEXT kind and counts as the
 * same item as another row of that kind with the same id. It renders as a non-highlighted
 * TextComponent, or as nothing when its text is null or empty.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Strings;

import java.util.BitSet;

public final class PlainTextRow implements ListItemModel {
    public final long rowId;
    public String text;

    public PlainTextRow(String str, long j) {
        this.text = str;
        this.rowId = j;
    }

    @Override
    public final Integer getKind() {
        return ComponentTypes.PLAIN_TEXT;
    }

    @Override
    public final Boolean isSameContent(ListItemModel listItemModel) {
        if (getKind() != listItemModel.getKind() || ((PlainTextRow) listItemModel).text != this.text) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }

    @Override
    public final Boolean isSameItem(ListItemModel listItemModel) {
        // Same item means the same kind and the same id; changes in text are left to
        // isSameContent.
        return (getKind() != listItemModel.getKind() || ((PlainTextRow) listItemModel).getId() != this.rowId) ? false : Boolean.TRUE;
    }

    @Override
    public final long getId() {
        return this.rowId;
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext, MessagingActionListener messagingActionListener) {
        // Returning null lets a row with null or empty text render nothing instead of an empty
        // text component.
        if (Strings.isNullOrEmpty(this.text)) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(155);
        ComponentBuilderCBuilderShape4_0S0400000.A2V(builder, componentContext, new TextComponent());
        ((TextComponent) builder.A03).highlighted = false;
        BitSet bitSet = (BitSet) builder.A00;
        bitSet.set(0);
        ((TextComponent) builder.A03).text = this.text;
        bitSet.set(1);
        ComponentUtils.checkRequiredProps(2, bitSet, (String[]) builder.A01);
        return (TextComponent) builder.A03;
    }
}
