// Stand-in for the maker's Profilo trace profiler: its registry of trace data providers, which
// gives each provider name a bit of the providers mask that a trace is started with. Here each
// name gets the next free bit the first time it is asked for, and the same bit after that.
package com.facebook.profilo.core;

import java.util.HashMap;
import java.util.Map;

public final class ProvidersRegistry {
    private static final Map<String, Integer> BITS = new HashMap<>();

    private ProvidersRegistry() {
    }

    public static synchronized int getBitMaskFor(String providerName) {
        Integer bit = BITS.get(providerName);
        if (bit == null) {
            bit = 1 << BITS.size();
            BITS.put(providerName, bit);
        }
        return bit;
    }
}
