/*
 * Contract for fetching one member section and reporting its progress through a callback.
 */
package app.feed;

public interface MemberListLoader {
    void fetchMembers(MemberSection memberSection, MemberListCallback memberListCallback);
}
