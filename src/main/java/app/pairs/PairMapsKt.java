/*
 * Turns a list of KeyValuePair objects into a Map. An empty list gives the shared
 * NoEntriesMap.INSTANCE, and one pair gives Collections.singletonMap, which cannot be modified.
 * Larger lists go into a presized LinkedHashMap through fillMap, which keeps insertion order.
 */
package app.pairs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import checks.NullChecks;
import sizing.MapSizing;
import tuples.KeyValuePair;

public class PairMapsKt extends MapSizing
{

    public static final Map pairsToMap(ArrayList pairs)
    {
        Map map;
        switch (pairs.size())
        {
        case 0:
            map = NoEntriesMap.INSTANCE;
            break;

        case 1:
            KeyValuePair a = (KeyValuePair)pairs.get(0);
            NullChecks.requireParameter(a, "pair");
            map = Collections.singletonMap(a.first, a.second);
            NullChecks.requireExpression(map, "singletonMap(pair.first, pair.second)");
            break;

        default:
            // The initial capacity comes from MapSizing.capacityFor for the pair count, so filling
            // the map with that many entries can avoid resizing.
            map = new LinkedHashMap(MapSizing.capacityFor(pairs.size()));
            fillMap(pairs, (LinkedHashMap)map);
            break;
        }
        return map;
    }

    /**
     * Puts each pair into the given map in list order; when a key repeats, the later pair's value
     * replaces the earlier one, so the map can hold fewer entries than the list.
     */
    public static final void fillMap(ArrayList arraylist, LinkedHashMap linkedhashmap)
    {
        Iterator iterator = arraylist.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            KeyValuePair a = (KeyValuePair)iterator.next();
            linkedhashmap.put(a.first, a.second);
        } while (true);
    }
}
