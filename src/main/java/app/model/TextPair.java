/*
 * Mutable holder of two strings, first and second, both starting null.
 */
package app.model;

public final class TextPair {
    public String first;
    public String second;
}
