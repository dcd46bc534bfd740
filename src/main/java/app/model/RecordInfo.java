package app.model;

/**
 * Mutable holder; count starts at zero and the strings start null.
 */
public final class RecordInfo {
    public int count;
    public String name;
    public String title;
    public String summary;
}
