/*
 * Turns a Youku embed address into HTML player markup, choosing at construction between an iframe
 * and a video tag.
 */
package unnamed

class YoukuEmbed(private val videoId: String, private val useIframe: Boolean) : UrlProvider {

    override val url: String
        get() = PLAYER_BASE_URL

    override fun toUrl(ref: ResourceRef): String {
        val videoSourceUrl = "http://${PLAYER_BASE_URL}${extractVideoId(videoId)}"
        return buildString {
            if (useIframe) {
                // The height stays a placeholder string, while the width fills the container at
                // 100%.
                append(IFRAME_TEMPLATE.format(videoSourceUrl, "SCREEN_HEIGHT_PLACEHOLDER", "100%"))
            } else {
                append(VideoTagHandler.buildVideoTag(videoSourceUrl, null))
            }
        }
    }

    // Returns the path segment after the embed prefix, or null when the prefix is absent.
    private fun extractVideoId(url: String): String? = "player.youku.com/embed/"
            .takeIf { url.indexOf(it) != -1 }
            ?.let { url.indexOf(it) + it.length }
            ?.let {
                // Example: if the text after the embed prefix is XYZ/v.swf, the id is XYZ.
                val end = url.indexOf("/", it)
                // Because let is inline, this return exits extractVideoId itself; with no later
                // slash, the rest of the string is the id.
                return if (end == -1) url.substring(it) else url.substring(it, end)
            }

    companion object {
        const val PLAYER_BASE_URL = "player.youku.com/embed/"
        const val CLIENT_ID = "YOUKU_CLIENT_ID_PLACEHOLDER"
        /**
         * Its placeholders are filled in this order: width, height, client id, video id.
         */
        const val SCRIPT_TEMPLATE =
                """<div id="youkuplayer" class="video" style="width:%spx;height:%spx"></div><script type="text/javascript" src="http://player.youku.com/jsapi">player = new YKU.Player('youkuplayer',{styleid: '7',client_id: '%s',vid: '%s',autoplay: false,show_related: false});</script>"""
        const val IFRAME_TEMPLATE =
                """<iframe class="video" src="%s" height="%s" width="%s" frameborder="0" allowfullscreen=""></iframe>"""
    }
}
