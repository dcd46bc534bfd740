/*
 * Fans Glide lifecycle events out to a set of Targets held as weak keys. A Target with no strong
 * references elsewhere can therefore be collected and drop out of the set. Each callback copies
 * the set with Util.getSnapshot and forwards the event to every Target in that copy.
 */
package lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class LifecycleListenerSet implements LifecycleListener {
    /**
     * Because the map has weak keys, membership can shrink between calls without any removal in
     * this class.
     */
    public final Set<Target> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onStart() {
        // Iterates the list returned by Util.getSnapshot, not the weak set itself.
        Iterator it = ((ArrayList<Target>) Util.getSnapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = ((ArrayList<Target>) Util.getSnapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator it = ((ArrayList<Target>) Util.getSnapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }
}
