package sizing;

public class MapSizing {
    /**
     * Initial HashMap capacity that holds n entries at the default load factor of 0.75 without
     * resizing.
     */
    public static int capacityFor(int n) {
        // For n = 6: 6 / 0.75 = 8, plus 1 gives 9, and 9 × 0.75 = 6.75 ≥ 6.
        return (int) (n / 0.75f) + 1;
    }
}
