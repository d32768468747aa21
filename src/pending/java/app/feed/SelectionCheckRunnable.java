/*
 * When run, checks whether the text just before the cursor ends a campaign match that is not yet a
 * mention, and if so calls DelightsHighlighterState.applySelection with suppressUpdates set. The
 * check runs only when the cursor is at the end of the text or the next character is not a letter.
 * It is skipped when the cursor touches an existing mention span or PriorMentionFinder finds one.
 * state.task is cleared whenever run returns normally.
 */
package app.feed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionCheckRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.tagging.ui.DelightsHighlighter$2";
    public final DelightsHighlighterState state;

    public SelectionCheckRunnable(DelightsHighlighterState delightsHighlighterState) {
        this.state = delightsHighlighterState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList;
        int max;
        int selectionEnd = this.state.view.getSelectionEnd();
        CommentStory commentStory = (CommentStory) this.state.view.getEditableText();
        String str = null;
        // Reads the character after the cursor; at position 0 or at the end of the text str stays
        // null.
        if (selectionEnd > 0 && selectionEnd < commentStory.length()) {
            str = commentStory.subSequence(selectionEnd, selectionEnd + 1).toString();
        }
        // \P{L} matches one character that is not a Unicode letter, so a cursor before a space or
        // punctuation mark qualifies but one in the middle of a word does not. Example: in "hi
        // there" a cursor at 2 sees " " and goes on.
        if (selectionEnd == commentStory.length() || (str != null && str.matches("\\P{L}"))) {
            CharSequence slice = TextSliceHelper.sliceBefore(commentStory, selectionEnd, this.state.textSlicer.sliceLength);
            MentionSpan[] mentionSpanArr = (MentionSpan[]) commentStory.getSpans(0, commentStory.length(), MentionSpan.class);
            int length = mentionSpanArr.length;
            int i = 0;
            MentionSpan mentionSpan;
            while (true) {
                if (i >= length) {
                    mentionSpan = null;
                    break;
                }
                MentionSpan mentionSpan2 = mentionSpanArr[i];
                // Both bounds are inclusive, so a cursor right after a mention's last character
                // counts as touching it.
                if (commentStory.getSpanStart(mentionSpan2) <= selectionEnd && selectionEnd <= commentStory.getSpanEnd(mentionSpan2)) {
                    mentionSpan = mentionSpan2;
                    break;
                }
                i++;
            }
            boolean z = mentionSpan != null;
            if (!z) {
                // The search starts one marker length before the cursor; the marker is a single
                // char, so that is one character.
                z = PriorMentionFinder.findBefore(commentStory, selectionEnd - String.valueOf(MentionMarker.MARKER).length()) != null;
            }
            if (!z && slice != null) {
                DelightsHighlighterState delightsHighlighterState = this.state;
                CampaignRenderer renderer = delightsHighlighterState.renderer;
                Iterable entries = delightsHighlighterState.entries;
                if (slice.length() != 0) {
                    // An empty marker string is passed here, unlike in refreshSpans.
                    AbstractMap highlight = ((DelightsTextHighlighter) ServiceLocator2.get(1, 25855, renderer.serviceRegistry)).highlight(CampaignRenderer.getCachedEntries(renderer), slice, entries, "");
                    if (renderer.consentGate.isSecondaryFeatureEnabled()) {
                        arrayList = new ArrayList();
                        if (!(highlight == null || highlight.isEmpty())) {
                            Iterator it2 = highlight.values().iterator();
                            while (it2.hasNext()) {
                                for (EntityIcon entityIcon : (List<EntityIcon>) it2.next()) {
                                    // Only the end offset of each match is collected.
                                    arrayList.add(entityIcon.getEnd());
                                }
                            }
                        }
                    } else {
                        arrayList = null;
                    }
                } else {
                    arrayList = null;
                }
                // max starts at -1, so with no matches, or with the secondary gate off, the test
                // below fails for any cursor at 0 or beyond.
                max = -1;
                if (arrayList != null) {
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        max = Math.max(((Integer) it3.next()).intValue(), max);
                    }
                }
                // Only a match ending exactly at the cursor triggers the selection;
                // suppressUpdates is true only while applySelection runs.
                if (max == selectionEnd) {
                    DelightsHighlighterState delightsHighlighterState2 = this.state;
                    delightsHighlighterState2.suppressUpdates = true;
                    DelightsHighlighterState.applySelection(delightsHighlighterState2, selectionEnd);
                    this.state.suppressUpdates = false;
                }
            }
        }
        this.state.task = null;
    }
}
