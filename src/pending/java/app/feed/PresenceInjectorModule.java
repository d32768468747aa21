/*
 * Injection module whose provideSyncControllers returns both sync controllers as a
 * SyncControllerPair. Each controller is obtained through its own class's SingletonHolder, using
 * the same obtain, create-if-needed, release sequence.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class PresenceInjectorModule extends AbstractInjectorModule {

	public static final SyncControllers provideSyncControllers(InjectorContext injector) {
		ChatSyncController chatSyncController;
		// Holding the class lock serializes obtain, the shouldCreate check, construction and
		// release for every caller of this holder.
		synchronized (ChatSyncController.class) {
			ChatSyncController.instanceHolder = SingletonHolder.obtain(ChatSyncController.instanceHolder);
			try {
				// When shouldCreate is false, the instance already in the holder is returned
				// unchanged.
				if (ChatSyncController.instanceHolder.shouldCreate(injector)) {
					InjectorContext scopedInjector = (InjectorContext) ChatSyncController.instanceHolder.getInjector();
					ChatSyncController.instanceHolder.instance = new ChatSyncController(scopedInjector);
				}
				chatSyncController = (ChatSyncController) ChatSyncController.instanceHolder.instance;
			} finally {
				// release sits in finally, so the holder is released even if the constructor
				// throws.
				ChatSyncController.instanceHolder.release();
			}
		}
		PresenceSyncController presenceSyncController;
		// This uses the same pattern under the second class's lock; the two locks are taken one
		// after the other, never nested.
		synchronized (PresenceSyncController.class) {
			PresenceSyncController.instanceHolder = SingletonHolder.obtain(PresenceSyncController.instanceHolder);
			try {
				if (PresenceSyncController.instanceHolder.shouldCreate(injector)) {
					InjectorContext scopedInjector2 = (InjectorContext) PresenceSyncController.instanceHolder.getInjector();
					PresenceSyncController.instanceHolder.instance = new PresenceSyncController(scopedInjector2);
				}
				presenceSyncController = (PresenceSyncController) PresenceSyncController.instanceHolder.instance;
			} finally {
				PresenceSyncController.instanceHolder.release();
			}
		}
		return new SyncControllerPair(chatSyncController, presenceSyncController);
	}

}
