package tuples;

/**
 * A key and its value, as handed to PairMapsKt.pairsToMap.
 */
public final class KeyValuePair {
    /**
     * Key first, value second; nothing here rejects null.
     */
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
