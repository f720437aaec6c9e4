/*
 * Wraps a platform CountDownTimer in running and paused flags plus millisLeft, which each tick
 * updates. Pausing cancels the inner timer, and resuming builds a new one for the remaining time.
 */
package timer

import android.os.CountDownTimer

/**
 * A count-down that can be paused and resumed: onTick reports the time left every interval and
 * onFinish runs once the whole duration has elapsed while running.
 */
abstract class PausableCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
) {
    private var timer: CountDownTimer? = null
    private var millisLeft = millisInFuture
    private var running = false
    private var paused = false

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start() {
        timer?.cancel()
        // start always counts the full duration again, whether the timer was running, paused or
        // finished.
        millisLeft = millisInFuture
        paused = false
        startTimer()
    }

    /** Stops ticking and keeps the time left for resume. */
    fun pause() {
        if (!running) return
        timer?.cancel()
        running = false
        paused = true
    }

    fun resume() {
        if (!paused) return
        paused = false
        // The remaining time is the last tick's value. With a 1000 ms interval, a pause 600 ms
        // after the 7000 tick resumes from 7000.
        startTimer()
    }

    /**
     * Stops ticking. The time left is kept, so a timer cancelled while running counts as paused
     * and resume continues from there.
     */
    fun cancel() {
        timer?.cancel()
        if (running) paused = true
        running = false
    }

    fun isRunning(): Boolean = running

    fun isPaused(): Boolean = paused

    private fun startTimer() {
        running = true
        timer = object : CountDownTimer(millisLeft, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft = millisUntilFinished
                this@PausableCountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                // After finishing, paused stays false, so resume does nothing and only start runs
                // the timer again.
                millisLeft = 0
                running = false
                this@PausableCountDownTimer.onFinish()
            }
        }.start()
    }
}
