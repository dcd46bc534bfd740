package app.model;

/**
 * Mutable holder; index defaults to zero, label and image to null.
 */
public final class TaggedRecord {
    public int index;
    public String label;
    public String image;
}
