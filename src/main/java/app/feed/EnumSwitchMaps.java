/*
 * Holds two lookup tables that turn an enum constant's ordinal into a small case number, one for
 * LoadingState and one for GroupsMemberListMemberSectionType. Both are filled once, in the static
 * initializer, when the class loads. Readers index a table with ordinal() and switch on the stored
 * number.
 */
package app.feed;

import com.facebook.groups.memberlist.intent.api.GroupsMemberListMemberSectionType;

// Ordinal lookup tables for switches over LoadingState and GroupsMemberListMemberSectionType.
public final class EnumSwitchMaps {
    /**
     * Sized from values(), so every ordinal is a valid index. An ordinal that gets no assignment
     * below keeps the default 0, which matches no case number.
     */
    public static final int[] $SwitchMap$app$feed$LoadingState = new int[LoadingState.values().length];
    public static final int[] $SwitchMap$com$facebook$groups$memberlist$intent$api$GroupsMemberListMemberSectionType;

    static {
        // Each assignment sits in its own try. A constant missing from the enum at run time then
        // raises NoSuchFieldError for that entry alone, and the other entries are still filled.
        try {
            $SwitchMap$app$feed$LoadingState[LoadingState.INITIAL_STATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$LoadingState[LoadingState.DOWNLOADING_STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$LoadingState[LoadingState.IDLE_STATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$LoadingState[LoadingState.DOWNLOAD_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Allocated here rather than at its declaration, after the first table is filled, and
        // sized the same way from values().
        $SwitchMap$com$facebook$groups$memberlist$intent$api$GroupsMemberListMemberSectionType = new int[GroupsMemberListMemberSectionType.values().length];
        try {
            $SwitchMap$com$facebook$groups$memberlist$intent$api$GroupsMemberListMemberSectionType[GroupsMemberListMemberSectionType.ADMIN_MODERATOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$groups$memberlist$intent$api$GroupsMemberListMemberSectionType[GroupsMemberListMemberSectionType.FRIENDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$groups$memberlist$intent$api$GroupsMemberListMemberSectionType[GroupsMemberListMemberSectionType.OTHERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$groups$memberlist$intent$api$GroupsMemberListMemberSectionType[GroupsMemberListMemberSectionType.PAGES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
