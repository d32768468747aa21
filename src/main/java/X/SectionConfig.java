package X;

/** How a sections list lays out: its span count, direction and the size of its items. */
public interface SectionConfig {
}
