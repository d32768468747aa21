package app.feed;

import com.facebook.lasso.R;

import java.util.HashMap;

public final class TextStyleMap extends HashMap<RichTextStyleType, Integer> {
    {
        put(RichTextStyleType.KICKER, R.style2.richdocument_kicker_text_style);
        put(RichTextStyleType.TITLE, R.style2.richdocument_title_text_style);
        put(RichTextStyleType.SUBTITLE, R.style2.richdocument_subtitle_text_style);
        put(RichTextStyleType.HEADER_ONE, R.style2.richdocument_h1_text_style);
        put(RichTextStyleType.HEADER_TWO, R.style2.richdocument_h2_text_style);
        put(RichTextStyleType.BODY, R.style2.richdocument_body_text_style);
        put(RichTextStyleType.PULL_QUOTE, R.style2.richdocument_pull_quote_text_style);
        put(RichTextStyleType.PULL_QUOTE_ATTRIBUTION, R.style2.richdocument_pull_quote_attribution_text_style);
        put(RichTextStyleType.BLOCK_QUOTE, R.style2.richdocument_block_quote_text_style);
        put(RichTextStyleType.CODE, R.style2.richdocument_code_text_style);
        put(RichTextStyleType.RELATED_ARTICLES, R.style2.richdocument_related_articles_title_text_style);
        put(RichTextStyleType.RELATED_ARTICLES_HEADER, R.style2.richdocument_richtext_related_articles_header);
        put(RichTextStyleType.RELATED_ARTICLES_HEADER_DARK, R.style2.new_design_mcq_radio_button_text);
        put(RichTextStyleType.INLINE_RELATED_ARTICLES_HEADER, R.style2.richdocument_richtext_related_articles_header);
        put(RichTextStyleType.BYLINE, R.style2.richdocument_mini_label_text_style);
        put(RichTextStyleType.CREDITS, R.style2.richdocument_footer_text_style);
        put(RichTextStyleType.AUTHORS_CONTRIBUTORS_HEADER, R.style2.richdocument_richtext_authors_contributors_header);
        put(RichTextStyleType.COPYRIGHT, R.style2.richdocument_footer_text_style);
    }
}
