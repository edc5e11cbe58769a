package unnamed

import com.renvavel.feedme.bo.CategoryTree
import com.renvavel.feedme.bo.FeedConfig

/** The subscription list: the category tree, the configs of its feeds and categories, and the list's side margin. */
class CategoryTreeState(
    val tree: CategoryTree,
    val feedConfigs: Map<String, FeedConfig>,
    val marginHorizontal: Int,
) {
    /** [feedConfigs] under the name the subscription screen reads. */
    val feedConfigMap: Map<String, FeedConfig> get() = feedConfigs
}
