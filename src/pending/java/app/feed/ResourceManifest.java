/*
 * Parses a JSON object whose member names are resource names and whose values are objects, keeping
 * download_url and compression_format in a ResourceInfo wrapped by a ResourceEntry. The
 * no-argument constructor gives an empty map. The File constructor assigns entries only after the
 * whole document has been read, so on a read or parse error it throws without building a manifest.
 */
package app.feed;

import android.text.TextUtils;
import android.util.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

// Map of resource name to resource entry, loaded from a JSON file.
public final class ResourceManifest {
  public Map entries;

  public ResourceManifest() {
    entries = new HashMap();
  }

  public ResourceManifest(File file) throws IOException {
    FileReader fileReader = null;
    JsonReader jsonReader = null;
    try {
      fileReader = new FileReader(file);
      jsonReader = new JsonReader(fileReader);
      Map metadata = new HashMap();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String resourceName = jsonReader.nextName();
        ResourceInfo resourceInfo = new ResourceInfo();
        // Resource names have the form <locale>_<variant>.
        if (!TextUtils.isEmpty(resourceName)) {
          // For "en_US" the locale is "en" and the variant is "US"; in "en_US_x" the segments
          // after the second are ignored. An empty name keeps the "" defaults.
          String[] segments = resourceName.split("_");
          resourceInfo.variant = segments[1];
          resourceInfo.locale = segments[0];
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String fieldName = jsonReader.nextName();
          if (fieldName.equals("download_url")) {
            resourceInfo.downloadUrl = jsonReader.nextString();
          } else if (fieldName.equals("compression_format")) {
            resourceInfo.compressionFormat = jsonReader.nextString();
          } else {
            // Unknown fields are skipped, so the other ResourceInfo fields keep their defaults.
            jsonReader.skipValue();
          }
        }
        ResourceEntry resourceEntry = new ResourceEntry(resourceInfo);
        jsonReader.endObject();
        // A repeated resource name replaces the earlier entry.
        metadata.put(resourceName, resourceEntry);
      }
      jsonReader.endObject();
      this.entries = metadata;
    } finally {
      // Both readers are closed whether or not parsing succeeded.
      StreamCloser.close(fileReader);
      StreamCloser.close(jsonReader);
    }
  }
}
