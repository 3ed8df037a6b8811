/* Stand-in for Diooto (net.moyokoo.diooto): written from the app's callers. */
package net.moyokoo.diooto.config;

public class DiootoConfig {
    public static final int PHOTO = 1;
    public static final int VIDEO = 2;
}
