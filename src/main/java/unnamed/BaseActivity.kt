package unnamed

/** The screens' base activity under the name the Compose screens cast LocalActivity to. */
typealias BaseActivity = WindowHost
