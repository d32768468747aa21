/*
 * A header list row holding text, an id and a kind value that is passed through to the rendered
 * TextComponent. It renders highlighted text, or nothing when the text is null or empty. Diffing
 * works like the plain text row's: isSameItem checks the kind and the id, and isSameContent checks
 * the text and the stored kind field.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.BitSet;

public final class TextHeaderRow implements ListItemModel {
    public final Integer kind;
    public final long rowId;
    public final String text;

    public TextHeaderRow(String str, long j, Integer num) {
        this.text = str;
        this.kind = num;
        this.rowId = j;
    }

    @Override
    public final Integer getKind() {
        // Always TEXT_HEADER, whatever the kind field holds; that field only feeds the component.
        return ComponentTypes.TEXT_HEADER;
    }

    @Override
    public final Boolean isSameContent(ListItemModel listItemModel) {
        if (getKind() == listItemModel.getKind()) {
            TextHeaderRow textHeaderRow = (TextHeaderRow) listItemModel;
            // Objects.equal treats two null texts as equal, so a null-text header still matches
            // another null-text header.
            if (Objects.equal(textHeaderRow.text, this.text) && textHeaderRow.kind == this.kind) {
                return Boolean.valueOf(true);
            }
        }
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isSameItem(ListItemModel listItemModel) {
        return (getKind() != listItemModel.getKind() || ((TextHeaderRow) listItemModel).getId() != this.rowId) ? false : Boolean.TRUE;
    }

    @Override
    public final long getId() {
        return this.rowId;
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext, MessagingActionListener messagingActionListener) {
        if (Strings.isNullOrEmpty(this.text)) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(155);
        ComponentBuilderCBuilderShape4_0S0400000.A2V(builder, componentContext, new TextComponent());
        ((TextComponent) builder.A03).highlighted = true;
        // each set bit marks a required prop as provided
        BitSet bitSet = (BitSet) builder.A00;
        bitSet.set(0);
        ((TextComponent) builder.A03).text = this.text;
        bitSet.set(1);
        ((TextComponent) builder.A03).kind = this.kind;
        // kind is set without a bit, so the count of two covers only the highlighted and text
        // props marked above.
        ComponentUtils.checkRequiredProps(2, bitSet, (String[]) builder.A01);
        return (TextComponent) builder.A03;
    }
}
