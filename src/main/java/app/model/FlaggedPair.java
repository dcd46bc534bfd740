/*
 * Mutable holder pairing host and path strings with a secure flag that starts false.
 */
package app.model;

public final class FlaggedPair {
    public String host;
    public String path;
    public boolean secure = false;
}
