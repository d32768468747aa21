/*
 * Creates the ManagementSection used as the body of the fragment's root component. It copies the
 * fragment's callbacks, event id, query, status filter and both listeners into a fresh section
 * through ManagementSectionBuilder. Each call reads the fragment fields at that moment, so a
 * rebuild after FilterChangeHandler stores a new statusFilter produces a section carrying the new
 * filter string.
 */
package app.feed;

public final class ManagementSectionFactory implements CommentsComponentFactory {
    public final ManagementListFragment fragment;

    public ManagementSectionFactory(ManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final BaseSection createComponent(ComponentContext3 componentContext3, ComponentEvent eventHandler) {
        ManagementSectionBuilder managementSectionBuilder = new ManagementSectionBuilder();
        // init must come before the assignments because it clears the required-prop bits they set.
        ManagementSectionBuilder.init(managementSectionBuilder, componentContext3, new ManagementSection(componentContext3.androidContext));
        managementSectionBuilder.withLoggingContext(eventHandler);
        ManagementCallbacks callbacks = fragment.callbacks;
        managementSectionBuilder.section.callbacks = callbacks;
        managementSectionBuilder.requiredProps.set(1);
        String eventId = fragment.eventId;
        managementSectionBuilder.section.eventId = eventId;
        managementSectionBuilder.requiredProps.set(2);
        String queryString = fragment.queryString;
        managementSectionBuilder.section.queryString = queryString;
        managementSectionBuilder.requiredProps.set(5);
        // The section keeps the filter as a string, so the enum is converted here rather than
        // stored directly.
        String statusFilterFromOption = StatusFilter.getStatusFilterFromOption(fragment.statusFilter);
        managementSectionBuilder.section.statusFilter = statusFilterFromOption;
        managementSectionBuilder.requiredProps.set(3);
        TicketsListener ticketsListener = fragment.ticketsListener;
        managementSectionBuilder.section.ticketsListener = ticketsListener;
        managementSectionBuilder.requiredProps.set(0);
        GuestStatusListener guestStatusListener = fragment.guestStatusListener;
        managementSectionBuilder.section.guestStatusListener = guestStatusListener;
        managementSectionBuilder.requiredProps.set(4);
        // Bits 0 through 5 are all set by this point, so the check sees all six required props.
        ComponentBuilder2.checkArgs(6, managementSectionBuilder.requiredProps, managementSectionBuilder.propNames);
        return managementSectionBuilder.section;
    }
}
