package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.CoreBase

/** Creates the list summary's view model with the application. */
class ArticleListSummaryViewModelFactory(application: CoreBase) : CoreViewModelFactory(application as Core)
