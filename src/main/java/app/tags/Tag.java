package app.tags;

/**
 * Holds a single label string.
 */
public final class Tag {

    /**
     * The tag label.
     */
    public final String label;

    /**
     * Creates a new tag with the specified label.
     *
     * @param label the tag's label
     */
    public Tag(final String label) {
        this.label = label;
    }

}
