/*
 * Screen-level ViewModel with no state, created through constructor injection.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.home

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor() : ViewModel()
