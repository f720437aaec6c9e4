// Stand-in for the remoteConfigSettings { } builder function of Firebase Remote Config (not served
// here). Used by melbenex.recoveryfilez.data.RemoteConfigService.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
