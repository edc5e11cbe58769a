package unnamed

/**
 * 导航页的 UI 状态数据类。
 *
 * @property rssServiceName RSS 服务名称
 * @property account 账号
 * @property credits 额度文本
 * @property message 消息文本
 * @property expand 是否展开
 * @property syncing 是否正在同步中
 * @property viewType 当前视图类型
 * @property selectedId 当前选中的节点 id
 * @property nextId 下一个节点 id
 * @property nodes 节点列表
 */
data class NavUIState(
    val rssServiceName: String? = null,
    val account: String? = null,
    val credits: String? = null,
    val message: String? = null,
    val expand: Boolean = false,
    val syncing: Boolean = false,
    val viewType: Int = -1,
    val selectedId: String? = null,
    val nextId: String? = null,
    val nodes: List<NavCategoryNode> = emptyList(),
)
