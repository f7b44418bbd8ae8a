package connection

/** Where a loaded image came from (DrawableResult.dataSource): the image loader's data sources. */
enum class DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK,
}
