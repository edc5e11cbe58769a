package unnamed

/**
 * Marks a data result that is a failure (FailDataError, FailDataNone, FailException,
 * FailTokenExpired).
 */
interface Fail
