/*
 * Final AvatarRenderer subclass that adds no members of its own.
 */
package app.feed;

public final class FriendListComponent extends AvatarRenderer {
}
