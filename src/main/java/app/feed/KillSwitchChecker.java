package app.feed;

/** Whether a kill switch (by class name) is on; null when it does not know the switch. */
public interface KillSwitchChecker {
    Boolean isNeeded(String killSwitchName);
}
