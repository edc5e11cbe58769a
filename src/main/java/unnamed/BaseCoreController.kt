package unnamed

import com.renvavel.feedme.core.Core

/**
 * Base of the controllers the application creates and keeps: each one works on the Core.
 */
abstract class BaseCoreController(val core: Core)
