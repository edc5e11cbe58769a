/*
 * Declares two String lookups: one from an ohk, one without arguments.
 */
package unnamed;

public interface UrlProvider {
    String toUrl(ohk ref);
    String getUrl();
}
