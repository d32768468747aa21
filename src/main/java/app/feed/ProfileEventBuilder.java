/*
 * Collects optional fields for a timeline event through chained setters, then writes them to the
 * injected USLEBaseShape0S0000000 logger when log() is called. The page id and the edit, view-as
 * and timeline action strings are fixed at construction. Section, surface, entity, subsurface,
 * context tag and extras can be set in any order before log(). Setters only store values, so
 * nothing is written until log() runs.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.HashMap;
import java.util.Map;

public final class ProfileEventBuilder implements EventBuilder2 {
    public String contextTag;
    public String entityId;
    public String surfaceName;
    public final AnalyticsClientHolder2 logger;
    public final String pageId;
    public String profileSubsurface;
    public String sectionName;
    public final String timelineAction;
    public final String viewAsAction;
    public final USLEBaseShape0S0000000 eventLogger;
    public final Map extras;
    public final String editAction;

    /**
     * The four strings go, in order, to pageId, editAction, viewAsAction and timelineAction, and
     * the extras map starts empty.
     */
    public ProfileEventBuilder(AnalyticsClientHolder2 logger, USLEBaseShape0S0000000 eventLogger, String str, String str2, String str3, String str4) {
        this.logger = logger;
        this.eventLogger = eventLogger;
        this.pageId = str;
        this.editAction = str2;
        this.viewAsAction = str3;
        this.timelineAction = str4;
        this.extras = new HashMap();
    }

    @Override
    public final EventBuilder2 setSurfaceName(String str) {
        this.surfaceName = str;
        return this;
    }

    @Override
    public final EventBuilder2 setEntityId(String str) {
        this.entityId = str;
        return this;
    }

    @Override
    public final EventBuilder2 addExtra(String str, String str2) {
        String str3 = "";
        Map map = this.extras;
        if (str2 != null) {
            str3 = str2;
        }
        map.put(str, str3);
        return this;
    }

    @Override
    public final EventBuilder2 setContextTag(String str) {
        this.contextTag = str;
        return this;
    }

    @Override
    public final EventBuilder2 setProfileSubsurface(String str) {
        this.profileSubsurface = str;
        return this;
    }

    @Override
    public final EventBuilder2 setSectionName(String str) {
        this.sectionName = str;
        return this;
    }

    @Override
    public final void log() {
        USLEBaseShape0S0000000 withString = this.eventLogger.A0G(this.editAction, 316).A0G(this.timelineAction, 323);
        String str2 = this.sectionName;
        String str3 = this.surfaceName;
        String str4 = this.entityId;
        String str5 = this.profileSubsurface;
        String str6 = this.contextTag;
        withString.A0G("timeline", 289);
        withString.A0G(this.pageId, 317);
        withString.A0G(this.viewAsAction, 321);
        if (!TextUtils.isEmpty(str2)) {
            withString.A0G(str2, 322);
        }
        if (!TextUtils.isEmpty(null)) {
            withString.A0G(null, 38);
        }
        if (!TextUtils.isEmpty(null)) {
            withString.A0G(null, 324);
        }
        if (!TextUtils.isEmpty(str3)) {
            withString.A0G(str3, 319);
        }
        if (!TextUtils.isEmpty(str4)) {
            withString.A0G(str4, 318);
        }
        if (!TextUtils.isEmpty(str5)) {
            withString.A08("profile_subsurface", str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            withString.A0G(str6, 94);
        }
        if (!this.extras.isEmpty()) {
            withString.A0I(this.extras, 6);
        }
        withString.A00();
    }
}
