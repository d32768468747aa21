/*
 * Enum of three states, pending, confirmed and deleted, that carries no data.
 */
package app.feed;

public enum GroupMemberListStatus {
   PENDING,
   CONFIRMED,
   DELETED;

    private GroupMemberListStatus() {
    }
}
