/*
 * Registry of codes mapped to sets of subcodes, with a lazily created shared instance and a parser
 * for JSON responses. getInstance builds that instance once, under the class lock, with a null
 * map, a weak cache and the default code map. parseSubcodes turns a response's items array into a
 * new code-to-subcodes map.
 */
package app.feed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubcodeRegistry {
    public static SubcodeRegistry instance;

    public final Map<Integer, Set<Integer>> map;
    public final Map cache;
    public final Map<Integer, Set<Integer>> defaultCodes;

    public SubcodeRegistry(
            Map<Integer, Set<Integer>> map,
            Map cache,
            Map<Integer, Set<Integer>> defaultCodes
    ) {
        this.map = map;
        this.cache = cache;
        this.defaultCodes = defaultCodes;
    }

    public static synchronized SubcodeRegistry getInstance() {
        if (instance == null) {
            WeakCache cache = new WeakCache();
            DefaultCodeMap defaults = new DefaultCodeMap();
            instance = new SubcodeRegistry(null, cache, defaults);
        }
        return instance;
    }

    /**
     * Returns null for a missing or empty items array. Non-object items and code 0, which includes
     * a missing code since optInt reads it as 0, are skipped. Absent or empty subcodes map to
     * null, and zero entries are dropped, so {code:5, subcodes:[0,7]} gives 5 -> {7}. A repeated
     * code overwrites the earlier one.
     */
    public static Map<Integer, Set<Integer>> parseSubcodes(JSONObject response) {
        JSONArray items = response.optJSONArray("items");
        if (items == null || items.length() == 0) {
            return null;
        }
        Map<Integer, Set<Integer>> result = new HashMap<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            int code = item.optInt("code");
            if (code == 0) {
                continue;
            }
            Set<Integer> subcodes = null;
            JSONArray subArr = item.optJSONArray("subcodes");
            if (subArr != null && subArr.length() > 0) {
                subcodes = new HashSet<>();
                for (int j = 0; j < subArr.length(); j++) {
                    int sub = subArr.optInt(j);
                    if (sub != 0) {
                        subcodes.add(sub);
                    }
                }
            }
            result.put(code, subcodes);
        }
        return result;
    }
}
