package unnamed

/** The same type capture as [JsonTypeToken], under the name some files use. */
typealias GenericType<T> = JsonTypeToken<T>
