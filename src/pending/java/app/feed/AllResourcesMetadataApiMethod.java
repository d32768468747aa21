/*
 * Builds the GET request to v3.1/ota_resource for a list of resource keys and turns the
 * all_resources array in the reply into a list of resource models.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Fetch metadata for every available resource.
public final class AllResourcesMetadataApiMethod implements ObjectRecRequestable {
  public AllResourcesMetadataApiMethod() {
  }

  @Override
  public final ApiRequest getRequest(Object resourceKeys) {
    ApiRequestBuilder apiRequestBuilder = ApiRequest.newBuilder();
    apiRequestBuilder.name = "ota_resource";
    apiRequestBuilder.method = "GET";
    apiRequestBuilder.path = "v3.1/ota_resource";
    apiRequestBuilder.mode = Constants.MODE_MULTI;
    // resourceKeys must be a List, or this cast throws ClassCastException.
    apiRequestBuilder.resourceKeys = (List) resourceKeys;
    return apiRequestBuilder.build();
  }

  @Override
  public final Object parseResponse(Object resourceKeys, ApiResponse apiResponse) {
    JsonNode jsonNode = apiResponse.getBody();
    // A missing body, a missing all_resources field or a non-array value all yield an immutable
    // empty list, while an empty array yields an empty mutable ArrayList.
    if (jsonNode != null) {
      JsonNode jsonNode2 = jsonNode.get("all_resources");
      if (jsonNode2 != null && jsonNode2.isArray()) {
        ArrayList arrayList = new ArrayList();
        for (JsonNode jsonNode3 : jsonNode2) {
          // Each element is converted with the flag true; SingleResourceMetadataApiMethod passes
          // false for the same call.
          arrayList.add(ResourceModels.fromJson(jsonNode3, true));
        }
        return arrayList;
      }
    }
    return Collections.emptyList();
  }
}
