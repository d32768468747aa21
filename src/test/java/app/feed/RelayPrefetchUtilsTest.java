/*
 * Checks that RelayPrefetchUtils.serializeMap turns a map holding a Bundle, a nested map, a
 * JSONArray and a serializable list into a single JSON string.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelayPrefetchUtilsTest {

  @Test
  public void serializesVariablesWithSortedKeysAndNoNulls() throws Exception {
    // Worked example: "b" 2.50 is written 2.5, "A" sorts before "b", the array [1, null, "x"]
    // becomes [1,"x"], and "skip" does not appear.
    Map<String, Object> nested = new LinkedHashMap<>();
    nested.put("b", 2.50d);
    nested.put("A", new JSONArray("[1, null, \"x\"]"));
    nested.put("skip", null);
    Bundle bundle = new Bundle();
    bundle.putString("id", "42");
    // The Bundle is written as a JSON object like a map, and its list 3.0, "y" comes out as
    // [3,"y"].
    bundle.putSerializable("filters", (java.io.Serializable) Arrays.asList(3.0d, "y"));
    // "zeta" is put in before "alpha", yet "alpha" comes first in the output, so order follows the
    // sort and not insertion.
    Map<String, Object> variables = new LinkedHashMap<>();
    variables.put("zeta", bundle);
    variables.put("alpha", nested);

    // Keys sorted ignoring case, doubles without trailing zeros, nulls dropped, strings quoted.
    assertEquals("{\"alpha\":{\"A\":[1,\"x\"],\"b\":2.5},\"zeta\":{\"filters\":[3,\"y\"],\"id\":\"42\"}}",
        RelayPrefetchUtils.serializeMap(variables));
  }
}
