package unnamed

/**
 * The activity that settings screens and menu actions are given (their constructors take it, and
 * ActionFactory finds them by this type): the app's screen base.
 */
typealias SettingsHost = WindowHost
