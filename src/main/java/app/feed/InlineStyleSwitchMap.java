/*
 * Maps each GraphQLInlineStyle ordinal to a switch case number: BOLD gives 1, ITALIC gives 2, and
 * every other constant keeps the default 0.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLInlineStyle;

/**
 * Maps {@link GraphQLInlineStyle} ordinals to switch case numbers.
 */
public final class InlineStyleSwitchMap {
    public static final int[] $SwitchMap$com$facebook$graphql$enums$GraphQLInlineStyle = new int[GraphQLInlineStyle.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves that slot at 0 and
        // class initialization still succeeds.
        try {
            $SwitchMap$com$facebook$graphql$enums$GraphQLInlineStyle[GraphQLInlineStyle.BOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$graphql$enums$GraphQLInlineStyle[GraphQLInlineStyle.ITALIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
