/*
 * Edits comment text that carries tagging spans: it appends a tag, tests whether the text is only
 * one tag, and puts a tag for a new profile at the start. getInstance wraps the static pool under
 * a class lock, creates the helper when the pool reports it needs one, and releases the pool in
 * finally.
 */
package app.feed;

import android.text.SpannableStringBuilder;

import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

public final class TaggingTextHelper {
    public static SingletonHolder pool;

    public ScopedProvider2 provider;

    public TaggingTextHelper(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(1, injectorContext);
    }

    public static final TaggingTextHelper getInstance(InjectorContext injector) {
        synchronized (TaggingTextHelper.class) {
            pool = SingletonHolder.wrap(pool);
            try {
                TaggingTextHelper helper;
                if (pool.needsCreate(injector)) {
                    pool.A00 = new TaggingTextHelper((InjectorContext) pool.acquire());
                }
                helper = (TaggingTextHelper) pool.A00;
                return helper;
            } finally {
                pool.release();
            }
        }
    }

    /**
     * Appends the tag through an empty replaceRange at the end, then adds a space so the next text
     * starts after the tag.
     */
    public static void insertTag(CommentStory text, TaggingProfile taggingProfile) {
        text.replaceRange(text.length(), text.length(), taggingProfile);
        text.insert(text.length(), " ");
    }

    public static boolean isOnlyTagText(CommentStory text) {
        List spans = CommentStory.getSpans(text, MentionsSpanAccessor.class);
        if (spans.size() != 1) {
            return false;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        CharRange range = (CharRange) spans.get(0);
        int start = range.start;
        return builder.delete(start, range.length + start).toString().trim().isEmpty();
    }

    public final boolean replaceTag(CommentStory text, TaggingProfile currentProfile, TaggingProfile newProfile, boolean replaceOnlyTag) {
        boolean onlyTag = false;
        // With replaceOnlyTag false, onlyTag stays false, so only empty text can reach the
        // insertion.
        if (replaceOnlyTag) {
            if (isOnlyTagText(text)) {
                onlyTag = true;
            } else {
                onlyTag = false;
            }
        }
        // Non-empty text is left untouched and false returned unless it is tag-only and the new
        // profile differs from the current one.
        if (text.length() != 0 && (!onlyTag || newProfile.equals(currentProfile))) {
            return false;
        }
        // Tag-only text is cleared so the new tag takes the old one's place.
        if (onlyTag) {
            text.clear();
        }
        // The tag and trailing space are inserted at the start only when the new profile's A00
        // differs from the provider's string; the return value tells whether old text was cleared.
        if (!StringUtil.isEqual(String.valueOf(newProfile.A00), (String) ServiceLocator2.get(0, 8855, this.provider))) {
            text.replaceRange(0, 0, newProfile);
            text.insert(text.length(), " ");
        }
        return onlyTag;
    }
}
