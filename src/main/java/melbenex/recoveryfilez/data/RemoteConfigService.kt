/*
 * Reads settings from Firebase Remote Config and turns them into typed model objects or lists. One
 * injected Moshi instance parses the JSON strings stored under keys from RemoteConfigKeys. The
 * Remote Config client is built lazily on first use, and its fetch settings and XML defaults are
 * applied at that moment. fetchConfig pulls and activates server values and reports through a
 * callback, while each getter reads whatever values are active when it is called. A getter called
 * before an activated fetch therefore parses the defaults or earlier values. Parse failures end in
 * null for single-object getters and in an empty list for list getters.
 */
package melbenex.recoveryfilez.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import config.RemoteConfigKeys
import melbenex.recoveryfilez.data.model.AdPlaceModel
import melbenex.recoveryfilez.data.model.AppConfigModel
import melbenex.recoveryfilez.data.model.AppOpenAdConfigModel
import melbenex.recoveryfilez.data.model.BannerAdConfigModel
import melbenex.recoveryfilez.data.model.ExtendedTrialConfigModel
import melbenex.recoveryfilez.data.model.IapConfigModel
import melbenex.recoveryfilez.data.model.InterstitialAdConfigModel
import melbenex.recoveryfilez.data.model.NativeAdConfigModel
import melbenex.recoveryfilez.data.model.NotificationConfigModel
import melbenex.recoveryfilez.data.model.PreventAdClickConfigModel
import melbenex.recoveryfilez.data.model.RequestConsentConfigModel
import melbenex.recoveryfilez.data.model.RewardedAdConfigModel
import melbenex.recoveryfilez.data.model.RewardedInterstitialAdConfigModel
import melbenex.recoveryfilez.data.model.ScanConfigModel
import melbenex.recoveryfilez.data.model.SplashScreenConfigModel
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Holds no state besides the lazily built client, and getInstance hands back the shared
 * default-app instance, so separate RemoteConfigService objects read and fetch the same values.
 */
class RemoteConfigService @Inject constructor(
    private val moshi: Moshi,
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls from fetchConfig or any
     * getter build and configure the client only once, and injection alone never touches Firebase.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            // The returned Task is not awaited; the apply block goes straight on to set the
            // defaults and then returns the instance.
            setConfigSettingsAsync(
                remoteConfigSettings {
                    // A fetch running longer than 30 seconds fails, which fetchConfig reports to
                    // its callback as false.
                    fetchTimeoutInSeconds = 30
                    // Fetched values count as stale after 1 second, so nearly every fetchConfig
                    // call goes to the server instead of reusing the last fetch.
                    minimumFetchIntervalInSeconds = 1
                },
            )
            // Values from this XML resource answer keys the server has not supplied, so until a
            // fetch is activated the getters parse these defaults.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    /**
     * Callers are expected to wait for onComplete before trusting the getters to reflect server
     * values; the callback runs once per call, when the fetch-and-activate task finishes.
     */
    fun fetchConfig(onComplete: (status: Boolean) -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // isSuccessful is checked first because reading result on a failed task throws, and &&
            // skips that read. A successful fetch whose values were already active gives result
            // false, so status is false then too: only a fetch that newly activated values reports
            // true.
            onComplete(it.isSuccessful && it.result == true)
        }
    }

    /**
     * Parses a JSON array of strings. Types.newParameterizedType builds List<String> so Moshi
     * knows the element type despite generic erasure.
     */
    fun getStringListConfig(): List<String> = try {
        // Example: the value ["a","b"] gives listOf("a", "b"); an empty or blank value skips
        // parsing and falls through to emptyList(); the literal JSON null makes fromJson return
        // null, which the inner elvis also turns into emptyList().
        remoteConfig.getString(RemoteConfigKeys.StringListKey.key)
            .takeIf { !it.isNullOrBlank() }
            ?.let { json ->
                moshi.adapter<List<String>>(
                    Types.newParameterizedType(
                        List::class.java,
                        String::class.java,
                    ),
                ).fromJson(json) ?: emptyList()
            }
            ?: emptyList()
    } catch (e: Exception) {
        // Malformed JSON or elements that are not strings make Moshi throw; the caller sees an
        // empty list rather than an error, the same as for a missing key.
        emptyList()
    }

    /**
     * The when compares the class of AppConfigModel itself against String, Int, Boolean, Float,
     * Double and Long; it equals none of them, so the else branch supplies the value, and the
     * closing as? cast hands it back as AppConfigModel or null.
     */
    fun getAppConfig(): AppConfigModel? =
        when (AppConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.AppConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.AppConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.AppConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.AppConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.AppConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.AppConfigKey.key)
            else -> try {
                // A blank string short-circuits the chain to null, so no adapter is asked to parse
                // empty input.
                remoteConfig.getString(RemoteConfigKeys.AppConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        // fromJson returns null for the JSON literal null, and that null passes
                        // through the as? cast unchanged.
                        moshi.adapter(AppConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                // Any exception inside the try, whether from building the adapter or from parsing,
                // becomes null, so callers cannot tell a malformed value from an absent one.
                null
            }
        } as? AppConfigModel

    /**
     * Same reading as getAppConfig under AppOpenAdConfigKey: the else branch parses the key's JSON
     * into AppOpenAdConfigModel, giving null for blank, null or unparsable values.
     */
    fun getAppOpenAdConfig(): AppOpenAdConfigModel? =
        when (AppOpenAdConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.AppOpenAdConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.AppOpenAdConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.AppOpenAdConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.AppOpenAdConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.AppOpenAdConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.AppOpenAdConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.AppOpenAdConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(AppOpenAdConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? AppOpenAdConfigModel

    /**
     * Parses PrimaryAdPlacesKey as a JSON array of AdPlaceModel; missing, blank, null-literal or
     * malformed values all yield an empty list.
     */
    fun getPrimaryAdPlaces(): List<AdPlaceModel> = try {
        // A single bad element makes the whole parse throw, so one faulty entry empties the entire
        // list rather than dropping just that entry.
        remoteConfig.getString(RemoteConfigKeys.PrimaryAdPlacesKey.key)
            .takeIf { !it.isNullOrBlank() }
            ?.let { json ->
                moshi.adapter<List<AdPlaceModel>>(
                    Types.newParameterizedType(
                        List::class.java,
                        AdPlaceModel::class.java,
                    ),
                ).fromJson(json) ?: emptyList()
            }
            ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Reads BannerAdConfigKey through the else branch, parsing its JSON into BannerAdConfigModel;
     * failures and blank values give null.
     */
    fun getBannerAdConfig(): BannerAdConfigModel? =
        when (BannerAdConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.BannerAdConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.BannerAdConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.BannerAdConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.BannerAdConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.BannerAdConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.BannerAdConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.BannerAdConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(BannerAdConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? BannerAdConfigModel

    /**
     * Same array parsing as getPrimaryAdPlaces, only under SecondaryAdPlacesKey; the two lists are
     * read independently, so one can be empty while the other is filled.
     */
    fun getSecondaryAdPlaces(): List<AdPlaceModel> = try {
        remoteConfig.getString(RemoteConfigKeys.SecondaryAdPlacesKey.key)
            .takeIf { !it.isNullOrBlank() }
            ?.let { json ->
                moshi.adapter<List<AdPlaceModel>>(
                    Types.newParameterizedType(
                        List::class.java,
                        AdPlaceModel::class.java,
                    ),
                ).fromJson(json) ?: emptyList()
            }
            ?: emptyList()
    } catch (e: Exception) {
        // Reached on any parse failure; an empty list here looks the same to the caller as an
        // unset key.
        emptyList()
    }

    /**
     * Only the JSON branch runs. A blank, null or unparsable value gives null, also when the key
     * is not set at all (Remote Config then answers with an empty string).
     */
    fun getExtendedTrialConfig(): ExtendedTrialConfigModel? = try {
        // The takeIf and let chain yields null when the string is blank, and the whole expression
        // then returns that null without any cast.
        remoteConfig.getString(RemoteConfigKeys.ExtendedTrialConfigKey.key)
            .takeIf { !it.isNullOrBlank() }
            ?.let {
                // Unlike the other object getters, the parsed value is returned directly, so its
                // type is checked by the adapter rather than by an as? cast.
                moshi.adapter(ExtendedTrialConfigModel::class.java).fromJson(it)
            }
    } catch (e: Exception) {
        null
    }

    /**
     * Reads IapConfigKey and parses its JSON into IapConfigModel through the else branch; blank or
     * malformed values give null.
     */
    fun getIapConfig(): IapConfigModel? =
        when (IapConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.IapConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.IapConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.IapConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.IapConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.IapConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.IapConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.IapConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(IapConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? IapConfigModel

    /**
     * Parses InterstitialAdConfigKey's JSON into InterstitialAdConfigModel; the result is null
     * when the value is blank, the JSON literal null, or fails to parse.
     */
    fun getInterstitialAdConfig(): InterstitialAdConfigModel? =
        when (InterstitialAdConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.InterstitialAdConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.InterstitialAdConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.InterstitialAdConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.InterstitialAdConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.InterstitialAdConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.InterstitialAdConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.InterstitialAdConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(InterstitialAdConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? InterstitialAdConfigModel

    /**
     * Parses NativeAdConfigKey's JSON into NativeAdConfigModel through the else branch, with the
     * same null outcomes as the other object getters.
     */
    fun getNativeAdConfig(): NativeAdConfigModel? =
        when (NativeAdConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.NativeAdConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.NativeAdConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.NativeAdConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.NativeAdConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.NativeAdConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.NativeAdConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.NativeAdConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(NativeAdConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? NativeAdConfigModel

    /**
     * Parses NotificationConfigKey's JSON into NotificationConfigModel; a parse failure is caught
     * and comes back as null.
     */
    fun getNotificationConfig(): NotificationConfigModel? =
        when (NotificationConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.NotificationConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.NotificationConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.NotificationConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.NotificationConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.NotificationConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.NotificationConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.NotificationConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(NotificationConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? NotificationConfigModel

    /**
     * Parses PreventAdClickConfigKey's JSON into PreventAdClickConfigModel; like every object
     * getter, it creates a fresh adapter lookup on each call and reads the currently active value.
     */
    fun getPreventAdClickConfig(): PreventAdClickConfigModel? =
        when (PreventAdClickConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.PreventAdClickConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.PreventAdClickConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.PreventAdClickConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.PreventAdClickConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.PreventAdClickConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.PreventAdClickConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.PreventAdClickConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(PreventAdClickConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? PreventAdClickConfigModel

    /**
     * Parses RequestConsentConfigKey's JSON into RequestConsentConfigModel; callers must handle
     * null, which covers both an unset key and malformed JSON.
     */
    fun getRequestConsentConfig(): RequestConsentConfigModel? =
        when (RequestConsentConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.RequestConsentConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.RequestConsentConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.RequestConsentConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.RequestConsentConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.RequestConsentConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.RequestConsentConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.RequestConsentConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(RequestConsentConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? RequestConsentConfigModel

    /**
     * Parses RewardedAdConfigKey's JSON into RewardedAdConfigModel through the else branch; blank
     * or malformed values give null.
     */
    fun getRewardedAdConfig(): RewardedAdConfigModel? =
        when (RewardedAdConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.RewardedAdConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.RewardedAdConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.RewardedAdConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.RewardedAdConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.RewardedAdConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.RewardedAdConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.RewardedAdConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(RewardedAdConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? RewardedAdConfigModel

    /**
     * Parses RewardedInterstitialAdConfigKey's JSON into RewardedInterstitialAdConfigModel, with
     * null for blank, null-literal or unparsable values.
     */
    fun getRewardedInterstitialAdConfig(): RewardedInterstitialAdConfigModel? =
        when (RewardedInterstitialAdConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.RewardedInterstitialAdConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.RewardedInterstitialAdConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.RewardedInterstitialAdConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.RewardedInterstitialAdConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.RewardedInterstitialAdConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.RewardedInterstitialAdConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.RewardedInterstitialAdConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(RewardedInterstitialAdConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? RewardedInterstitialAdConfigModel

    /**
     * Third list read, under TertiaryAdPlacesKey, with the same rules as the primary and secondary
     * lists: a JSON array of AdPlaceModel, or an empty list on any problem.
     */
    fun getTertiaryAdPlaces(): List<AdPlaceModel> = try {
        // Example: the value [] parses to an empty list just like a blank value, so callers cannot
        // tell an explicitly empty array from a missing key.
        remoteConfig.getString(RemoteConfigKeys.TertiaryAdPlacesKey.key)
            .takeIf { !it.isNullOrBlank() }
            ?.let { json ->
                moshi.adapter<List<AdPlaceModel>>(
                    Types.newParameterizedType(
                        List::class.java,
                        AdPlaceModel::class.java,
                    ),
                ).fromJson(json) ?: emptyList()
            }
            ?: emptyList()
    } catch (e: Exception) {
        // Catches every failure from adapter creation or parsing, so this getter never throws to
        // its caller.
        emptyList()
    }

    /**
     * Parses ScanConfigKey's JSON into ScanConfigModel through the else branch; blank or malformed
     * values give null.
     */
    fun getScanConfig(): ScanConfigModel? =
        when (ScanConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.ScanConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.ScanConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.ScanConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.ScanConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.ScanConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.ScanConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.ScanConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(ScanConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? ScanConfigModel

    /**
     * Parses SplashScreenConfigKey's JSON into SplashScreenConfigModel; when called before
     * fetchConfig completes, it reads the XML default or previously activated value.
     */
    fun getSplashScreenConfig(): SplashScreenConfigModel? =
        when (SplashScreenConfigModel::class) {
            String::class -> remoteConfig.getString(RemoteConfigKeys.SplashScreenConfigKey.key)
            Int::class -> remoteConfig.getLong(RemoteConfigKeys.SplashScreenConfigKey.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigKeys.SplashScreenConfigKey.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigKeys.SplashScreenConfigKey.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigKeys.SplashScreenConfigKey.key)
            Long::class -> remoteConfig.getLong(RemoteConfigKeys.SplashScreenConfigKey.key)
            else -> try {
                remoteConfig.getString(RemoteConfigKeys.SplashScreenConfigKey.key)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        moshi.adapter(SplashScreenConfigModel::class.java).fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        } as? SplashScreenConfigModel

    /**
     * Declares no members, so it adds nothing callable on RemoteConfigService itself.
     */
    companion object
}
