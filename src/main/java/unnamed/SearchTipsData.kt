/*
 * Static data for the search tips. platforms pairs each Platform with the same shared drawable, in
 * declaration order, so enum order is grid order. tips maps every Platform to its address
 * templates, whose braces, such as {user}, mark the part to fill in; nothing here fills them.
 * Every Platform has a key in tips, so a lookup by platform finds a list.
 */
package unnamed

import com.renvavel.feedme.R

/** The sites whose page addresses the explore search turns into their feeds (rssparser.StandardRssUrlDetector). */
enum class Platform {
    Bluesky,
    Flickr,
    GitHub,
    Mastodon,
    Medium,
    Reddit,
    YouTube,
    Tumblr,
}

/** A site of the tips' grid: the site and its icon. */
class PlatformState(val platform: Platform, val icon: Int)

/** One address form of a site: its name and the address with the part to fill in braces. */
class ContentPlatform(val name: String, val urlFormat: String)

/** The search tips' sites and the address forms of each (the forms StandardRssUrlDetector knows). */
object SearchTipsData {
    val platforms: List<PlatformState> = Platform.entries.map { PlatformState(it, R.drawable.ic_explore_platform) }

    /**
     * One site has two forms, one per server host; the others have one each.
     */
    val tips: Map<Platform, List<ContentPlatform>> = mapOf(
        Platform.Bluesky to listOf(ContentPlatform("Profile", "https://bsky.app/profile/{handle}")),
        Platform.Flickr to listOf(ContentPlatform("Photos", "https://flickr.com/photos/{user}")),
        Platform.GitHub to listOf(ContentPlatform("Releases", "https://github.com/{owner}/{repository}/releases")),
        Platform.Mastodon to listOf(
            ContentPlatform("mastodon.social", "https://mastodon.social/@{user}"),
            ContentPlatform("universeodon.com", "https://universeodon.com/@{user}"),
        ),
        Platform.Medium to listOf(ContentPlatform("Author", "https://medium.com/@{user}")),
        Platform.Reddit to listOf(ContentPlatform("Subreddit", "https://www.reddit.com/r/{subreddit}")),
        Platform.YouTube to listOf(ContentPlatform("Channel", "https://www.youtube.com/@{handle}")),
        Platform.Tumblr to listOf(ContentPlatform("Blog", "https://www.tumblr.com/{blog}")),
    )
}
