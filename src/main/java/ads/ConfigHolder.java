/*
 * Static slot for a shared instance plus one public string value.
 */
package ads;

public final class ConfigHolder {
    public static ConfigHolder instance;
    public String value;
}
