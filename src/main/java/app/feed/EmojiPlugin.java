/*
 * Draws a chat row as large headline text when its message is made only of emoji and spaces; other
 * rows keep the wrapped component unchanged.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/** A message of emoji alone is shown large and without a bubble. */
public class EmojiPlugin implements RowRenderer {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("EmojiPlugin");
    public final RecyclerOwner recyclerOwner;

    public EmojiPlugin(RecyclerOwner recyclerOwner) {
        this.recyclerOwner = recyclerOwner;
    }

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        if (!isEmojiOnly(item.text)) {
            return wrapped;
        }
        TextBuilder emoji = TextBuilder.create(c).setText(item.text).textStyle(TextStyle2.HEADLINE3_EMPHASIZED);
        TextComponentBuilder text = (TextComponentBuilder) emoji.build(CALLER_CONTEXT);
        // The size 32 is converted with DimensionUtil.toPx and set on the built component, not on
        // the builder.
        text.textSize = DimensionUtil.toPx(c.androidContext, 32.0f);
        return text;
    }

    /** Text of emoji (symbols beyond the basic plane, or the other-symbol class) and spaces only. */
    static boolean isEmojiOnly(String text) {
        // Blank or whitespace-only text is rejected first, because the loop alone would accept it.
        if (StringUtil.isEmpty(text) || text.trim().isEmpty()) {
            return false;
        }
        // The loop walks by code point, so a surrogate pair is judged as one symbol; "😀 😀" passes,
        // while "hi 😀" fails at the h.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            boolean emoji = Character.isSupplementaryCodePoint(codePoint) || Character.getType(codePoint) == Character.OTHER_SYMBOL
                    || Character.isWhitespace(codePoint) || codePoint == 0x200D || codePoint == 0xFE0F;
            if (!emoji) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }
}
