package lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import listener.ManagedListener;
import util.CollectionUtils;

/**
 * Fans each lifecycle callback out to every registered listener. Entries are held weakly, so a
 * listener reachable only from this set can be collected and then receives no further calls.
 */
public final class LifecycleListenerSet implements LifecycleListener {
    public final Set<ManagedListener<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onStart() {
        // Iterates the list returned by CollectionUtils.snapshot, not the weak set itself.
        Iterator it = ((ArrayList<ManagedListener>) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((ManagedListener) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = ((ArrayList<ManagedListener>) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((ManagedListener) it.next()).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator it = ((ArrayList<ManagedListener>) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((ManagedListener) it.next()).onDestroy();
        }
    }
}
