package app.exception

/**
 * What an API client throws for a response it cannot use; each is then mapped to its ErrorBody
 * (UnauthorizedError, ServerError, UnexpectedStatusError, EmptyServicesError). The message holds
 * the status code and body, or the decoder's error.
 */
open class ApiResponseException(message: String) : Exception(message)

/** Status 401. */
class UnauthorizedException(message: String) : ApiResponseException(message)

/** Status 500..599. */
class ServerErrorException(message: String) : ApiResponseException(message)

/** Any other status outside 200..299. */
class UnexpectedStatusException(message: String) : ApiResponseException(message)

/** A body that could not be read or decoded. */
class ResponseParseException(message: String) : ApiResponseException(message)
