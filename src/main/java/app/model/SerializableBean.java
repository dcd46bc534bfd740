/*
 * Mutable serializable holder of text and image strings, both starting null.
 */
package app.model;

import java.io.Serializable;

public final class SerializableBean implements Serializable {
    public String text;
    public String image;
}
