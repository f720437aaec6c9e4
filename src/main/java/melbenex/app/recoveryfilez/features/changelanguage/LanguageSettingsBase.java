/*
 * An abstract placeholder type with no members of its own to inherit or override.
 */
package melbenex.app.recoveryfilez.features.changelanguage;

public abstract class LanguageSettingsBase {
}
