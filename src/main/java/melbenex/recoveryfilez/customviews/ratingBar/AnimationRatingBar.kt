package melbenex.recoveryfilez.customviews.ratingBar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet

/**
 * A rating bar that redraws its stars through delayed runnables, so subclasses can animate each
 * star; pending runnables share one token and can be dropped together.
 */
open class AnimationRatingBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRatingBar(context, attrs, defStyleAttr) {
    protected var mHandler: Handler? = Handler(Looper.getMainLooper())
    protected var mRunnable: Runnable? = null
    protected val mRunnableToken = Any()

    protected fun postRunnable(runnable: Runnable, delayMillis: Long) {
        val handler = mHandler ?: Handler(Looper.getMainLooper()).also { mHandler = it }
        handler.postAtTime(runnable, mRunnableToken, SystemClock.uptimeMillis() + delayMillis)
    }
}
