/*
 * Decides whether to sample, with a test-mode override, a forced-on flag, and otherwise random
 * sampling at one in sampleRate.
 */
package app.feed;

import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.common.perftest.base.PerfTestConfigBase;

import java.util.Random;

public final class PerfTestSampler {
    public final PerfTestConfig perfTestConfig;
    public final Random random;
    public final Boolean forceOn;
    public final int sampleRate;

    public PerfTestSampler(final InjectorContext injector, final int sampleRate) {
        this.perfTestConfig = PerfTestConfig.A00(injector);
        this.random = RandomFactory.get();
        this.forceOn = AppInfoFactory.forceOn(injector);
        this.sampleRate = sampleRate;
    }

    public final boolean shouldSample() {
        // When PerfTestFlags.enabled is set, the config value alone decides and random sampling is
        // skipped.
        if (PerfTestFlags.enabled) {
            return PerfTestConfigBase.A00;
        }
        // With forceOn false, nextInt picks a value from 0 to sampleRate-1, so a rate of 100, for
        // example, samples about one call in 100. The rate must be positive here or nextInt
        // throws.
        if (!this.forceOn && (this.random.nextInt(this.sampleRate) != 0)) {
            return false;
        }
        return true;
    }
}
