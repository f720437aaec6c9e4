/*
 * ViewModel with no data, provided through constructor injection.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MainPagerViewModel @Inject constructor() : ViewModel()
