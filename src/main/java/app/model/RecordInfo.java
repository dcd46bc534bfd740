package app.model;

/**
 * Mutable holder; id starts at zero and the strings start null.
 */
public final class RecordInfo {
    public int id;
    public String name;
    public String description;
    public String imageName;
}
