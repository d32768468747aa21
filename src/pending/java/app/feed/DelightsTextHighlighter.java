/*
 * Finds where campaign keyword patterns match in text and reports newly seen matches to analytics.
 * highlight runs each campaign's pattern, optionally extended with a suffix, over the text through
 * findRegexMatches and removes excluded ranges. It returns a map from campaign to match ranges, or
 * null when nothing matched. Patterns come only from DelightsActiveCampaignManager's cache, where
 * an empty cache triggers a fetch. Two count maps carry over between calls so that only matches
 * beyond those of the previous call are logged.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class DelightsTextHighlighter {
    public static SingletonHolder $ul$_instance;
    public ScopedProvider2 provider;
    /**
     * Matches counted during the current highlight call, keyed by campaign AFN(478) followed by
     * the matched text.
     */
    public Map regexMatchCounts;
    /**
     * Counts from the previous call, decremented once per current match; a value going below zero
     * marks a match beyond the previous count.
     */
    public Map pendingCounts;

    public DelightsTextHighlighter(InjectorContext injector) {
        this.provider = new ScopedProvider2(2, injector);
        this.regexMatchCounts = new HashMap();
        this.pendingCounts = new HashMap();
    }

    /**
     * Returns the instance held by SingletonHolder, creating it from the holder's scoped injector
     * when beginScope returns true. endScope runs on both the normal and the exception path.
     */
    public static final DelightsTextHighlighter getInstance(InjectorContext injector) {
        synchronized (DelightsTextHighlighter.class) {
            SingletonHolder holder = $ul$_instance = SingletonHolder.obtain($ul$_instance);
            SingletonHolder current;
            DelightsTextHighlighter highlighter;
            try {
                if (holder.beginScope(injector)) {
                    $ul$_instance.A00 = new DelightsTextHighlighter((InjectorContext) $ul$_instance.getScopedInjector());
                }
                current = $ul$_instance;
                highlighter = (DelightsTextHighlighter) current.A00;
            } catch (Throwable th) {
                $ul$_instance.endScope();
                throw th;
            }
            current.endScope();
            return highlighter;
        }
    }

    /**
     * str overrides the campaign's own AFN(882) source, and i is the length of a suffix appended
     * to the pattern, which is trimmed from each range. Returns null, not an empty list, when
     * there is no cached pattern or no match.
     */
    private List findRegexMatches(CharSequence charSequence, GQLTypeModelWTreeShape1S0000000 cacheRegexPattern, String str, int i) {
        String str2;
        Pattern pattern;
        if (str == null) {
            str2 = cacheRegexPattern.AFN(882);
        } else {
            str2 = str;
        }
        List matches = null;
        try {
            DelightsActiveCampaignManager delightsActiveCampaignManager = (DelightsActiveCampaignManager) ServiceLocator2.get(1, 25852, this.provider);
            // An empty cache starts a fetch, which does nothing if one is already pending; this
            // call still looks up the pattern and will usually miss.
            if (delightsActiveCampaignManager.patternCache.isEmpty()) {
                DelightsActiveCampaignManager.fetchCampaigns(delightsActiveCampaignManager);
            }
            pattern = (Pattern) delightsActiveCampaignManager.patternCache.get(str2);
        } catch (PatternSyntaxException e) {
            Logger2.logError("DelightsHighlighter", e.getMessage(), e);
            pattern = null;
        }
        if (pattern != null) {
            Matcher matcher = pattern.matcher(charSequence);
            while (matcher.find()) {
                // CharRange is built from the start and end - start - i. For example, a match
                // spanning 10 to 19 with a 1-char suffix gives (10, 8).
                CharRange charRange = new CharRange(matcher.start(), matcher.end() - matcher.start() - i);
                if (matches == null) {
                    matches = new ArrayList();
                }
                matches.add(charRange);
                String obj = charSequence.subSequence(matcher.start(), matcher.end()).toString();
                int i2 = 0;
                StringBuilder sb = new StringBuilder();
                sb.append(cacheRegexPattern.AFN(478));
                sb.append(obj);
                String obj2 = sb.toString();
                // Example: if "abc" under campaign key K matched twice on the last call,
                // pendingCounts for K+"abc" starts at 2. The first two matches now drop it to 1
                // and 0 and are not logged; a third drops it to -1 and is logged.
                if (this.regexMatchCounts.containsKey(obj2)) {
                    i2 = ((Integer) this.regexMatchCounts.get(obj2)).intValue();
                }
                this.regexMatchCounts.put(obj2, Integer.valueOf(i2 + 1));
                int i3 = 0;
                if (this.pendingCounts.containsKey(obj2)) {
                    i3 = ((Integer) this.pendingCounts.get(obj2)).intValue();
                }
                int i4 = i3 - 1;
                this.pendingCounts.put(obj2, Integer.valueOf(i4));
                // Log only matches beyond those already seen on the previous pass.
                if (i4 < 0) {
                    CampaignFunnelLogger campaignFunnelLogger = (CampaignFunnelLogger) ServiceLocator2.get(0, 25581, this.provider);

                    String cacheScaledBitmap = cacheRegexPattern.AFN(478);
                    String obj3 = obj.toString();
                    USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(campaignFunnelLogger.analyticsLogger.getEvent("delights_text_client_regex_matched"));
                    if (uSLEBaseShape0S0000000.A0B()) {
                        AnalyticsEventBuilder withString = uSLEBaseShape0S0000000.A0G(cacheScaledBitmap, 51);
                        withString.addString("keyword", obj3);
                        withString.A00();
                    }
                    CampaignFunnelLogger.logFunnelEvent(campaignFunnelLogger, "regex_matched", cacheScaledBitmap, obj3);
                }
            }
        }
        return matches;
    }

    /**
     * charSequence must be non-null, since its length is read. A null campaign list or empty text
     * returns null without touching the count maps.
     */
    public final HashMap highlight(ImmutableList immutableList, CharSequence charSequence, Iterable iterable, CharSequence charSequence2) {
        HashMap hashMap = null;
        if (immutableList != null && charSequence.length() != 0) {
            // Moving the last call's counts into pendingCounts and clearing regexMatchCounts
            // starts a fresh tally. Both are plain HashMaps, so calls must not overlap across
            // threads.
            this.pendingCounts.clear();
            this.pendingCounts.putAll(this.regexMatchCounts);
            this.regexMatchCounts.clear();
            int size = immutableList.size();
            for (int i = 0; i < size; i++) {
                GQLTypeModelWTreeShape1S0000000 campaign = (GQLTypeModelWTreeShape1S0000000) immutableList.get(i);
                List matches;
                // Without a suffix the campaign's own pattern is used. With one,
                // TextSliceHelper.appendPattern builds the extended source and the suffix length
                // is passed as i, so ranges stop before it.
                if (charSequence2 == null) {
                    matches = (campaign == null || campaign.AFN(882) == null) ? null : findRegexMatches(charSequence, campaign, campaign.AFN(882), 0);
                } else if (campaign == null) {
                    matches = null;
                } else {
                    String regex = TextSliceHelper.appendPattern(campaign.AFN(882), charSequence2);
                    matches = regex == null ? null : findRegexMatches(charSequence, campaign, regex, charSequence2.length());
                }
                if (matches != null) {
                    if (iterable != null) {
                        // Each iterable element is a list of ranges removed through
                        // ListFilter.subtract; a campaign whose matches are all removed is left
                        // out of the map.
                        for (List excluded : (Iterable<List>) iterable) {
                            matches = ListFilter.subtract(matches, excluded);
                        }
                    }
                    if (matches != null && !matches.isEmpty()) {
                        if (hashMap == null) {
                            hashMap = new HashMap();
                        }
                        hashMap.put(campaign, matches);
                    }
                }
            }
        }
        return hashMap;
    }
}
