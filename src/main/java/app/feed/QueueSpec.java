/*
 * Immutable thread type and name for a message queue. It keeps Object identity equality, so map
 * lookups match only the same instance.
 */
package app.feed;

public final class QueueSpec {
	public final Integer priority;
	public final String name;
	public static final QueueSpec MAIN_UI = new QueueSpec(ComponentTypes.MAIN_THREAD, "main_ui");

	public QueueSpec(Integer num, String str) {
		this.priority = num;
		this.name = str;
	}

}
