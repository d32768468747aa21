/*
 * Orders polls by ascending integer startTime, and polls with equal start times compare as 0.
 */
package app.feed;

import java.util.Comparator;

public final class PollStartTimeComparator implements Comparator {
	@Override // java.util.Comparator
	public final int compare(Object obj, Object obj2) {
		PillPluginModel pillPluginModel = (PillPluginModel) obj;
		PillPluginModel pillPluginModel2 = (PillPluginModel) obj2;
		int i = pillPluginModel.startTime;
		int i2 = pillPluginModel2.startTime;
		// Plain comparisons are used instead of subtraction, which could overflow an int, e.g.
		// MIN_VALUE minus 1 wraps to a positive value.
		if (i < i2) {
			return -1;
		}
		return i == i2 ? 0 : 1;
	}
}
