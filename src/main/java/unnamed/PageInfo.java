/*
 * Every method has a default that returns the empty string, so implementers override only what
 * they know, and the defaults never return null.
 */
package unnamed;

/**
 * What a screen tells about the page it shows: an id, title, description, summary and address.
 * A screen overrides the fields it has; the others are empty.
 */
public interface PageInfo {

    default String pageId() {
        return "";
    }

    default String pageTitle() {
        return "";
    }

    default String pageDescription() {
        return "";
    }

    default String pageSummary() {
        return "";
    }

    default String pageUrl() {
        return "";
    }
}
