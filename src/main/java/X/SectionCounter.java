package X;

/**
 * What the user did in one section of the invite selector during a session: how often it was
 * shown (count), and how many friends were selected and deselected in it. flush adds the counts
 * to the session's logging data and starts them again from zero.
 */
public final class SectionCounter {
    private final InviteSessionLogger logger;
    private final Integer section;
    public int count;
    public int selectCount;
    public int deselectCount;

    public SectionCounter(InviteSessionLogger logger, Integer section) {
        this.logger = logger;
        this.section = section;
    }

    public void flush() {
        logger.add(section, count, selectCount, deselectCount);
        count = 0;
        selectCount = 0;
        deselectCount = 0;
    }
}
