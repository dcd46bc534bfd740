package checks;

/**
 * A non-null value passes untouched; the name appears only in the exception message.
 */
public final class NullChecks {
    /**
     * Throws NullPointerException naming the parameter when it is null.
     */
    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Throws NullPointerException naming the expression when its value is null.
     */
    public static void requireExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
