/*
 * Mutable holder pairing a key string with a text string, both starting null.
 */
package app.model;

public final class StringPair {
    public String key;
    public String text;
}
