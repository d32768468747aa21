/*
 * Declares the preference keys that store next display times for a TV casting prompt, all nested
 * under one root key.
 */
package app.feed;

public final class TvCastingPromptKeys {

	public static final PrefKey nextDisplayTimeKey;
	public static final PrefKey nextDisplayTimeNfKey;
	public static final PrefKey nextDisplayTimeOtherKey;
	public static final PrefKey nextDisplayTimeWfKey;
	public static final PrefKey prefsRoot;


////////////////////////////////////////////////////////////////////////////////////
	static {

		// p_key and prefsRoot are the same object, so all four time keys are children of the
		// tv_casting_prompt/ root.
		PrefKey p_key = PrefKeys.ROOT.child( "tv_casting_prompt/" );
		prefsRoot = p_key;
		nextDisplayTimeKey = p_key.child( "next_display_time" );
		nextDisplayTimeNfKey = prefsRoot.child( "next_display_time_nf" );
		nextDisplayTimeWfKey = prefsRoot.child( "next_display_time_wf" );
		nextDisplayTimeOtherKey = prefsRoot.child( "next_display_time_other" );
	}


}                                     //class
