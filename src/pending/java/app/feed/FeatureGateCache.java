/*
 * Resolves feature gates to booleans and memoizes each result by gate in resultCache. checkGate
 * maps the gate's ordinal to one or more reads from experimentsReader. Some reads take the
 * caller's requested value as default, and some depend on GatekeeperBase's emulator or monkey flag
 * and version code. The first resolved answer for a gate is kept for all later calls, whatever
 * they request.
 */
package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureGateCache extends GatekeeperBase {
	public final GatekeeperStore2 experimentsReader;
	public final Map resultCache = new LinkedHashMap();

	// These caches are not used by this class.
	public final Map stringCache = new LinkedHashMap();
	public final Map listCache = new LinkedHashMap();
	public final Map objectCache = new LinkedHashMap();

	public FeatureGateCache(InjectorContext context) {
		experimentsReader = GatekeeperStore2.getInstance(context);
	}

	public final boolean checkGate(GatekeeperKey gate, boolean requested) {
		// Dummy returns the caller's value directly and is never cached.
		if (gate == GatekeeperKey.Dummy) {
			return requested;
		}
		// Because many branches use requested as a default, the first caller decides. If that
		// first call yields true, a later call asking false still gets true.
		Boolean cached = (Boolean) resultCache.get(gate);

		if (cached != null) {
			return cached.booleanValue();
		}

		boolean passed = false;

		// Branches key on ordinal, so reordering GatekeeperKey constants changes which rule each
		// gate follows.
		switch (gate.ordinal()) {
		// These gates are always off.
		case 1:
		case 4:
		case 13: 
		case 20:
			resultCache.put(gate, passed);
			return passed;

		// On an emulator or monkey run this is true without reading the store; otherwise either of
		// two gates turns it on.
		case 2:
			if (GatekeeperBase.isEmulatorOrMonkey) {
				passed = true;
				break;
			}
			passed = experimentsReader.getBooleanWithDefault(281792804356441L, requested);
			if (passed) {
				break;
			}
			passed = experimentsReader.getBooleanWithDefault(281797099454814L, requested);
			break;

		case 3:
			passed = true;
			break;
		// Both gates must pass. If the first is false, the result stays false even when requested
		// is true.
		case 11:
			if (experimentsReader.getBooleanWithDefault(288153650863737L, requested)) {
				passed = experimentsReader.getBooleanWithDefault(288153650929274L, requested);
			}
			break;

		// On when the first gate is on, otherwise the second gate decides.
		case 25:
			if (experimentsReader.getBooleanWithDefault(287329017207299L, requested)) {
				passed = true;
				break;
			}
			passed = experimentsReader.getBooleanWithDefault(287324722239997L, requested);
			break;

		// Cases 29 to 32 use the same either-or pattern, but with getBoolean, so requested plays
		// no part.
		case 29:
			if (experimentsReader.getBoolean(281801394291042L)) {
				passed = true;
				break;
			}
			passed = experimentsReader.getBoolean(281805689258344L);
			break;
		case 30:
			if (experimentsReader.getBoolean(281801394356579L)) {
				passed = true;
				break;
			}
			passed = experimentsReader.getBoolean(281805689323881L);
			break;
		case 31:
			if (experimentsReader.getBoolean(281801394422116L)) {
				passed = true;
				break;
			}
			passed = experimentsReader.getBoolean(281805689389418L);
			break;
		case 32:
			if (experimentsReader.getBoolean(281801394487653L)) {
				passed = true;
				break;
			}
			passed = experimentsReader.getBoolean(281805689454955L);
			break;
		case 33:
			if (experimentsReader.getBooleanWithDefault(284129266503000L, requested)) { 
				passed = true;
				break;
			}
			passed = experimentsReader.getBooleanWithDefault(284133561470297L, requested);
			break;
		// Off unless on an emulator or monkey run, where one gate decides.
		case 28:
			if (!GatekeeperBase.isEmulatorOrMonkey) {
				break;
			}
			passed = experimentsReader.getBoolean(286362649499113L);
			break;

		// Needs an emulator or monkey run, a known version code, and a version code of at least
		// 190715106. For example, 190715105 gives false.
		case 34:
			passed = GatekeeperBase.isEmulatorOrMonkey && GatekeeperBase.versionCodeKnown
					&& GatekeeperBase.versionCode >= 190715106;
			break;
		// Needs the same conditions as case 28 before the either-or pair of gates is read.
		case 27:
			if (!GatekeeperBase.isEmulatorOrMonkey)
				break;
			if (!experimentsReader.getBoolean(286362649499113L)) {
				break;
			}
			if (experimentsReader.getBoolean(2306124810607919457L)) {
				passed = true;
				break;
			}
			passed = experimentsReader.getBoolean(2306124814902886759L);
			break;
		case 35:
			passed = experimentsReader.getBooleanWithDefault(2306129320323585383L, requested);
			break;
		case 38:
			passed = experimentsReader.getBooleanWithDefault(287926017596424L, requested);
			break;
		case 41:
			passed = experimentsReader.getBooleanWithDefault(287268887599595L, requested);
			break;
		case 44:
			passed = experimentsReader.getBooleanWithDefault(2306130273806326250L, requested);
			break;
		case 46:
			passed = experimentsReader.getBooleanWithDefault(287930312563721L, requested);
			break;
		case 48:
			if (experimentsReader.getBoolean(2306124810608247142L)) {
				passed = true;
				break;
			}passed = experimentsReader.getBoolean(2306124814903214444L);
			break;
		case 10:
			passed = experimentsReader.getBooleanWithDefault(288153650863737L, requested);
			break;
		case 12:
			passed = experimentsReader.getBooleanWithDefault(288153650994811L, requested);
			break;
		case 14:
			passed = experimentsReader.getBooleanWithDefault(287281772501494L, requested);
			break;
		case 18:
			passed = experimentsReader.getBooleanWithDefault(288767831187608L, requested);
			break;
		case 19:
			passed = experimentsReader.getBooleanWithDefault(2306131781339848857L, requested);
			break;
		case 21:
			passed = experimentsReader.getBooleanWithDefault(286981124790547L, requested);
			break;
		case 22:
			passed = experimentsReader.getBooleanWithDefault(287329017534984L, requested);
			break;
		// Unlisted ordinals echo requested, and that value is cached like any other.
		default:
			passed = requested;
			break;
		}

		resultCache.put(gate, passed);
		return passed;
	}
	}
