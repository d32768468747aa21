/*
 * Renders campaign mentions inside an editable comment. It matches text against the active
 * campaigns held by a shared campaign manager, styles each match as a mention span and puts a
 * tappable icon span on the character after it, and reconciles the spans already present when the
 * text changes. updateHighlights is the entry point for live text: when no campaigns are cached it
 * hands a deferred task to the manager and starts a fetch, otherwise it calls refreshSpans at
 * once. applyModelExpansions rebuilds spans from a stored model's campaign and entity ranges,
 * inserting a marker character after each one.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CampaignRenderer {
    /**
     * Read only by refreshSpans; when its mode is MODE_INVERTED, newly applied spans and the bulk
     * restyle use the inverted look and the surface-background tint.
     */
    public HighlightState pendingState;
    /**
     * The campaign manager and the text highlighter are looked up through this registry on every
     * use rather than being held in fields.
     */
    public ScopedProvider2 serviceRegistry;
    public final ConsentGate consentGate;
    public final MentionsSpanner spanner;
    public final Context context;
    /**
     * Maps a campaign model to its list of matched ranges, relative to the scanned text.
     * refreshSpans merges into it with putAll, and updateHighlights clears it at the start of each
     * pass.
     */
    public Map mentionsByModel;

    public CampaignRenderer(InjectorContext injectorContext) {
        this.serviceRegistry = new ScopedProvider2(2, injectorContext);
        this.consentGate = new ConsentGate(injectorContext);
        this.spanner = new MentionsSpanner(injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        this.mentionsByModel = new HashMap();
    }

    // Returns the cached campaigns only when they are loaded and non-empty; a missing cache starts a fetch.
    public static ImmutableList getCachedEntries(CampaignRenderer renderer) {
        // Every lookup re-reads campaignsById, so a null map at any step starts a fetch and makes
        // the result null. Because the third read happens only when the second snapshot is
        // non-empty, an empty map also yields null.
        DelightsActiveCampaignManager manager = (DelightsActiveCampaignManager) ServiceLocator2.get(0, 25852, renderer.serviceRegistry);
        Map campaigns = manager.campaignsById;
        ImmutableList entries;
        if (campaigns == null) {
            DelightsActiveCampaignManager.fetchCampaigns(manager);
            entries = null;
        } else {
            entries = ImmutableList.copyOf(campaigns.values());
        }
        if (entries != null) {
            DelightsActiveCampaignManager manager2 = (DelightsActiveCampaignManager) ServiceLocator2.get(0, 25852, renderer.serviceRegistry);
            Map campaigns2 = manager2.campaignsById;
            AbstractCollection currentEntries;
            if (campaigns2 == null) {
                DelightsActiveCampaignManager.fetchCampaigns(manager2);
                currentEntries = null;
            } else {
                currentEntries = ImmutableList.copyOf(campaigns2.values());
            }
            if (!currentEntries.isEmpty()) {
                DelightsActiveCampaignManager manager3 = (DelightsActiveCampaignManager) ServiceLocator2.get(0, 25852, renderer.serviceRegistry);
                Map campaigns3 = manager3.campaignsById;
                if (campaigns3 == null) {
                    DelightsActiveCampaignManager.fetchCampaigns(manager3);
                    return null;
                }
                return ImmutableList.copyOf(campaigns3.values());
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the range is unusable. The start must lie inside the
     * text, so an empty text or a start equal to the length gives null, and the end must not pass
     * the length. Example: for length 5, (2, 5) returns characters 2 to 4, while (5, 5) returns
     * null.
     */
    public static CharSequence safeSubSequence(CharSequence charSequence, int i, int i2) {
        if (charSequence != null) {
            int length = charSequence.length();
            if (i >= 0 && i < length && i2 <= length) {
                return charSequence.subSequence(i, i2);
            }
        }
        return null;
    }

    /**
     * Puts a tinted icon on the one character at i plus the range end, which is the character
     * right after the shifted mention. It also attaches a click span whose handler gets the
     * campaign id, the mention text and the funnel logger. Nothing is added if the gate or its
     * config flag is off, if that position is 0, or if the character would lie past the text end.
     * Example: i = 10 and range end 4 place the icon on [14, 15). z selects the surface-background
     * tint instead of tertiary text.
     */
    private void addMentionSpan(Context context, Object obj, CommentStory commentStory, EntityIcon entityIcon, int i, boolean z) {
        ConsentGate gate = this.consentGate;
        boolean iconEnabled;
        if (gate.isFeatureEnabled()) {
            iconEnabled = gate.config.getBoolean(284296770620876L);
        } else {
            iconEnabled = false;
        }
        if (iconEnabled) {
            String campaignId = GQLTypeModelWTreeShape1S0000000.getString((GraphQLObject) obj, 4);
            CharSequence safeSubSequence = safeSubSequence(commentStory, entityIcon.offset, entityIcon.getEnd());
            CampaignFunnelLogger campaignFunnelLogger = (CampaignFunnelLogger) ServiceLocator2.getSingleton(25581, this.serviceRegistry);
            int start = i + entityIcon.getEnd();
            MentionClickHandler mentionClickHandler = new MentionClickHandler(this, campaignFunnelLogger, campaignId, safeSubSequence);
            // The span covers exactly one character, so end is start + 1 and must stay within the
            // text length.
            int end = start + 1;
            if (start > 0 && end <= commentStory.length()) {
                Drawable drawable = new DrawableFactory(context).getTintedDrawable(R.drawable.fb_ic_cross_circle_outline_16, ColorResolver3.resolve(context, z ? ColorUsage.SURFACE_BACKGROUND_FIX_ME : ColorUsage.TERTIARY_TEXT_FIX_ME));
                // A Drawable's bounds start empty, so without setting them to its intrinsic size
                // the span would draw nothing.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                MentionDrawableSpan mentionDrawableSpan = new MentionDrawableSpan(drawable, DimensionUtil.dpToPx(context, 2.0f));
                MentionIconClickSpan clickSpan = new MentionIconClickSpan(mentionDrawableSpan, mentionClickHandler);
                // Both spans share the same one-character range, so the icon and its tap target
                // sit in the same place.
                commentStory.setSpan(mentionDrawableSpan, start, end, 33);
                commentStory.setSpan(clickSpan, start, end, 33);
            }
        }
    }

    /**
     * Styles the range as a mention, inserts one marker character right after it, then puts the
     * icon on that marker. The shift passed to addMentionSpan is 0 because the range already holds
     * absolute positions. Each insertion moves all later text by one, so any range computed
     * earlier that lies after this one no longer points at the same characters.
     */
    private void insertMentionSpan(CommentStory commentStory, Object obj, EntityIcon entityIcon) {
        if (this.consentGate.isSecondaryFeatureEnabled()) {
            this.spanner.applyMentionSpan(commentStory, entityIcon.offset, entityIcon.getEnd(), obj, Constants.STYLE_DEFAULT, false);
            int i = entityIcon.offset + entityIcon.length;
            // Uses <= so that a mention ending exactly at the end of the text still gets its
            // marker appended.
            if (i <= commentStory.length()) {
                commentStory.insert(i, String.valueOf(MentionMarker.MARKER));
                addMentionSpan(this.context, obj, commentStory, entityIcon, 0, false);
            }
        }
    }

    /**
     * Runs the highlighter over charSequence and reconciles the matches with the MentionSpans
     * already in the scanned region. Existing spans are indexed by end position. A match whose
     * span has the same start, entity id and text is kept and dropped from the index; any other
     * match gets a fresh mention span and icon. Spans still left in the index matched nothing this
     * pass: their marker is deleted, and each is then removed or refreshed depending on whether
     * its text still matches. A mode mismatch on a kept span triggers a restyle of the whole text.
     */
    public static void refreshSpans(CampaignRenderer campaignRenderer, Context context, CommentStory commentStory, Iterable iterable, EntityIcon entityIcon, boolean z, CharSequence charSequence) {
        // Results are merged into mentionsByModel rather than replacing it, and a null result
        // leaves the map unchanged.
        HashMap highlight = ((DelightsTextHighlighter) ServiceLocator2.get(1, 25855, campaignRenderer.serviceRegistry)).highlight(getCachedEntries(campaignRenderer), charSequence, iterable, MentionMarker.MARKER.toString());
        if (highlight != null) {
            campaignRenderer.mentionsByModel.putAll(highlight);
        }
        ConsentGate consentGate = campaignRenderer.consentGate;
        if (!consentGate.isSecondaryFeatureEnabled()) {
            return;
        }
        // i shifts match offsets from the scanned text to the whole text: 0 when no range was
        // given, else the range start. Example: a range starting at 20 and a match at 3 to 8 map
        // to 23 to 28.
        int i = 0;
        boolean z2 = false;
        if (entityIcon != null) {
            i = entityIcon.offset;
        }
        // Only spans inside the scanned region become candidates for reuse or removal; spans
        // elsewhere in the text are left alone.
        MentionSpan[] mentionSpanArr = (MentionSpan[]) commentStory.getSpans(i, entityIcon == null ? commentStory.length() : entityIcon.getEnd(), MentionSpan.class);
        HashMap hashMap = new HashMap();
        for (MentionSpan mentionSpan : mentionSpanArr) {
            // Keyed by end offset; when two spans end at the same place, the one later in the
            // array overwrites the earlier one.
            hashMap.put(Integer.valueOf(mentionSpan.getEnd(commentStory)), mentionSpan);
        }
        HighlightState highlightState = campaignRenderer.pendingState;
        // z3 is true only when a pending state exists and its mode is MODE_INVERTED.
        boolean z3 = highlightState != null && highlightState.mode == Constants.MODE_INVERTED;
        for (GQLTypeModelWTreeShape1S0000000 model : (Set<GQLTypeModelWTreeShape1S0000000>) campaignRenderer.mentionsByModel.keySet()) {
            List list = (List) campaignRenderer.mentionsByModel.get(model);
            if (list != null) {
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    EntityIcon entityIcon2 = (EntityIcon) it3.next();
                    int i2 = entityIcon2.offset;
                    int i3 = i2 + i;
                    int end = entityIcon2.getEnd() + i;
                    MentionSpan mentionSpan2 = (MentionSpan) hashMap.get(Integer.valueOf(end));
                    CharSequence safeSubSequence = safeSubSequence(commentStory, i3, end);
                    // A span is reused only if one ends at the shifted end, starts at the shifted
                    // start, carries an entity id equal to the model's string value 478, and still
                    // covers the same text. A null value or any mismatch re-applies both spans.
                    if (mentionSpan2 == null || safeSubSequence == null || mentionSpan2.getStart(commentStory) != i3 || model.getStringValue(478) == null || !model.getStringValue(478).equals(mentionSpan2.getEntityId()) || !safeSubSequence.toString().equals(mentionSpan2.getText())) {
                        // z picks the highlighted style for newly applied spans, and z3 passes the
                        // inversion on to them.
                        campaignRenderer.spanner.applyMentionSpan(commentStory, entityIcon2.offset + i, entityIcon2.getEnd() + i, model, z ? Constants.STYLE_HIGHLIGHTED : Constants.STYLE_DEFAULT, z3);
                        campaignRenderer.addMentionSpan(context, model, commentStory, entityIcon2, i, z3);
                    } else {
                        // Kept spans are not restyled here; a mismatch only sets z2 for the bulk
                        // update at the end.
                        if (mentionSpan2.isInverted() != z3) {
                            z2 = true;
                        }
                        // Removing the entry marks this span as still valid, so the cleanup loop
                        // below leaves it untouched.
                        hashMap.remove(Integer.valueOf(end));
                    }
                }
            }
        }
        // Whatever remains had no matching campaign range in this pass.
        Iterator it4 = hashMap.values().iterator();
        while (it4.hasNext()) {
            MentionSpan mentionSpan3 = (MentionSpan) it4.next();
            boolean z4 = false;
            int spanEnd = commentStory.getSpanEnd(mentionSpan3);
            // Deletes a marker sitting directly at the span end. The checks spanEnd > 0 and
            // spanEnd < length keep charAt in range.
            if (spanEnd > 0 && spanEnd < commentStory.length() && commentStory.charAt(spanEnd) == MentionMarker.MARKER.charValue()) {
                z4 = true;
                commentStory.delete(spanEnd, spanEnd + 1);
            }
            // Otherwise the marker may sit one character after the span end.
            if (!z4 && ++spanEnd > 0 && spanEnd < commentStory.length() && commentStory.charAt(spanEnd) == MentionMarker.MARKER.charValue()) {
                commentStory.delete(spanEnd, spanEnd + 1);
            }
            boolean z5 = false;
            // After a marker deletion, positions are read again from the text. A span is kept and
            // refreshed only if its stored text still equals what it covers now; otherwise it is
            // removed.
            if (mentionSpan3.getText() != null) {
                int start = mentionSpan3.getStart(commentStory);
                int end = mentionSpan3.getEnd(commentStory);
                if (start >= 0 && end <= commentStory.length()) {
                    CharSequence currentText = safeSubSequence(commentStory, start, end);
                    if (currentText != null) {
                        z5 = mentionSpan3.getText().equals(currentText.toString());
                    }
                }
            }
            if (!z5) {
                commentStory.removeSpan(mentionSpan3);
            } else {
                mentionSpan3.refresh();
            }
        }
        // The restyle spans the whole text, not only the scanned region, so every icon tint and
        // mention switches to the current mode together.
        if (z2) {
            MentionDrawableSpan[] mentionDrawableSpanArr = (MentionDrawableSpan[]) commentStory.getSpans(0, commentStory.length(), MentionDrawableSpan.class);
            for (MentionDrawableSpan mentionDrawableSpan : mentionDrawableSpanArr) {
                int color = ColorResolver3.resolve(context, z3 ? ColorUsage.SURFACE_BACKGROUND_FIX_ME : ColorUsage.TERTIARY_TEXT_FIX_ME);
                Drawable drawable = mentionDrawableSpan.drawable;
                drawable.setColorFilter(DrawableFactory.createColorFilter(color));
            }
            MentionSpan[] mentionSpanArr2 = (MentionSpan[]) commentStory.getSpans(0, commentStory.length(), MentionSpan.class);
            for (MentionSpan mentionSpan4 : mentionSpanArr2) {
                mentionSpan4.setInverted(z3);
            }
        }
    }

    /**
     * Removes every marker character, so callers get plain text. When the gate is off or str is
     * null, the input is returned unchanged.
     */
    public final String stripMarkers(String str) {
        return (!this.consentGate.isFeatureEnabled() || str == null) ? str : str.replace(String.valueOf(MentionMarker.MARKER), "");
    }

    /**
     * Does nothing when the gate is off or the text is empty. The scanned text is the entity range
     * when 0 <= start <= end <= length, otherwise the whole text.
     */
    public final void updateHighlights(Context context, CommentStory commentStory, Iterable iterable, EntityIcon entityIcon, boolean z) {
        if (this.consentGate.isFeatureEnabled() && commentStory.length() != 0) {
            // Clearing happens before either path, so a deferred task also starts from an empty
            // map.
            this.mentionsByModel.clear();
            CharSequence charSequence = commentStory.toString();
            if (entityIcon != null) {
                int i = entityIcon.offset;
                if (i >= 0) {
                    int end = entityIcon.getEnd();
                    if (i <= end && end <= commentStory.length()) {
                        charSequence = commentStory.subSequence(entityIcon.offset, entityIcon.getEnd());
                    }
                }
            }
            // A null cache, or an empty one, defers the work. The manager holds the task only
            // through a WeakReference, so it does not keep this renderer or the text alive.
            if (getCachedEntries(this) == null) {
                DelightsActiveCampaignManager manager = (DelightsActiveCampaignManager) ServiceLocator2.get(0, 25852, this.serviceRegistry);
                DeferredHighlightTask task = new DeferredHighlightTask(this, context, commentStory, iterable, entityIcon, z, charSequence);
                manager.fetchCallback = new WeakReference<>(task);
                DelightsActiveCampaignManager.fetchCampaigns(manager);
            } else {
                refreshSpans(this, context, commentStory, iterable, entityIcon, z, charSequence);
            }
        }
    }

    /**
     * Rebuilds spans from a stored model. It first handles campaign ranges, sorted by
     * OffsetDescComparator and each resolved to a cached campaign by id, then entity ranges.
     * TextRangeFactory checks each range against the model text; an InvalidRangeException is
     * logged and that range is skipped. It requires the gate to be on and a non-null model with
     * non-null text.
     */
    public final void applyModelExpansions(Object obj, CommentStory commentStory) {
        if (this.consentGate.isFeatureEnabled() && obj != null && GSTModelShape2S0000000.getText((GraphQLObject) obj) != null) {
            EntityIcon entityIcon = null;
            if (GSTModelShape2S0000000.getCampaignRanges((GraphQLObject) obj) != null) {
                ArrayList ranges = ArrayListFactory.newArrayList(GSTModelShape2S0000000.getCampaignRanges((GraphQLObject) obj));
                Collections.sort(ranges, new OffsetDescComparator(this));
                Iterator it2 = ranges.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // Ranges without a campaign, or whose campaign has no id, are skipped.
                    if (GSTModelShape1S0000000.getCampaign((GraphQLObject) next) != null && GSTModelShape1S0000000.getId((GraphQLObject) GSTModelShape1S0000000.getCampaign((GraphQLObject) next)) != null) {
                        DelightsActiveCampaignManager manager = (DelightsActiveCampaignManager) ServiceLocator2.get(0, 25852, this.serviceRegistry);
                        String campaignKey = GSTModelShape1S0000000.getId((GraphQLObject) GSTModelShape1S0000000.getCampaign((GraphQLObject) next));
                        Map campaigns = manager.campaignsById;
                        GQLTypeModelWTreeShape1S0000000 campaignById;
                        // A missing cache starts a fetch and skips this range.
                        if (campaigns == null) {
                            DelightsActiveCampaignManager.fetchCampaigns(manager);
                            campaignById = null;
                        } else {
                            campaignById = (GQLTypeModelWTreeShape1S0000000) campaigns.get(campaignKey);
                        }
                        if (campaignById != null) {
                            String text = GSTModelShape2S0000000.getText((GraphQLObject) obj);
                            int offset = GSTModelShape1S0000000.getOffset((GraphQLObject) next);
                            int length = GSTModelShape1S0000000.getLength((GraphQLObject) next);
                            try {
                                entityIcon = TextRangeFactory.create(text, offset, length);
                            } catch (InvalidRangeException e) {
                                Logger2.logError("DelightsComposerRangeUtil", e.getMessage(), e);
                            }
                            if (entityIcon != null) {
                                insertMentionSpan(commentStory, campaignById, entityIcon);
                            }
                            // Reset so that a failed create on the next range cannot reuse this
                            // one.
                            entityIcon = null;
                        }
                    }
                }
            }
            if (GSTModelShape2S0000000.getEntityRanges((GraphQLObject) obj) == null || GSTModelShape2S0000000.getEntityRanges((GraphQLObject) obj).isEmpty()) {
                return;
            }
            // Runs from the last range index to the first. When ranges are ordered by offset, this
            // keeps earlier offsets valid while each insertion adds a marker character.
            for (int size = GSTModelShape2S0000000.getEntityRanges((GraphQLObject) obj).size() - 1; size >= 0; size--) {
                Object obj2 = GSTModelShape2S0000000.getEntityRanges((GraphQLObject) obj).get(size);
                String text2 = GSTModelShape2S0000000.getText((GraphQLObject) obj);
                int offset2 = GQLTypeModelWTreeShape1S0000000.getInt((GraphQLObject) obj2, 6);
                int length2 = GQLTypeModelWTreeShape1S0000000.getInt((GraphQLObject) obj2, 2);
                try {
                    entityIcon = TextRangeFactory.create(text2, offset2, length2);
                } catch (InvalidRangeException e2) {
                    Logger2.logError("DelightsComposerRangeUtil", e2.getMessage(), e2);
                }
                if (entityIcon != null) {
                    insertMentionSpan(commentStory, GQLTypeModelWTreeShape1S0000000.getTree((GraphQLObject) obj2, 0), entityIcon);
                }
                entityIcon = null;
            }
        }
    }
}
