package app.tags;

/**
 * Receives {@link Tag} instances.
 */
public interface TagListener {

    /**
     * Called with a tag.
     *
     * @param tag the tag instance
     */
    void accept(Tag tag);

}
