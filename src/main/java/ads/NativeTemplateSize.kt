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
    InlineSmallCtaRightTemplate,
}
