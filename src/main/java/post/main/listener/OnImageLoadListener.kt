package post.main.listener

/** Told when a preview picture has loaded: isLong for a picture more than three times taller than wide (shown fitted). */
interface OnImageLoadListener {
    fun onImageLoad(isLong: Boolean, position: Int)
}
