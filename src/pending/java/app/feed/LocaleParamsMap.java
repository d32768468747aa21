/*
 * Maps each of seven request_ parameter names to its ParamHandler for
 * FbresourcesBadLanguagePackInfo.Loggable events. Each handler receives this map when it is built.
 * The keys are distinct, so no put replaces another.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.events.FbresourcesBadLanguagePackInfo;

import java.util.HashMap;

public final class LocaleParamsMap extends HashMap<String, ParamHandler<FbresourcesBadLanguagePackInfo.Loggable, String>> {
    public LocaleParamsMap() {
        put("request_app_locale", new AppLocaleParam(this));
        put("request_release_number", new ReleaseNumberParam(this));
        put("request_string_resources_hash", new StringResourcesHashParam(this));
        put("request_release_package", new ReleasePackageParam(this));
        put("request_file_format", new FileFormatParam(this));
        put("request_content_checksum", new ContentChecksumParam(this));
        put("request_fields", new FieldsParam(this));
    }
}
