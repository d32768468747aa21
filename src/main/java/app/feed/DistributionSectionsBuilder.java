package app.feed;

/** Builds the page distribution surface's props in a component context. */
public final class DistributionSectionsBuilder {
    public DistributionSections sections;

    public static void bind(DistributionSectionsBuilder builder, ComponentContext4 context, DistributionSections sections) {
        builder.sections = sections;
    }
}
