/*
 * Event messaging screen for choosing among the viewers of a story. At creation it turns the
 * intent's viewer parcels into UserRowModel rows with formatted subtitles and reads the story id.
 * Each refresh then passes those rows to a StoryViewersList inside an EventMessagingComponent.
 * Unlike the connected-users screen, it also sets the story id, which the base class adds to its
 * analytics events.
 */
package com.facebook.events.messaging;

import X.ComponentPropsChecker;
import X.EventMessagingComponent;
import X.ListComponentContext;
import X.LithoComponentContext;
import X.SectionPropsChecker;
import X.StoryViewersList;
import X.StoryViewersListBuilder;

import android.os.Bundle;

import com.facebook.ipc.stories.model.ViewerInfo;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.user.model.Name;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class EventMessagingStoriesFeedbackActivity extends EventMessagingActivity {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        ArrayList arrayList;
        // The base setup has to run first so that lithoView and the other shared fields exist
        // before the intent is read.
        super.onActivityCreate(bundle);
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("viewer_models");
        // Without a viewer_models extra, storyViewers becomes null in place of the base class's
        // empty list, and that null reaches the list component.
        if (parcelableArrayListExtra != null) {
            arrayList = new ArrayList();
            Iterator it = parcelableArrayListExtra.iterator();
            while (it.hasNext()) {
                ViewerInfo viewerInfo = (ViewerInfo) it.next();
                String subtitle = viewerInfo.subtitle;
                // Capitalizes the first letter and lower-cases the rest.
                String formattedSubtitle = (subtitle != null && !subtitle.isEmpty())
                        ? subtitle.substring(0, 1).toUpperCase(Locale.US) + subtitle.substring(1).toLowerCase(Locale.US) : "";
                // A subtitle of "sEEN 2H AGO" becomes "Seen 2h ago"; a null or empty subtitle
                // becomes "". The selection token is built from the same viewer's name, image URL
                // and id.
                arrayList.add(new UserRowModel(viewerInfo.name, viewerInfo.id, formattedSubtitle, viewerInfo.imageUrl, new SimpleUserToken(new Name(viewerInfo.name), viewerInfo.imageUrl, UserKey.fromId(viewerInfo.id))));
            }
        } else {
            arrayList = null;
        }
        this.storyViewers = arrayList;
        this.storyId = getIntent().getStringExtra("story_id");
    }

    @Override
    public final void refreshComponent() {
        LithoComponentContext componentContext = this.lithoView.componentContext;
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(66);
        ComponentBuilderCBuilderShape3_0S0300000.A15(builder, componentContext, 0, 0, new EventMessagingComponent());
        ((EventMessagingComponent) builder.A02).eventId = this.eventId;
        ((BitSet) builder.A00).set(0);
        ((EventMessagingComponent) builder.A02).storyId = this.storyId;
        ListComponentContext listContext = new ListComponentContext(this.lithoView.componentContext);
        StoryViewersListBuilder listBuilder = new StoryViewersListBuilder();
        StoryViewersListBuilder.init(listBuilder, listContext, new StoryViewersList());
        ArrayList arrayList = this.storyViewers;
        listBuilder.list.viewers = arrayList;
        // The viewer list and the listener are the list's two required props, bits 1 and 0, which
        // are checked together by the call below.
        listBuilder.required.set(1);
        listBuilder.list.listener = this;
        listBuilder.required.set(0);
        SectionPropsChecker.checkRequiredProps(2, listBuilder.required, listBuilder.requiredProps);
        ((EventMessagingComponent) builder.A02).listComponent = listBuilder.list;
        ((BitSet) builder.A00).set(1);
        List list = this.selectedUsers;
        ((EventMessagingComponent) builder.A02).selectedUsers = list;
        ((BitSet) builder.A00).set(2);
        ((EventMessagingComponent) builder.A02).lastSelectedName = this.lastSelectedName;
        ((BitSet) builder.A00).set(3);
        // Fails unless all four required component props, bits 0 to 3, were set above.
        ComponentPropsChecker.checkRequiredProps(4, (BitSet) builder.A00, (String[]) builder.A01);
        EventMessagingComponent component = (EventMessagingComponent) builder.A02;
        this.lithoView.setComponentWithoutReconciliation(component);
    }
}
