/*
 * Three access kinds; the enum holds nothing beyond its names.
 */
package unnamed

/** How an account's service is reached: a service with its own server, one the user runs, or none (Local RSS). */
enum class ServiceType {
    SERVICE,
    SELF_HOST,
    LOCAL,
}
