package find.model;

/**
 * The answer of an action that returns no data beyond the experience it earned.
 */
public class EmptyData {

    private long experience;

    public long getExperience() {
        return experience;
    }
}
