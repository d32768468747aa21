/*
 * Holds one app-wide provider, created lazily with the application injector. initialize reads the
 * JSON file from the app's files directory and turns its two filter objects into BloomFilterInfo.
 * It keeps them as samplingData and hands them to the CloakingSampler from the service locator. A
 * read, parse or load failure is logged as a warning and not rethrown.
 */
package app.feed;

import android.util.Base64;

import com.facebook.browser.liteclient.omnistore.CloakingSamplingOmnistoreData;
import com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSampler;
import com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSamplerData$BloomFilters;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.BitSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cloaking sampling data that the device keeps in its files ("cloaking_sampling.json": a
 * "primary" and a "secondary" bloom filter, each {"bits": base64, "num_bits", "num_hashes",
 * "rescale_factor"}), read once and loaded into the shared sampler.
 */
public final class CloakingDataProvider {
    public static final String FILE_NAME = "cloaking_sampling.json";
    /**
     * This is volatile so that the double-checked lock in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile CloakingDataProvider instance;
    public final ScopedProvider2 injector;
    public boolean initialized;
    public CloakingSamplingOmnistoreData samplingData;

    public CloakingDataProvider(InjectorContext injector) {
        this.injector = new ScopedProvider2(3, injector);
    }

    public static CloakingDataProvider getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (CloakingDataProvider.class) {
                if (instance == null) {
                    // The instance is built from the application injector whatever injector the
                    // first caller passes, and every later caller gets that same instance.
                    instance = new CloakingDataProvider(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** Reads the data file, if the device has one, and loads its filters into the sampler. */
    public static void initialize(CloakingDataProvider provider) {
        // This is set before the file check, so it is true even when no file exists or reading
        // fails.
        provider.initialized = true;
        File file = new File(provider.injector.injectorContext.getContext().getFilesDir(), FILE_NAME);
        // A missing file returns quietly and leaves samplingData as it was.
        if (!file.isFile()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            CloakingSamplerData$BloomFilters filters = new CloakingSamplerData$BloomFilters(
                    filter(json.optJSONObject("primary")), filter(json.optJSONObject("secondary")));
            provider.samplingData = new CloakingSamplingOmnistoreData(filters);
            ((CloakingSampler) ServiceLocator2.getService(2, 33862, provider.injector)).load(filters);
        } catch (Exception e) {
            Logger2.warn("CloakingDataProvider", "Unreadable cloaking sampling data", e);
        }
    }

    private static BloomFilterInfo filter(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        // BitSet.valueOf reads the decoded bytes little-endian, so bit 0 is the low bit of the
        // first byte.
        BitSet bits = BitSet.valueOf(Base64.decode(json.getString("bits"), Base64.DEFAULT));
        // A missing "bits", "num_bits" or "num_hashes" throws JSONException, which initialize
        // catches; a missing rescale_factor defaults to 1.0.
        return new BloomFilterInfo(bits, json.getInt("num_bits"), json.getInt("num_hashes"),
                new BloomFilterInfo.SampleData(json.optDouble("rescale_factor", 1.0d)));
    }
}
