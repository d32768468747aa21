package app.feed;

import com.facebook.lasso.R;

import java.util.HashMap;

public final class TextStyleMap extends HashMap<RichTextStyleType, Integer> {
    {
        put(RichTextStyleType.KICKER, R.style.richdocument_kicker_text_style);
        put(RichTextStyleType.TITLE, R.style.richdocument_title_text_style);
        put(RichTextStyleType.SUBTITLE, R.style.richdocument_subtitle_text_style);
        put(RichTextStyleType.HEADER_ONE, R.style.richdocument_h1_text_style);
        put(RichTextStyleType.HEADER_TWO, R.style.richdocument_h2_text_style);
        put(RichTextStyleType.BODY, R.style.richdocument_body_text_style);
        put(RichTextStyleType.PULL_QUOTE, R.style.richdocument_pull_quote_text_style);
        put(RichTextStyleType.PULL_QUOTE_ATTRIBUTION, R.style.richdocument_pull_quote_attribution_text_style);
        put(RichTextStyleType.BLOCK_QUOTE, R.style.richdocument_block_quote_text_style);
        put(RichTextStyleType.CODE, R.style.richdocument_code_text_style);
        put(RichTextStyleType.RELATED_ARTICLES, R.style.richdocument_related_articles_title_text_style);
        put(RichTextStyleType.RELATED_ARTICLES_HEADER, R.style.richdocument_richtext_related_articles_header);
        // The dark header variant uses a style from a different resource family than the other
        // related-articles entries.
        put(RichTextStyleType.RELATED_ARTICLES_HEADER_DARK, R.style.new_design_mcq_radio_button_text);
        put(RichTextStyleType.INLINE_RELATED_ARTICLES_HEADER, R.style.richdocument_richtext_related_articles_header);
        put(RichTextStyleType.BYLINE, R.style.richdocument_mini_label_text_style);
        put(RichTextStyleType.CREDITS, R.style.richdocument_footer_text_style);
        put(RichTextStyleType.AUTHORS_CONTRIBUTORS_HEADER, R.style.richdocument_richtext_authors_contributors_header);
        put(RichTextStyleType.COPYRIGHT, R.style.richdocument_footer_text_style);
    }
}
