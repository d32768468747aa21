/*
 * Lets a view hand its generic action button to callers.
 */
package app.feed;

import com.facebook.attachments.angora.actionbutton.GenericActionButtonView;

public interface HasActionButton {
    GenericActionButtonView getActionButton();
}
