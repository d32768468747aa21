/*
 * Mutable pair of a GSTModelShape1S0000000 model and its selected state.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelSelection {
	public boolean isSelected;
	public GSTModelShape1S0000000 model;
}
