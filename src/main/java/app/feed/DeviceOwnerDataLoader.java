package app.feed;

import android.accounts.Account;
import android.accounts.AccountManager;

/** Reads the device owner's email addresses from the device's accounts into the manager's data. */
public final class DeviceOwnerDataLoader implements Runnable {
    public final DeviceOwnerManager manager;

    public DeviceOwnerDataLoader(DeviceOwnerManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (Account account : AccountManager.get(manager.context).getAccounts()) {
            if (account.name.contains("@") && !manager.deviceOwnerData.emails.contains(account.name)) {
                manager.deviceOwnerData.emails.add(account.name);
            }
        }
    }
}
