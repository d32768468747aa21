/*
 * Builds the GET request for OTA update metadata and turns the JSON reply into an UpdateResult.
 * getRequest passes the caller's parameter list through unchanged. getResponse reads the update
 * object and rejects it unless it has a download URI and a nonzero version code. It then fills an
 * UpdateInfoBuilder with optional delta, size, date, checksum, network and release fields, using
 * defaults where they are absent.
 */
package app.feed;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UpdateMetadataMethod implements ApiMethod {
  public static final String __redex_internal_original_name = "com.facebook.fbreact.autoupdater.fbhttp.UpdaterFbHttpRequests$RequestUpdateMetadataApiMethod";

  // Reads an array of {"key": ..., "value": ...} objects, skipping entries with an empty key or value.
  public static Map parseKeyValueArray(JsonNode json, String key) {
    Map map = new HashMap();
    // A missing or non-array field yields an empty map; a key that appears twice keeps its last
    // value.
    JsonNode checksumJson = json.get(key);
    if (!(checksumJson == null || !(checksumJson.isArray()))) {
      for (JsonNode next : checksumJson) {
        String key2 = JsonUtil.getString(next, "key");
        String value = JsonUtil.getString(next, "value");
        if (!TextUtils.isEmpty(key2) && !TextUtils.isEmpty(value)) {
          map.put(key2, value);
        }
      }
    }
    return map;
  }

  @Override
  public final ApiRequest getRequest(Object requestParams) {
    // The params object must be a List; anything else makes the cast throw ClassCastException.
    List requestParams2 = (List) requestParams;
    ApiRequestBuilder builder = ApiRequest.newBuilder();
    builder.friendlyName = "requestOtaMetaData";
    builder.method = "GET";
    builder.relativeUri = "v3.1/react_native_update";
    builder.serverTier = Constants.SERVER_TIER_DEFAULT;
    builder.parameters = requestParams2;
    return builder.build();
  }

  @Override
  public final Object getResponse(Object requestParams, ApiResponse response) {
    JsonNode jsonData = response.getJson();
    if (jsonData != null) {
      JsonNode jsonNode = jsonData.get("update");
      // A reply without an update object means no update; a reply with no JSON at all falls
      // through to INVALID.
      if (jsonNode == null) {
        return UpdateResult.NO_UPDATE;
      }
      String downloadUri = JsonUtil.getString(jsonNode, "download_uri");
      // The download URI and version code are both required; a missing or empty URI, or a missing
      // or zero code, makes the result INVALID rather than NO_UPDATE.
      if (downloadUri != null && !downloadUri.isEmpty()) {
        Number versionCodeNumber = JsonUtil.getNumber(jsonNode, "version_code");
        if (versionCodeNumber != null) {
          // intValue truncates, so a numeric 3.7 becomes 3.
          int versionCode = versionCodeNumber.intValue();
          if (versionCode != 0) {
            UpdateInfoBuilder builder = new UpdateInfoBuilder();
            builder.downloadUri = downloadUri;
            builder.versionCode = versionCode;
            builder.deltaBaseUri = JsonUtil.getString(jsonNode, "download_uri_delta_base");
            Number deltaBaseVersionCode = JsonUtil.getNumber(jsonNode, "version_code_delta_base");
            // Missing delta fields default to null URIs and 0 numbers.
            builder.deltaBaseVersionCode = deltaBaseVersionCode == null ? 0 : deltaBaseVersionCode.intValue();
            builder.deltaUri = JsonUtil.getString(jsonNode, "download_uri_delta");
            Number deltaSize = JsonUtil.getNumber(jsonNode, "file_size_delta");
            builder.deltaSize = deltaSize == null ? 0 : deltaSize.intValue();
            JsonNode jsonNode2 = jsonNode.get("fallback_to_full_update");
            boolean z = false;
            // Only a JSON boolean counts; a string such as "true" leaves the flag false.
            if (!(jsonNode2 == null || !(jsonNode2.isBoolean()))) {
              z = jsonNode2.asBoolean(false);
            }
            builder.fallbackToFullUpdate = z;
            Date date = null;
            JsonNode publishedDate = jsonNode.get("published_date");
            if (publishedDate != null && publishedDate.isTextual()) {
              String asText = publishedDate.asText();
              // The Z pattern expects a numeric offset such as +0000; text that fails to parse
              // leaves the date null instead of rejecting the update.
              DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
              try {
                date = format.parse(asText);
              } catch (ParseException unused) {
              }
            }
            builder.publishedDate = date;
            builder.bundleType = JsonUtil.getString(jsonNode, "ota_bundle_type");
            Number fileSize = JsonUtil.getNumber(jsonNode, "file_size");
            // A missing file size becomes 0; the two checksum maps below come back empty when
            // their arrays are absent.
            builder.fileSize = fileSize == null ? 0 : fileSize.intValue();
            builder.resourcesChecksum = parseKeyValueArray(jsonNode, "resources_checksum");
            builder.sha256ResourcesChecksum = parseKeyValueArray(jsonNode, "resources_sha256_checksum");
            Number allowedNetworksNumber = JsonUtil.getNumber(jsonNode, "allowed_networks");
            int allowedNetworks;
            if (allowedNetworksNumber == null) {
              allowedNetworks = 0;
            } else {
              allowedNetworks = allowedNetworksNumber.intValue();
            }
            try {
              // The server value is 1-based, so 1 selects entry 0. A missing value defaults to 0,
              // which gives index -1; that throws and is caught below.
              builder.allowedNetworks = Constants.values(3)[allowedNetworks - 1];
            } catch (IndexOutOfBoundsException e) {
              // On a bad index only a warning is logged; this method leaves allowedNetworks unset,
              // and the update is still returned.
              Logger2.warn("AutoUpdaterImpl",
                  "Tried to set allowed networks with %d but allowed networks is only a length of %d",
                  allowedNetworks - 1, Constants.values(3).length, e);
            }
            builder.releaseId = JsonUtil.getString(jsonNode, "release_id");
            return new UpdateResult(builder);
          }
        }
      }
    }
    return UpdateResult.INVALID;
  }
}
