package unnamed

/**
 * The paging state of the article list that outlives the process: the last page loaded.
 */
class SessionStore(var lastPage: Int = 1)
