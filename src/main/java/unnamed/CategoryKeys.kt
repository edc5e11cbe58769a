package unnamed

/**
 * Keys of feed and category configs: a feed and a category may share an id.
 */
object CategoryKeys {

    /**
     * For example, id "5" with type 1 gives "1:5". A null id gives "1:null", not an error.
     */
    @JvmStatic
    fun buildUniqueId(id: String?, type: Int): String = "$type:$id"
}
