/*
 * Mutable holder for one string value, which starts null.
 */
package app.model;

public final class Label {
    public String value;
}
