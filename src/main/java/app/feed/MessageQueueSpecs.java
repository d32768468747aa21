/*
 * Pairs the queue specs for the native modules thread and the JS thread. createDefault builds both
 * specs with the background thread type, naming them native_modules and js.
 */
package app.feed;

public final class MessageQueueSpecs {
	public final QueueSpec jsSpec;
	public final QueueSpec nativeModulesSpec;

	public MessageQueueSpecs(QueueSpec nativeModules, QueueSpec js) {
		this.nativeModulesSpec = nativeModules;
		this.jsSpec = js;
	}

	public static MessageQueueSpecs createDefault() {
		Integer threadType;
		// threadType is captured during the first construction, so both specs share the same
		// background thread type.
		QueueSpec nativeModules = new QueueSpec(threadType = ComponentTypes.BACKGROUND_THREAD, "native_modules");
		QueueSpec js = new QueueSpec(threadType, "js");
		Preconditions6.assertCondition(true, "Setting JS queue multiple times!");
		Preconditions6.assertCondition(true, "Setting native modules queue spec multiple times!");
		Preconditions6.assertNotNull(nativeModules);
		Preconditions6.assertNotNull(js);
		return new MessageQueueSpecs(nativeModules, js);
	}
}
