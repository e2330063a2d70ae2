package entity;

/**
 * One step of a data-class hashCode: folds a string's hash into the running result.
 */
public final class LoaderUtils {
    public static int mixHash(String str, int result, int prime) {
        return (str.hashCode() + result) * prime;
    }
}
