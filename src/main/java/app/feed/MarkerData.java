/*
 * Read-only view of a marker's points, timespans, typed extras and flag ids.
 */
package app.feed;

import java.util.Map;

public interface MarkerData {
	Map getBooleanExtras();

	Map getDoubleExtras();

	Short getFlagActionId();

	Integer getFlagId();

	Map getPoints();

	Map getStringExtras();

	Map getTimespanDurations();

	Map getTimespanPoints();
}
