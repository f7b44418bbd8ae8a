package app.image.request

/** The outcome of an image load (DrawableResult on success), with the request that produced it. */
abstract class ImageResult {
    abstract val request: ImageLoadRequest
}

/** The request of an image load: the options it was loaded with. */
typealias ImageLoadRequest = ImageRequest
