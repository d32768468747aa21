/*
 * Wraps one ReactNativeRuntime as a RuntimeHolder.
 */
package app.feed;

public final class ReactNativeRuntimeHolder implements RuntimeHolder {
	public final ReactNativeRuntime runtime;

	public ReactNativeRuntimeHolder(ReactNativeRuntime reactNativeRuntime) {
		this.runtime = reactNativeRuntime;
	}

}
