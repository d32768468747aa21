package com.facebook.litho;
import app.feed.ComponentUtils2;
import java.util.BitSet;

/**
 * One builder class serves every shape id. The id chosen at construction fixes which prop names
 * apply and which field holds the BitSet for them. Both are set once here and never replaced
 * anywhere in this class.
 */
public class ComponentBuilderCBuilderShape1_0S0400000 extends ComponentUtils2 {
    /**
     * Final, so a builder's shape cannot change after the name list and BitSet have been picked
     * for it.
     */
    public final int A04;
    /**
     * Always holds a String[] after construction, never null. It is typed Object, so every reader
     * has to cast it back to String[].
     */
    public Object A01;
    /**
     * Holds the BitSet only for the cases that assign it below. For every other id it stays null.
     */
    public Object A03;
    /**
     * Holds the BitSet for the remaining cases. It stays null whenever A03 is chosen instead, so
     * exactly one of A00 and A03 is non-null.
     */
    public Object A00;

    // Each shape id selects its prop name list and a BitSet with one bit per name.
    public ComponentBuilderCBuilderShape1_0S0400000(int n) {
        super();
        // Assigned before the switch, so even an id that falls through to the default branch is
        // kept as passed in. Only the arrays depend on whether the id has its own case.
        A04 = n;
        // Bit i of the chosen BitSet lines up with index i of the name array, and the BitSet is
        // always sized to the array length. For example, case 57 has 8 names and gets new
        // BitSet(8), so bit 7 pairs with "ufiWidthPx". A new BitSet starts with every bit clear.
        // Its size() is rounded up to a multiple of 64, so BitSet(2).size() reports 64. Use the
        // name array's length as the prop count, not size().
        switch (n) {
            case 0: {
                // Within each case the names are in ascending string order. Because bit positions
                // follow array positions, inserting or reordering a name shifts the meaning of
                // every later bit.
                this.A01 = new String[] { "childComponent", "trackingCode" };
                this.A00 = new BitSet(2);
                break;
            }
            case 1: {
                this.A01 = new String[] { "eventHandler", "isLoggedInUser", "messageId", "messageText", "offlineThreadingId" };
                this.A00 = new BitSet(5);
                break;
            }
            case 2: {
                this.A01 = new String[] { "description", "exitHandler", "imageUri", "submitHandler", "title" };
                this.A00 = new BitSet(5);
                break;
            }
            case 3: {
                this.A01 = new String[] { "eventHandler", "threadId" };
                // This case stores its BitSet in A03 rather than A00. Code that reads the bits has
                // to check the field that matches the shape.
                this.A03 = new BitSet(2);
                break;
            }
            case 4: {
                this.A01 = new String[] { "cameraRollOnClickListener", "disableAllOptions", "recordARSessionOnClickListener", "recordVideoOnClickListener", "showRecordARSession", "showRecordVideo" };
                this.A00 = new BitSet(6);
                break;
            }
            // All ids in a group share one name list and one target field. Moving an id out of the
            // group needs its own case with the same names, BitSet size and field.
            case 5:
            case 8:
            case 32:
            case 39:
            case 41:
            case 43:
            case 45:
            case 48:
            case 50:
            case 51:
            case 62:
            case 63:
            case 69: {
                // This list matches cases 35, 36, 73 and 74 below, but those store the BitSet in
                // A03. Merging the groups would move the bits for those ids into A00.
                this.A01 = new String[] { "environment", "storyProps" };
                this.A00 = new BitSet(2);
                break;
            }
            // Shares its names with none of the "storyProps" groups. Here the second bit is
            // "props", not "storyProps".
            case 6:
            case 59:
            case 61:
            case 98:
            case 149: {
                this.A01 = new String[] { "environment", "props" };
                this.A00 = new BitSet(2);
                break;
            }
            case 7:
            case 37:
            case 38:
            case 46:
            case 49:
            case 70:
            case 89: {
                this.A01 = new String[] { "storyProps" };
                this.A00 = new BitSet(1);
                break;
            }
            case 9: {
                this.A01 = new String[] { "checkedDrawable", "uncheckedDrawable" };
                this.A00 = new BitSet(2);
                break;
            }
            case 10: {
                this.A01 = new String[] { "component", "cornerRadius" };
                this.A00 = new BitSet(2);
                break;
            }
            case 11: {
                this.A01 = new String[] { "cornerRadius", "icon" };
                this.A00 = new BitSet(2);
                break;
            }
            case 12: {
                this.A01 = new String[] { "color", "cornerRadius" };
                this.A00 = new BitSet(2);
                break;
            }
            case 13: {
                this.A01 = new String[] { "color" };
                this.A00 = new BitSet(1);
                break;
            }
            case 14: {
                this.A01 = new String[] { "component", "toggledComponent" };
                this.A03 = new BitSet(2);
                break;
            }
            case 15: {
                this.A01 = new String[] { "color", "diameter" };
                this.A00 = new BitSet(2);
                break;
            }
            case 16: {
                this.A01 = new String[] { "size" };
                this.A00 = new BitSet(1);
                break;
            }
            case 17:
            case 22:
            case 23:
            case 84:
            case 108:
            case 109:
            case 110:
            case 115:
            case 116:
            case 118:
            case 120:
            case 122: {
                this.A01 = new String[] { "text" };
                this.A00 = new BitSet(1);
                break;
            }
            case 18:
            case 81: {
                this.A01 = new String[] { "orientation" };
                this.A00 = new BitSet(1);
                break;
            }
            case 19: {
                this.A01 = new String[] { "url" };
                this.A00 = new BitSet(1);
                break;
            }
            case 20: {
                this.A01 = new String[] { "progress" };
                this.A00 = new BitSet(1);
                break;
            }
            case 21: {
                this.A01 = new String[] { "color", "component", "cornerRadius", "roundedCorners" };
                this.A03 = new BitSet(4);
                break;
            }
            case 24: {
                this.A01 = new String[] { "context", "headlineText" };
                this.A00 = new BitSet(2);
                break;
            }
            case 25:
            case 26: {
                this.A01 = new String[] { "checked", "contentDescription", "fdsContext", "listCell", "toggleType" };
                this.A00 = new BitSet(5);
                break;
            }
            case 27: {
                this.A01 = new String[] { "glimmerConfig", "shapeType" };
                this.A00 = new BitSet(2);
                break;
            }
            case 28: {
                this.A01 = new String[] { "componentName", "contentText", "fdsContext" };
                this.A00 = new BitSet(3);
                break;
            }
            case 29: {
                // Seven names give new BitSet(7) with bits 0 to 6. "itemSizeDip" comes before
                // "items" because uppercase 'S' sorts before lowercase 's' in string order. That
                // puts "itemSizeDip" at bit 4 and "items" at bit 5.
                this.A01 = new String[] { "callerContext", "faceSpacing", "fdsContext", "itemCount", "itemSizeDip", "items", "totalFaces" };
                this.A00 = new BitSet(7);
                break;
            }
            case 30: {
                this.A01 = new String[] { "context", "isGlimmerComponent", "overrides" };
                this.A00 = new BitSet(3);
                break;
            }
            case 31: {
                this.A01 = new String[] { "level" };
                this.A00 = new BitSet(1);
                break;
            }
            case 33: {
                this.A01 = new String[] { "storyProps", "title" };
                this.A00 = new BitSet(2);
                break;
            }
            case 34: {
                this.A01 = new String[] { "storyProps" };
                this.A03 = new BitSet(1);
                break;
            }
            // Same two names as the case 5 group, but the BitSet goes into A03. Keep these ids in
            // their own case unless the field is meant to change.
            case 35:
            case 36:
            case 73:
            case 74: {
                this.A01 = new String[] { "environment", "storyProps" };
                this.A03 = new BitSet(2);
                break;
            }
            case 40: {
                this.A01 = new String[] { "identityBadges", "onVisibleHandler", "subtitleComponent" };
                this.A00 = new BitSet(3);
                break;
            }
            case 42:
            case 148: {
                this.A01 = new String[] { "props" };
                this.A00 = new BitSet(1);
                break;
            }
            case 44: {
                this.A01 = new String[] { "environment", "feedUnitProps", "profileId", "subscribeLocation", "subscribeStatus", "unsubscribeLocation" };
                this.A00 = new BitSet(6);
                break;
            }
            case 47: {
                this.A01 = new String[] { "environment", "feedUnitProps" };
                this.A00 = new BitSet(2);
                break;
            }
            case 52: {
                this.A01 = new String[] { "feedback" };
                this.A00 = new BitSet(1);
                break;
            }
            // Same names as case 55 below. These two ids store the BitSet in A00, while 55 stores
            // it in A03.
            case 53:
            case 54: {
                this.A01 = new String[] { "attachmentProps", "environment" };
                this.A00 = new BitSet(2);
                break;
            }
            case 55: {
                this.A01 = new String[] { "attachmentProps", "environment" };
                this.A03 = new BitSet(2);
                break;
            }
            case 56: {
                this.A01 = new String[] { "avatarImage", "feedStoryRingConfig", "ringPadding", "ringThickness" };
                this.A00 = new BitSet(4);
                break;
            }
            case 57: {
                this.A01 = new String[] { "buttonClickedListener", "canComment", "canLike", "canShare", "downstateType", "environment", "storyProps", "ufiWidthPx" };
                this.A00 = new BitSet(8);
                break;
            }
            case 58: {
                this.A01 = new String[] { "environment", "followUpProps" };
                this.A00 = new BitSet(2);
                break;
            }
            case 60:
            case 71:
            case 72: {
                this.A01 = new String[] { "story" };
                this.A00 = new BitSet(1);
                break;
            }
            case 64: {
                this.A01 = new String[] { "environment", "props", "storyRenderContext" };
                this.A00 = new BitSet(3);
                break;
            }
            case 65: {
                this.A01 = new String[] { "props", "storyRenderContext" };
                this.A00 = new BitSet(2);
                break;
            }
            case 66: {
                this.A01 = new String[] { "attachmentProps", "environment", "withinTextComponent" };
                this.A00 = new BitSet(3);
                break;
            }
            case 67: {
                this.A01 = new String[] { "feedProps" };
                this.A00 = new BitSet(1);
                break;
            }
            case 68: {
                this.A01 = new String[] { "feedEnvironment", "props" };
                this.A00 = new BitSet(2);
                break;
            }
            case 75: {
                this.A01 = new String[] { "onClickListener", "title" };
                this.A00 = new BitSet(2);
                break;
            }
            case 76: {
                this.A01 = new String[] { "dismissCallback" };
                this.A00 = new BitSet(1);
                break;
            }
            case 77: {
                this.A01 = new String[] { "iconContentDescription", "leftIcon", "leftIconClickListener", "linkTextClickListener", "title" };
                this.A00 = new BitSet(5);
                break;
            }
            case 78: {
                // The name "eventHandler1" is used as it stands. Sorted order puts it at bit 0,
                // ahead of "text" and "type".
                this.A01 = new String[] { "eventHandler1", "text", "type" };
                this.A00 = new BitSet(3);
                break;
            }
            case 79:
            case 82: {
                this.A01 = new String[] { "type" };
                this.A00 = new BitSet(1);
                break;
            }
            case 80: {
                this.A01 = new String[] { "size", "style" };
                this.A00 = new BitSet(2);
                break;
            }
            case 83: {
                this.A01 = new String[] { "isAnimating" };
                this.A00 = new BitSet(1);
                break;
            }
            case 85: {
                this.A01 = new String[] { "text", "type" };
                this.A00 = new BitSet(2);
                break;
            }
            case 86: {
                this.A01 = new String[] { "checkedDrawable", "initChecked", "uncheckedDrawable" };
                this.A00 = new BitSet(3);
                break;
            }
            case 87: {
                this.A01 = new String[] { "drawable", "type" };
                this.A00 = new BitSet(2);
                break;
            }
            case 88: {
                this.A01 = new String[] { "dialogContentComponent", "dialogTitle" };
                this.A00 = new BitSet(2);
                break;
            }
            case 90: {
                this.A01 = new String[] { "enableTooltips", "memberBadges" };
                this.A00 = new BitSet(2);
                break;
            }
            case 91: {
                this.A01 = new String[] { "gamingActivityInfo" };
                this.A00 = new BitSet(1);
                break;
            }
            case 92: {
                this.A01 = new String[] { "timelineContextItems" };
                this.A00 = new BitSet(1);
                break;
            }
            case 93: {
                this.A01 = new String[] { "workInformationContextItems" };
                this.A00 = new BitSet(1);
                break;
            }
            case 94: {
                this.A01 = new String[] { "groupId", "groupMemberActivity" };
                this.A00 = new BitSet(2);
                break;
            }
            case 95: {
                this.A01 = new String[] { "groupId", "recentPhotos" };
                this.A00 = new BitSet(2);
                break;
            }
            case 96: {
                this.A01 = new String[] { "memberStats" };
                this.A00 = new BitSet(1);
                break;
            }
            case 97: {
                this.A01 = new String[] { "memberStatsComponentGraphQL" };
                this.A00 = new BitSet(1);
                break;
            }
            case 99:
            case 100: {
                this.A01 = new String[] { "controller" };
                this.A00 = new BitSet(1);
                break;
            }
            case 101: {
                this.A01 = new String[] { "section" };
                this.A03 = new BitSet(1);
                // Stored in A03, so A00 remains null for this shape.
                break;
            }
            case 102: {
                this.A01 = new String[] { "component", "lifecycleEventAdapter", "props" };
                this.A03 = new BitSet(3);
                break;
            }
            case 103:
            case 150: {
                this.A01 = new String[] { "message" };
                this.A00 = new BitSet(1);
                break;
            }
            case 104: {
                this.A01 = new String[] { "colorScheme" };
                this.A00 = new BitSet(1);
                break;
            }
            case 105: {
                this.A01 = new String[] { "item" };
                this.A00 = new BitSet(1);
                break;
            }
            case 106: {
                this.A01 = new String[] { "model", "style" };
                this.A03 = new BitSet(2);
                break;
            }
            case 107: {
                this.A01 = new String[] { "id", "normalColor", "pressedColor" };
                this.A00 = new BitSet(3);
                break;
            }
            case 111:
            case 112:
            case 114:
            case 117:
            case 119:
            case 121:
            case 124:
            case 125:
            case 126:
            case 128:
            case 135:
            // Twelve ids share the single "model" name. Each gets a one-bit set, and bit 0 is the
            // only position.
            case 136: {
                this.A01 = new String[] { "model" };
                this.A00 = new BitSet(1);
                break;
            }
            case 113: {
                this.A01 = new String[] { "backgroundProp", "text", "textColor" };
                this.A00 = new BitSet(3);
                break;
            }
            case 123: {
                this.A01 = new String[] { "iconName", "iconSize" };
                this.A00 = new BitSet(2);
                break;
            }
            case 127: {
                this.A01 = new String[] { "icon" };
                this.A00 = new BitSet(1);
                break;
            }
            case 129:
            case 131:
            case 134: {
                this.A01 = new String[] { "title" };
                this.A00 = new BitSet(1);
                break;
            }
            case 130: {
                this.A01 = new String[] { "clickEventHandler", "text" };
                this.A00 = new BitSet(2);
                break;
            }
            case 132: {
                this.A01 = new String[] { "clickEventHandler", "colorStateList", "horizontalPadding", "mediumTextSize", "smallTextSize", "text" };
                this.A00 = new BitSet(6);
                break;
            }
            case 133: {
                this.A01 = new String[] { "subtitleTextColor", "subtitleTextStyle", "title", "titleTextColor", "titleTextStyle" };
                this.A00 = new BitSet(5);
                break;
            }
            case 137: {
                this.A01 = new String[] { "text", "textColor", "textSize", "typeface" };
                this.A00 = new BitSet(4);
                break;
            }
            case 138: {
                this.A01 = new String[] { "text", "textColor", "textStyle" };
                this.A00 = new BitSet(3);
                break;
            }
            case 139: {
                this.A01 = new String[] { "actionButtonTintColor", "bgColor", "navButtonContentDescResId", "navButtonDrawableResId", "navButtonTintColor", "style" };
                this.A00 = new BitSet(6);
                break;
            }
            case 140: {
                this.A01 = new String[] { "normalTextStyle", "smallTextStyle", "text" };
                this.A00 = new BitSet(3);
                break;
            }
            case 141: {
                this.A01 = new String[] { "text", "textSize", "typeface" };
                this.A00 = new BitSet(3);
                break;
            }
            case 142: {
                this.A01 = new String[] { "drawable", "size", "tintColor" };
                this.A00 = new BitSet(3);
                break;
            }
            case 143:
            case 144: {
                this.A01 = new String[] { "nativeTemplateView" };
                this.A00 = new BitSet(1);
                break;
            }
            case 145: {
                this.A01 = new String[] { "actionContext", "primaryActionButtonLabelListener", "secondaryActionButtonLabelListener", "tabTag" };
                this.A03 = new BitSet(4);
                break;
            }
            case 146: {
                this.A01 = new String[] { "leftButtonText", "onClickCancelListener", "onClickReportBugListener", "onTouchListener", "rightButtonRes", "rightButtonText" };
                this.A00 = new BitSet(6);
                break;
            }
            case 147: {
                // The longest lists here have eight entries, so no BitSet created in this
                // constructor needs more than bits 0 to 7.
                this.A01 = new String[] { "exitEventHandler", "leftButtonText", "progress", "reportBugEventHandler", "restartEventHandler", "rightButtonRes", "rightButtonText", "touchListener" };
                this.A03 = new BitSet(8);
                break;
            }
            case 151: {
                this.A01 = new String[] { "response", "section" };
                this.A03 = new BitSet(2);
                break;
            }
            case 152: {
                this.A01 = new String[] { "isLastPage", "isSatisfied" };
                this.A03 = new BitSet(2);
                break;
            }
            case 153: {
                this.A01 = new String[] { "isSelected", "onWriteInTextChangedHandler", "optionClickHandler", "responseOption" };
                this.A03 = new BitSet(4);
                break;
            }
            // These six ids share both the names and the A03 field. Case 168 adds "responseOption"
            // as a third entry and so gets a three-bit set of its own.
            case 154:
            case 155:
            case 157:
            case 160:
            case 166:
            case 167: {
                this.A01 = new String[] { "question", "questionAnsweredHandler" };
                this.A03 = new BitSet(2);
                break;
            }
            case 156: {
                this.A01 = new String[] { "dialog", "enableXOut", "onSurveyEndListener", "surveyArchitect" };
                this.A03 = new BitSet(4);
                break;
            }
            case 158: {
                this.A01 = new String[] { "iconIndex", "isSelected", "optionClickHandler", "responseOptions" };
                this.A03 = new BitSet(4);
                break;
            }
            case 159: {
                this.A01 = new String[] { "introPage", "startHandler" };
                this.A03 = new BitSet(2);
                break;
            }
            case 161: {
                this.A01 = new String[] { "message" };
                this.A03 = new BitSet(1);
                break;
            }
            case 162: {
                this.A01 = new String[] { "dialog", "onSurveyEndListener" };
                this.A03 = new BitSet(2);
                break;
            }
            case 163: {
                this.A01 = new String[] { "dialog", "surveyArchitect", "surveyStyle" };
                this.A03 = new BitSet(3);
                break;
            }
            case 164: {
                this.A01 = new String[] { "content" };
                this.A03 = new BitSet(1);
                break;
            }
            case 165: {
                this.A01 = new String[] { "question" };
                this.A03 = new BitSet(1);
                break;
            }
            case 168: {
                this.A01 = new String[] { "question", "questionAnsweredHandler", "responseOption" };
                this.A03 = new BitSet(3);
                break;
            }
            case 169: {
                this.A01 = new String[] { "isSelected", "optionClickHandler", "responseOption" };
                this.A03 = new BitSet(3);
                break;
            }
            case 170: {
                this.A01 = new String[] { "openEndedQuestion", "questionAnsweredHandler" };
                this.A03 = new BitSet(2);
                break;
            }
            case 171:
            case 172: {
                this.A01 = new String[] { "params" };
                this.A03 = new BitSet(1);
                break;
            }
            case 173: {
                this.A01 = new String[] { "isNewsFeed" };
                this.A00 = new BitSet(1);
                break;
            }
            case 174: {
                this.A01 = new String[] { "isLowLatencyEnabled", "richVideoPlayerEventBus" };
                this.A00 = new BitSet(2);
                break;
            }
            case 175: {
                this.A01 = new String[] { "playbackController", "sottoVideoContent" };
                this.A03 = new BitSet(2);
                break;
            }
            case 176:
            case 177: {
                this.A01 = new String[] { "threadTileViewData" };
                this.A03 = new BitSet(1);
                break;
            }
            case 178: {
                this.A01 = new String[] { "badgeConfiguration" };
                this.A03 = new BitSet(1);
                break;
            }
            // Any id without a case above ends up here, including negative ids. The builder is
            // still created with this three-name list, and no exception is thrown.
            default: {
                this.A01 = new String[] { "fullName", "textColor", "textSize" };
                // The default shape uses A03, so A00 is null for any unmatched id.
                this.A03 = new BitSet(3);
                break;
            }
        }
    }
}
