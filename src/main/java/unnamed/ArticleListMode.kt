package unnamed

/** The side of the list the scaffold's floating action button sits on. */
enum class ArticleListMode {
    Start,
    End,
}
