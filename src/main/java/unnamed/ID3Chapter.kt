/*
 * A Chapter whose type is 2 and which can carry an ID3 id; only the two-argument constructor sets
 * that id.
 */
package unnamed

/**
 * 基于ID3的章节数据
 */
class ID3Chapter : Chapter {
    companion object {
        const val CHAPTER_TYPE = 2
    }

    var id3Id: String? = null

    constructor(id3Id: String, start: Long) : super(start) {
        this.id3Id = id3Id
    }

    /**
     * id3Id stays null for chapters built this way.
     */
    constructor(start: Long, title: String?, url: String?) : super(start, title, url)

    override fun getType(): Int {
        return CHAPTER_TYPE
    }

    override fun toString(): String {
        return "ID3Chapter [id3ID=$id3Id, title=$title, start=$start, url=$url]"
    }
}
