/*
 * Adds a main-thread handler and a per-instance token, which subclasses use to post timed star
 * updates through the rating bar.
 */
package melbenex.recoveryfilez.customviews.ratingBar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import java.util.UUID

/**
 * A rating bar whose stars change one after another: subclasses post each star's change with
 * [postRunnable]; the callbacks still pending carry [mRunnableToken] so a new rating can drop them.
 */
open class AnimationRatingBar : BaseRatingBar {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    protected var mHandler: Handler? = Handler(Looper.getMainLooper())
    protected var mRunnable: Runnable? = null
    /**
     * The token is random for each bar, so removing callbacks by this token drops only this bar's
     * posts from the shared main looper.
     */
    protected val mRunnableToken: String = UUID.randomUUID().toString()

    protected fun postRunnable(runnable: Runnable, delayMillis: Long) {
        if (mHandler == null) mHandler = Handler(Looper.getMainLooper())
        // The handler is recreated if a subclass has set it to null. The delay counts from
        // uptimeMillis, which does not advance during deep sleep.
        mHandler!!.postAtTime(runnable, mRunnableToken, SystemClock.uptimeMillis() + delayMillis)
    }
}
