/*
 * Drains the counters kept under one key of a shared CounterStore. Reads and clears happen while
 * holding the store's counters map as a lock. With reporting on, a snapshot is taken and the live
 * map cleared in one locked step, then the snapshot is turned into JSON outside the lock. This
 * keeps concurrent increments from being lost between copy and clear. The store is shared, so
 * other code touching the same map must lock on that same object.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

public final class CounterFlusher
{

    public final String key;
    public final CounterStore store;

    public CounterFlusher(CounterStore counterstore, String s)
    {
        store = counterstore;
        key = s;
    }

    // With flag set, returns the key's counters as JSON and clears them; otherwise only clears them.
    public final JsonNode flushCounters(boolean flag)
    {
        if (flag)
        {
            CounterStore counterstore = store;
            String s = key;
            ObjectNode objectnode;
            ImmutableMap immutablemap;
            // The copy and clear share one locked block, so no increment can land between them and
            // vanish.
            synchronized (counterstore.counters)
            {
                Map map = (Map)counterstore.counters.get(s);
                objectnode = null;
                if (map == null)
                {
                    // A key with no map returns null, and no empty map is created for it.
                    return null;
                }
                immutablemap = ImmutableMap.copyOf(map);
                map.clear();
            }
            // An empty snapshot also returns null, so callers get null both for an unknown key and
            // for a key with no counters.
            if (!immutablemap.isEmpty())
            {
                objectnode = new ObjectNode(JsonNodeFactory.instance);
                Iterator iterator = immutablemap.entrySet().iterator();
                while (iterator.hasNext())
                {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    String s2 = (String)entry.getKey();
                    CounterValue countervalue = (CounterValue)entry.getValue();
                    // Each counter becomes an object with count, sum and s_sum. A counter "x" with
                    // count 2, sum 10 and s_sum 50 gives {"x":{"count":2,"sum":10,"s_sum":50}}.
                    ObjectNode objectnode1 = new ObjectNode(JsonNodeFactory.instance);
                    objectnode1.put("count", countervalue.count);
                    objectnode1.put("sum", countervalue.sum);
                    objectnode1.put("s_sum", countervalue.sSum);
                    objectnode.put(s2, objectnode1);
                }
            }
            return objectnode;
        }
        // Without reporting, the map is only cleared and null is returned. An unknown key is left
        // absent.
        CounterStore counterstore1 = store;
        String s1 = key;
        synchronized (counterstore1.counters)
        {
            if (counterstore1.counters.containsKey(s1))
            {
                ((Map)counterstore1.counters.get(s1)).clear();
            }
            return null;
        }
    }
}
