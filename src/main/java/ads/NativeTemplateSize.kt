/*
 * Native ad layouts, chosen from a remote string by fromKey.
 */
package ads

/** The layout a native ad is shown with (one template view each). */
enum class NativeTemplateSize {
    SmallTemplate,
    SmallCtaTopTemplate,
    SmallCtaRightTemplate,
    SmallForPopupTemplate,
    SmallLongTemplate,
    MediumTemplate,
    MediumCtaTopTemplate,
    MediumCtaRightTemplate,
    MediumCtaRightTopTemplate,
    InlineSmallCtaRightTemplate;

    companion object {
        /** Matches a remote key such as "medium_cta_top"; unknown keys give MediumTemplate. */
        fun fromKey(key: String): NativeTemplateSize {
            // Both sides drop "template", so "medium_cta_top" and MediumCtaTopTemplate both become
            // mediumctatop and match. Entry names have no underscores, so only the key needs them
            // removed.
            val wanted = key.replace("_", "").lowercase().removeSuffix("template")
            return entries.firstOrNull { it.name.lowercase().removeSuffix("template") == wanted } ?: MediumTemplate
        }
    }
}
