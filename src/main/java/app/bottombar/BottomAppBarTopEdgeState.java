/*
 * Adds five public, mutable float fields to a Material EdgeTreatment and declares no methods or
 * constructors of its own.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class BottomAppBarTopEdgeState extends EdgeTreatment implements Cloneable {
    public float horizontalOffset;
    public float fabDiameter;
    public float cornerRadius;
    public float verticalOffset;
    public float margin;
}
