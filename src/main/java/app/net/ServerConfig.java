/*
 * Holds the default cloud base URL in a volatile static field, visible across threads.
 */
package app.net;

public class ServerConfig {
    public static volatile String DEFAULT_URL = "http://cloud.example/nextcloud";
}
