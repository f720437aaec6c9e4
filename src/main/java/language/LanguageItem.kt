/*
 * Each language is a singleton object, so isSelected is process-wide state shared by every screen
 * using that object. Selecting one item doesn't clear the others.
 */
package language

/**
 * A language the app can be shown in: its BCP-47 code, its name written in that language, and
 * the row layout (right-to-left languages get the mirrored row). isSelected marks the row chosen
 * on the language screen.
 */
sealed class LanguageItem(val code: String, val name: String, val type: ViewType) {

    var isSelected: Boolean = false

    /**
     * The integer 0 or 1 tells the two row layouts apart; only ArabicItem uses RightToLeft.
     */
    sealed class ViewType(val viewType: Int) {
        object Supported : ViewType(0)
        object RightToLeft : ViewType(1)
    }

    object EnglishItem : LanguageItem("en", "English", ViewType.Supported)
    object SpanishItem : LanguageItem("es", "Español", ViewType.Supported)
    object FrenchItem : LanguageItem("fr", "Français", ViewType.Supported)
    object GermanItem : LanguageItem("de", "Deutsch", ViewType.Supported)
    object PortugueseItem : LanguageItem("pt", "Português", ViewType.Supported)
    object IndonesianItem : LanguageItem("id", "Bahasa Indonesia", ViewType.Supported)
    object HindiItem : LanguageItem("hi", "हिन्दी", ViewType.Supported)
    object JapaneseItem : LanguageItem("ja", "日本語", ViewType.Supported)
    object KoreanItem : LanguageItem("ko", "한국어", ViewType.Supported)
    object ArabicItem : LanguageItem("ar", "العربية", ViewType.RightToLeft)
}
