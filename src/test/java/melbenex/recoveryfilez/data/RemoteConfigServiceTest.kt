/*
 * Checks RemoteConfigService's getters. With Kotlin-aware Moshi they must parse each config into a
 * model with the expected fields. With a plain Moshi that cannot build adapters for those models,
 * the object getters must return null and the list getters empty lists.
 */
package melbenex.recoveryfilez.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigServiceTest {

    @Test
    fun gettersParseTheBundledDefaults() {
        // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection; the
        // second test leaves it out.
        val service = RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

        val app = service.getAppConfig()!!
        assertEquals(true, app.isEnableLanguageScreen)
        assertEquals(false, app.isHideNavigationBar)
        assertEquals(24, app.intPushDailyNotiTimeFrequency)
        // Premium gates stay closed by default.
        assertEquals(false, service.getScanConfig()!!.isFreeToRemoveWatermark)
        assertEquals(false, service.getIapConfig()!!.isAdsHidden)
        // An empty retry list must come back as an empty list, since null would fail this
        // comparison.
        assertEquals(listOf<Long>(), service.getInterstitialAdConfig()!!.retryIntervalSecondList)
        assertEquals("Default", service.getSplashScreenConfig()!!.adType)
        assertTrue(service.getPrimaryAdPlaces().isEmpty())
        assertTrue(service.getStringListConfig().isEmpty())
    }

    @Test
    fun valuesThatCannotBeParsedGiveNullOrAnEmptyList() {
        // Without Kotlin support Moshi cannot build an adapter for the models, which the getters
        // must report the same way as a malformed value.
        val service = RemoteConfigService(Moshi.Builder().build())

        assertNull(service.getAppConfig())
        assertNull(service.getScanConfig())
        // List getters report a failed parse as an empty list, never as null, so callers can
        // iterate without a check.
        assertTrue(service.getSecondaryAdPlaces().isEmpty())
    }
}
