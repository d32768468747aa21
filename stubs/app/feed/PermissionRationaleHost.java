// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the activity that asks for
// permissions for React Native and tells whether a rationale should be shown.
package app.feed;

public interface PermissionRationaleHost {
    boolean shouldShowRequestPermissionRationale(String permission);
}
