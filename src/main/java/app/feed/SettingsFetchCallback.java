package app.feed;

/** Told the account's location history setting (a Boolean) once it is fetched, or why the fetch failed. */
public abstract class SettingsFetchCallback implements Disposable2 {
}
