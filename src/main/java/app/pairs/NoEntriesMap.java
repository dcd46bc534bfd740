package app.pairs;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty map. It is immutable: put is not supported.
 */
public final class NoEntriesMap extends AbstractMap<Object, Object> {
    public static final NoEntriesMap INSTANCE = new NoEntriesMap();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // AbstractMap builds get, size and containsKey on this set, so all report empty.
        return Collections.emptySet();
    }
}
