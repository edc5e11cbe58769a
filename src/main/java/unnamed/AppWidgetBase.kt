package unnamed

/** The widgets' stores and repositories extend the app's repository base under this name. */
typealias AppWidgetBase = com.renvavel.feedme.repository.BaseRepository
