// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (+ Builder), not served here.
// Built by melbenex.recoveryfilez.data.RemoteConfigService through ktx.remoteConfigSettings { }.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val fetchTimeoutInSeconds: Long = builder.fetchTimeoutInSeconds
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        /**
         * Negative values pass unchecked here; Firebase's setters throw IllegalArgumentException.
         */
        var fetchTimeoutInSeconds: Long = 60
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(this)
    }
}
