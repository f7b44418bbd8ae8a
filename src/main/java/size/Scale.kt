package size

/** How an image is fitted into the requested size: fill it (cropping) or fit inside it. */
enum class Scale {
    FILL,
    FIT,
}
