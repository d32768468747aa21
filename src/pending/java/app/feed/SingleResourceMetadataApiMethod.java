/*
 * Sends the same GET request as AllResourcesMetadataApiMethod but reads back a single resource
 * model instead of a list.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

// Fetch metadata for a single resource.
public final class SingleResourceMetadataApiMethod implements ObjectRecRequestable {
  @Override
  public final ApiRequest getRequest(Object resourceKeys) {
    ApiRequestBuilder apiRequestBuilder = ApiRequest.newBuilder();
    apiRequestBuilder.name = "ota_resource";
    apiRequestBuilder.method = "GET";
    apiRequestBuilder.path = "v3.1/ota_resource";
    apiRequestBuilder.mode = Constants.MODE_MULTI;
    apiRequestBuilder.resourceKeys = (List) resourceKeys;
    return apiRequestBuilder.build();
  }

  @Override
  public final Object parseResponse(Object resourceKeys, ApiResponse apiResponse) {
    // getBody() must be non-null here; the resource node is converted with the flag false, and a
    // missing field passes null to ResourceModels.fromJson.
    JsonNode jsonNode = apiResponse.getBody().get("resource");
    return ResourceModels.fromJson(jsonNode, false);
  }
}
