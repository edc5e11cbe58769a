package unnamed

/**
 * Configuration for a service.
 */
class ServiceConfig(
    val name: String,
    val packageName: String,
    val type: ServiceType = ServiceType.SERVICE,
    val priority: Int = 0,
    val tags: List<String>? = null
)
