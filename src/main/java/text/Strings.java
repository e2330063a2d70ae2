package text;

public final class Strings {
    /**
     * Appends the two values and returns the whole contents of the builder.
     */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
