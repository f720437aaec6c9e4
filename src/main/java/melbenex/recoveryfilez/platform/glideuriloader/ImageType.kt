/*
 * Ordinals double as RecyclerView view types: IMAGE is 0 and ADD_PAGES is 1.
 */
package melbenex.recoveryfilez.platform.glideuriloader

/**
 * Kind of a row in an image list: a picked image, or the trailing "add pages" tile.
 */
enum class ImageType {
    IMAGE,
    ADD_PAGES;

    fun viewType(): Int = ordinal
}
