package unnamed

/** Marks the classes that hold a screen's data work (its repositories). */
interface RepositoryComponent
