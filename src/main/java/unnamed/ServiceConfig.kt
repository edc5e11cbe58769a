package unnamed

/**
 * Configuration for a service.
 */
class ServiceConfig(
    val name: String,
    val packageName: String,
    val type: ServiceType = ServiceType.SERVICE,
    val icon: Int = 0,
    val tags: List<String>? = null
)
