/*
 * Builds a SpannableString by appending text and wrapping ranges in spans. openSpan and closeSpan
 * nest like brackets, so calls must be balanced; replace and replaceWithSpans swap a literal token
 * for new text, and build copies the result.
 */
package app.feed;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpannedTextBuilder {
    /**
     * Used as a stack: openSpan adds at the front and closeSpan removes from the front, so spans
     * close innermost first.
     */
    public final ArrayDeque pendingSpans;
    public final SpannableStringBuilder builder;
    public final Resources resources;

    public SpannedTextBuilder(Resources resources) {
        this.builder = new SpannableStringBuilder();
        this.pendingSpans = new ArrayDeque();
        this.resources = resources;
    }

    public final SpannableString build() {
        return new SpannableString(this.builder);
    }

    // Closes the most recently opened span at the current end of the text.
    public final void closeSpan() {
        // Closing with no open span fails checkState with IllegalStateException.
        Preconditions.checkState(!this.pendingSpans.isEmpty());
        PendingSpan pendingSpan = (PendingSpan) this.pendingSpans.removeFirst();
        // Opening at length 3, appending "abc" and closing gives a span from 3 to 6.
        this.builder.setSpan(pendingSpan.span, pendingSpan.start, this.builder.length(), pendingSpan.flags);
    }

    public final void appendResource(int i) {
        this.builder.append(this.resources.getString(i));
    }

    public final void append(CharSequence charSequence) {
        this.builder.append(charSequence);
    }

    public final void openSpan(Object obj, int i) {
        this.pendingSpans.addFirst(new PendingSpan(this.builder.length(), obj, i));
    }

    public final void replace(String str, CharSequence charSequence) {
        replaceWithSpans(str, charSequence, 0, Collections.emptyList());
    }

    // Replaces the first literal occurrence of the token and applies the given spans to the new text.
    public final void replaceWithSpans(String str, CharSequence charSequence, int i, Object... objArr) {
        // Calling with a span still open fails with IllegalStateException.
        Preconditions.checkState(this.pendingSpans.isEmpty());
        // Pattern.quote makes the token match literally, so the brackets in [[placeholder_0]] are
        // not regex syntax.
        Matcher matcher = Pattern.compile(Pattern.quote(str)).matcher(this.builder);
        // Only the first match is replaced; a missing token leaves the text unchanged.
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            this.builder.replace(start, end, charSequence);
            for (Object span : objArr) {
                // Spans cover the inserted text: a token at offset 10 replaced by "hello" gives
                // spans from 10 to 15.
                this.builder.setSpan(span, start, charSequence.length() + start, i);
            }
        }
    }

    public final void replaceWithSpan(String str, String str2, Object obj, int i) {
        replaceWithSpans(str, str2, i, obj);
    }
}
