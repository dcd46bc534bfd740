package app.bottombar;

import shape.EdgeShape;

/**
 * Holds mutable float fields only and adds no logic of its own.
 */
public final class BottomAppBarTopEdgeState extends EdgeShape implements Cloneable {
    public float horizontalOffset;
    public float fabDiameter;
    public float cornerRadius;
    public float verticalOffset;
    public float margin;
}
