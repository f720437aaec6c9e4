/*
 * Plays a page's list of animation commands as a timed slide show, turning each command into
 * per-layer state changes that are pushed to page items created through a PageItemFactory. start()
 * loads the commands and consumes them in order. Render and dispose commands act on a layer's item
 * at once, effect commands become Task objects queued on a Layer, and wait commands append a
 * PendingWait that holds back that layer's later tasks. A java.util.Timer firing every 33 ms posts
 * onTimerTick to the main looper; each tick computes every running task's progress from wall-clock
 * time, lets the task update its Layer, and commits only the changed properties to the item.
 * Consumption pauses at each wait-for-event command and resumes when sendEvent matches that event,
 * and the timer is cancelled once every layer is idle.
 */
package com.artifex.sonui.editor;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.artifex.solib.SODoc;
import com.artifex.solib.SOPage;
import com.artifex.solib.animation.SOAnimationColourEffectCommand;
import com.artifex.solib.animation.SOAnimationCommand;
import com.artifex.solib.animation.SOAnimationDisposeCommand;
import com.artifex.solib.animation.SOAnimationEasings;
import com.artifex.solib.animation.SOAnimationFadeCommand;
import com.artifex.solib.animation.SOAnimationMoveCommand;
import com.artifex.solib.animation.SOAnimationPlotCommand;
import com.artifex.solib.animation.SOAnimationRenderCommand;
import com.artifex.solib.animation.SOAnimationRotateCommand;
import com.artifex.solib.animation.SOAnimationScaleCommand;
import com.artifex.solib.animation.SOAnimationSetOpacityCommand;
import com.artifex.solib.animation.SOAnimationSetPositionCommand;
import com.artifex.solib.animation.SOAnimationSetTransformCommand;
import com.artifex.solib.animation.SOAnimationSetVisibilityCommand;
import com.artifex.solib.animation.SOAnimationWaitForEventCommand;
import com.artifex.solib.animation.SOAnimationWaitForLayerCommand;
import com.artifex.solib.animation.SOAnimationWaitForTimeCommand;

import app.transitions.BlindsTransition;
import app.transitions.CheckerTransition;
import app.transitions.CircleTransition;
import app.transitions.ClockWipeTransition;
import app.transitions.ColorFilterAnimation;
import app.transitions.CrossTransition;
import app.transitions.DiamondTransition;
import app.transitions.EditorAnimation;
import app.transitions.ExpandRectTransition;
import app.transitions.PushTransition;
import app.transitions.RandomBarsTransition;
import app.transitions.RandomDissolveTransition;
import app.transitions.SlideTransition;
import app.transitions.SpokesTransition;
import app.transitions.TriangleTransition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class SlideShowConductor {
    /////////////////////////////////////////////////////////////////////////////
    // tasks that provide the timeline functionality

    // each task runs a specific animation effect on a layer
    private abstract class Task {

        /**
         * Jumps the task straight to its end state and runs execute once more at that state. With
         * autoReverse set and an even repeatCount the direction is flipped first, because an even
         * number of back-and-forth cycles ends where it began: for repeatCount 2, reverse false
         * becomes true and progress is 0, so execute applies the start value. Otherwise progress
         * is 1, or 0 when reverse was already set. Layer.finishTasks calls this when an event
         * forces every layer to its end.
         */
        public void finish(Layer layer) {
            if (verbose) {
                String fmt = "SlideShowConductorTask.end(), layer: %d";
                String.format(fmt, layer.layerId);
            }
            if (autoReverse) {
                if (repeatCount % 2 == 0)
                    reverse = !reverse;
            }
            progress = reverse ? 0.0f : 1.0f;
            finished = true;
            execute(layer);
        }

        /**
         * Applies the task's effect for the current progress, which advanceTasks sets between 0
         * and 1 (already flipped for reverse) before each call. Most implementations write into
         * the Layer's cached state, which the Layer pushes to its item later in commitChanges;
         * others start a separate animation on the item, add the item to the page, or release
         * another layer's wait.
         */
        public abstract void execute(Layer layer);

        /**
         * Seconds after startTime before the task begins; the one-shot setter tasks use it as
         * their firing time.
         */
        protected float delay = 0.0f;
        /**
         * Seconds per cycle. It is a divisor in advanceTasks, so the instant tasks are given 0.001
         * rather than 0.
         */
        protected float duration = 0.0f;
        protected boolean reverse = false;
        /**
         * Number of cycles before the task finishes. advanceTasks only finishes a task when
         * repeatCount is above zero, so zero or less keeps it cycling until finishTasks forces it
         * to the end.
         */
        protected int repeatCount = 1;
        /**
         * When set, every second cycle runs backwards, giving a back-and-forth motion.
         */
        protected boolean autoReverse = false;
        /**
         * Position within the current cycle, 0 to 1, written by advanceTasks or finish just before
         * execute.
         */
        protected float progress = 0.0f;

        /**
         * Set once the last cycle is reached or finish runs; finished tasks are skipped by
         * advanceTasks and later pruned by removeFinishedTasks.
         */
        private boolean finished = false;
        /**
         * Clock origin for delay and progress. It is taken when the task object is built, and
         * advanceWaitQueue pushes it forward by the time a deferred task spent held behind a
         * PendingWait.
         */
        private Date startTime = new Date();
    }

    /**
     * Animates the layer position from startPosition to endPosition.
     */
    private final class MoveTask extends Task {

        public MoveTask() {
            startPosition = new PointF();
            endPosition = new PointF();
            easing = 0;
            if (verbose) {
                String.format("SlideShowConductorMoveTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            // Each axis gets its own easing call with the start value and the distance to the end
            // value; both calls use the same easing code and the same progress.
            float x = SOAnimationEasings.applyEasing(easing,
                    startPosition.x,
                    endPosition.x - startPosition.x, progress);
            float y = SOAnimationEasings.applyEasing(easing,
                    startPosition.y,
                    endPosition.y - startPosition.y, progress);
            // A new PointF is passed each tick, but Layer.setPosition copies the coordinates into
            // its own point and raises positionChanged only when they differ.
            layer.setPosition(new PointF(x, y));
            if (verboseTasks) {
                String fmt = "SlideShowConductorMoveTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        private PointF startPosition;
        private PointF endPosition;
        private int easing;
    }

    /**
     * Animates rotation between fromRotation and toRotation.
     */
    private final class RotateTask extends Task {

        public RotateTask() {
            startRotation = new PointF();
            fromRotation = 0.0f;
            toRotation = 1.0f;
            easing = 0;
            if (verbose) {
                String.format("SlideShowConductorRotateTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            // The eased angle goes straight to Layer.setRotation, which raises rotationChanged
            // only when the value differs from the cached one.
            float x = SOAnimationEasings.applyEasing(easing,
                    fromRotation,
                    toRotation - fromRotation, progress);
            layer.setRotation(x);
            if (verboseTasks) {
                String fmt = "SlideShowConductorRotateTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        private PointF startRotation;
        private float fromRotation;
        private float toRotation;
        private int easing;
    }

    /**
     * Animates horizontal and vertical scale independently from the from values to the to values.
     */
    private final class ScaleTask extends Task {

        public ScaleTask() {
            scalePoint = new PointF();
            fromScaleX = 0.0f;
            fromScaleY = 0.0f;
            toScaleX = 1.0f;
            toScaleY = 1.0f;
            easing = 0;
            if (verbose) {
                String.format("SlideShowConductorScaleTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            // X and Y are each eased from their own start over their own change, so a task from
            // (1, 1) to (2, 0.5) widens the layer while flattening it over the same time.
            float sx = SOAnimationEasings.applyEasing(easing,
                    fromScaleX,
                    toScaleX - fromScaleX, progress);
            float sy = SOAnimationEasings.applyEasing(easing,
                    fromScaleY,
                    toScaleY - fromScaleY, progress);
            layer.setScale(sx, sy);
            if (verboseTasks) {
                String fmt = "SlideShowConductorScaleTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        private final PointF scalePoint;
        private float fromScaleX;
        private float fromScaleY;
        private float toScaleX;
        private float toScaleY;
        private int easing;
    }

    /**
     * Runs a fade either as a shaped transition played by the page item itself or, when the
     * command's effect code has no matching transition, as an eased opacity change applied through
     * the Layer.
     */
    private final class FadeTask extends Task {

        /**
         * The PageItem is kept because the transitions run on the item directly, not through the
         * Layer's cached state.
         */
        public FadeTask(SOAnimationFadeCommand cmd, PageItem layer) {
            fadeAnimation = null;
            fromOpacity = 0.0f;
            toOpacity = 1.0f;
            easing = 0;

            this.layer = layer;
            // cmd.a picks the transition class. Codes 1 to 13 each map to one class; any other
            // code leaves fadeAnimation null, which makes execute fall back to the opacity easing.
            switch (cmd.a) {
                case 1:
                    // Each transition receives cmd.g and cmd.i, the fields consumeFade2 copies
                    // into repeatCount and autoReverse, and cmd.k times 1000, the task duration in
                    // seconds as the same span in milliseconds (2.5 becomes 2500). The direction
                    // test reads cmd.e, which consumeFade2 copies into toOpacity: a fade to 0 gets
                    // direction 1 and any other target gets 0.
                    fadeAnimation = new BlindsTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 2:
                    fadeAnimation = new CheckerTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 3:
                    // The random dissolve and the clock wipe are the only two cases that do not
                    // receive cmd.c as a shape.
                    fadeAnimation = new RandomDissolveTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    break;
                case 4:
                    fadeAnimation = new RandomBarsTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 5:
                    fadeAnimation = new CircleTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 6:
                    fadeAnimation = new ExpandRectTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 7:
                    fadeAnimation = new DiamondTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 8:
                    fadeAnimation = new CrossTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 9:
                    fadeAnimation = new SlideTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 10:
                    fadeAnimation = new TriangleTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 11:
                    fadeAnimation = new ClockWipeTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    break;
                case 12:
                    fadeAnimation = new SpokesTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                case 13:
                    fadeAnimation = new PushTransition(cmd.g, cmd.i, (int) (1000.0f * cmd.k), layer);
                    fadeAnimation.setDirection(cmd.e == 0.0f ? 1 : 0);
                    fadeAnimation.setShape(cmd.c);
                    break;
                default:
                    break;
            }

            if (verbose) {
                String.format("SlideShowConductorFadeTask()");
            }
        }

        @Override
        public void execute(Layer ourlayer) {
            if (fadeAnimation != null && !fadeAnimation.hasStarted() && !fadeAnimation.hasEnded()) {
                layer.startAnimation(fadeAnimation);
            } else {
                float opacity = SOAnimationEasings.applyEasing(easing, fromOpacity,
                        toOpacity - fromOpacity, progress);
                ourlayer.setOpacity(opacity);
            }
            if (verboseTasks) {
                String fmt = "SlideShowConductorFadeTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, ourlayer.layerId);
            }
        }

        @Override
        public void finish(Layer ourLayer) {

            if (fadeAnimation != null) {
                if (fadeAnimation.hasStarted() && !fadeAnimation.hasEnded()) {
                    fadeAnimation.finishAnimation();
                    fadeAnimation = null;
                } else {
                    super.finish(ourLayer);
                }
            } else {
                super.finish(ourLayer);
            }
        }

        private EditorAnimation fadeAnimation;
        private float fromOpacity;
        private float toOpacity;
        private int easing;

        /**
         * The item the transition plays on, distinct from the Layer passed to execute.
         */
        PageItem layer;
    }

    /**
     * Applies a complete transform once, when its short duration runs out, rather than
     * interpolating.
     */
    private final class SetTransformTask extends Task {

        public SetTransformTask() {
            transform = new com.artifex.solib.i_2();
            if (verbose) {
                String.format("SlideShowConductorSetTransformTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            // Only the completing call applies the transform; earlier ticks inside the 0.001 s
            // window do nothing.
            if (progress >= 1.0f) {
                layer.setTransform(transform);
            }
            if (verboseTasks) {
                String fmt = "SlideShowConductorSetTransformTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        /**
         * The task's own transform object, whose six fields consumeSetTransform2 fills from the
         * command.
         */
        private final com.artifex.solib.i_2 transform;
    }

    /**
     * Starts a colour filter animation on the page item and lets it run on its own; this task
     * changes no Layer state.
     */
    private final class ColourEffectTask extends Task {

        /**
         * Only effect codes 0 to 5 create an animation; any other code leaves colourEffect null
         * and the task only times out. The animation gets cmd.g, cmd.i and cmd.k in milliseconds,
         * the fields consumeColourEffect2 copies into repeatCount, autoReverse and duration, plus
         * the effect code itself.
         */
        public ColourEffectTask(SOAnimationColourEffectCommand cmd, PageItem layer) {
            colourEffect = null;
            switch (cmd.a) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    colourEffect = new ColorFilterAnimation(cmd.g, cmd.i, (int) (1000.0f * cmd.k), cmd.a, layer);
            }
            if (verbose) {
                String.format("SlideShowConductorColourEffectTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            if (colourEffect != null) {
                // Started once: later ticks see it started or running and skip it, so the progress
                // computed by advanceTasks does not drive this effect.
                if (!colourEffect.isStarted() && !colourEffect.isRunning()) {
                    colourEffect.start();
                }
            }
            if (verboseTasks) {
                String fmt = "SlideShowConductorFadeTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        @Override
        public void finish(Layer ourLayer) {

            if (colourEffect != null) {
                if (colourEffect.isStarted() && colourEffect.isRunning()) {
                    colourEffect.stop();
                    colourEffect = null;
                } else {
                    super.finish(ourLayer);
                }
            } else {
                super.finish(ourLayer);
            }
        }

        private ColorFilterAnimation colourEffect;

    }

    /**
     * Shows or hides the layer when its delay and short duration run out.
     */
    private final class SetVisibilityTask extends Task {

        public SetVisibilityTask() {
            visible = false;
            if (verbose) {
                String.format("SlideShowConductorSetVisibilityTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            // Only the completing call applies, so visibility switches once rather than on every
            // tick.
            if (progress >= 1.0f)
                layer.setVisibility(visible);
            if (verboseTasks) {
                String fmt = "SlideShowConductorSetVisibilityTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        private boolean visible;
    }

    /**
     * Sets a fixed opacity at the task's firing time, with no easing.
     */
    private final class SetOpacityTask extends Task {

        public SetOpacityTask() {
            opacity = 0.0f;
            if (verbose) {
                String.format("SlideShowConductorSetOpacityTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            if (progress >= 1.0f)
                layer.setOpacity(opacity);
            if (verboseTasks) {
                String fmt = "SlideShowConductorSetOpacityTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        private float opacity;
    }

    /**
     * Moves the layer to a fixed position at the task's firing time, with no animation.
     */
    private final class SetPositionTask extends Task {

        public SetPositionTask() {
            position = new PointF();
            if (verbose) {
                String.format("SlideShowConductorSetPositionTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            if (progress >= 1.0f)
                layer.setPosition(position);
            if (verboseTasks) {
                String fmt = "SlideShowConductorSetPositionTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        private PointF position;
    }

    /**
     * Places the layer when its time comes: sets position, makes it visible, sets its stacking
     * order and adds its item to the page through the factory.
     */
    private final class PlotTask extends Task {

        public PlotTask() {
            plotPosition = new PointF();
            plotZPosition = 0;
            if (verbose) {
                String.format("SlideShowConductorPlotTask()");
            }
        }

        @Override
        public void execute(Layer layer) {
            // All four steps happen together on the completing call, so the item is added with
            // position, visibility and z order already set in the Layer; those values reach the
            // item on the next commitChanges.
            if (progress >= 1.0f) {
                layer.setPosition(plotPosition);
                layer.setVisibility(true);
                layer.setZPosition(plotZPosition);
                listener.addItem(layer.layerView);
            }
            if (verboseTasks) {
                String fmt = "SlideShowConductorPlotTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, layer.layerId);
            }
        }

        private PointF plotPosition;
        private int plotZPosition;
    }

    /**
     * Runs on the layer being waited upon. addUnblockOnEnd gives it a delay equal to that layer's
     * queue end time, so it completes after the layer's other queued tasks and then releases the
     * waiting layer.
     */
    private final class UnblockLayerOnCompleteTask extends Task {
        /**
         * The blocked layer to release; the Layer passed to execute is the one running this task.
         */
        private Layer layer;

        @Override
        public void execute(Layer ourLayer) {

            // unblock the other layer
            if (progress >= 1.0f) {
                // clearLayerEndWait acts only if that layer's head wait is an end wait on this
                // layer, and then advances its queue so its deferred tasks begin.
                layer.clearLayerEndWait(ourLayer);
            }
            if (verboseTasks) {
                String fmt = "UnblockLayerOnCompleteTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, ourLayer.layerId);
            }
        }

        public UnblockLayerOnCompleteTask(Layer layer) {
            this.layer = layer;
            if (verbose) {
                String.format("UnblockLayerOnCompleteTask()");
            }
        }

    }

    /**
     * Counterpart that releases a waiting layer as soon as the waited-upon layer starts the list
     * this task sits in; addUnblockOnStart gives it delay 0.
     */
    private final class UnblockLayerOnStartTask extends Task {
        private Layer layer;

        @Override
        public void execute(Layer ourLayer) {

            // unblock the other layer
            if (progress >= 1.0f) {
                // Releases the other layer only if its head wait is a start wait on this layer.
                layer.clearLayerStartWait(ourLayer);
            }
            if (verboseTasks) {
                String fmt = "UnblockLayerOnStartTask.execute(), progress:%f, layer: %d";
                String.format(fmt, progress, ourLayer.layerId);
            }
        }

        public UnblockLayerOnStartTask(Layer layer) {
            this.layer = layer;
            if (verbose) {
                String.format("UnblockLayerOnStartTask()");
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // pending wait
    //
    // a layer consists of a list of pending waits
    // each wait has a list of tasks and they are transferred over into
    // the list for the layer when the wait has been done

    private final class PendingWait {
        /**
         * Tasks added here are deferred; advanceWaitQueue moves them into the layer's running list
         * once the wait is over.
         */
        private void addTask(Task task) {
            tasks.add(task);
        }

        /**
         * Raw list of Task objects, in the order their commands were consumed.
         */
        private final ArrayList tasks = new ArrayList<>();

        /**
         * Each setter records its condition only on a fresh wait: once startedAt is set, later
         * calls are ignored, and each block method makes a new PendingWait and calls one setter,
         * so a wait holds a single condition. startedAt later decides how far the deferred tasks'
         * start times are shifted.
         */
        private void setTimeWait(Date wakeup) {
            if (startedAt == null) {
                startedAt = new Date();
                waitUntil = wakeup;
            }
        }

        private void setEventWait(int eventId) {
            if (startedAt == null) {
                startedAt = new Date();
                waitEvent = eventId;
            }
        }

        private void setLayerEndWait(Layer layer) {
            if (startedAt == null) {
                startedAt = new Date();
                waitLayerEnd = layer;
            }
        }

        private void setLayerStartWait(Layer layer) {
            if (startedAt == null) {
                startedAt = new Date();
                waitLayerStart = layer;
            }
        }

        /**
         * True while any condition is unresolved; a satisfied condition is set back to null or -1.
         */
        private boolean isWaiting() {
            return (waitUntil != null || waitLayerEnd != null || waitLayerStart != null || waitEvent != -1);
        }

        private Date waitUntil = null;
        private Layer waitLayerEnd = null;
        private Layer waitLayerStart = null;
        /**
         * -1 means no event wait; matchEvent compares event ids with ==.
         */
        private int waitEvent = -1;
        private Date startedAt = null;
    }

    /////////////////////////////////////////////////////////////////////////////
    // layer
    //
    // each layer has a list of tasks, it's current state and some info about
    // what it's doing
    private final class Layer {
        /**
         * A final point updated in place by setPosition, so the layer never shares a PointF taken
         * from a command or task.
         */
        private final PointF position;
        /**
         * Running tasks, stepped by advanceTasks; finished ones are removed after each tick.
         */
        private final ArrayList tasks;
        /**
         * Waits in command order. Only the first one gates the layer, and tasks consumed while it
         * is unresolved go to the last one.
         */
        private final ArrayList pendingWaits; // array of PendingWait
        private final int layerId;
        private final SOAnimationRenderCommand renderCommand;
        private float rotation;
        private float opacity;
        private float scaleX, scaleY;
        private int zPosition;
        private com.artifex.solib.i_2 transform;
        private boolean visible;
        /**
         * The page item this layer drives; null until a render command creates one, and
         * advanceTasks skips layers without one.
         */
        private PageItem layerView;

        /**
         * Dirty flags: the setters raise them only on a real change, and commitChanges pushes just
         * the flagged properties and clears them.
         */
        private boolean visibilityChanged;
        private boolean opacityChanged;
        private boolean positionChanged;
        private boolean zPositionChanged;
        private boolean scaleChanged;
        private boolean rotationChanged;
        private boolean transformChanged;

        /**
         * Used by isLayerWaiting: a layer with tasks still running is never treated as blocked, so
         * a queued wait takes effect only after the current tasks end.
         */
        public boolean hasUnfinishedTasks() {
            for (Object task1 : tasks) {
                Task task = (Task) task1;
                if (!task.finished)
                    return true;
            }
            return false;
        }

        /**
         * Adding a task also starts the timer if none is running and some layer has work, so
         * consuming commands is what sets the show in motion.
         */
        public void addTask(Task task) {
            // if this layer is waiting, add the task to the most recent
            // pending wait, otherwise add it directly to the tasks
            // for this layer
            if (isWaiting()) {
                ((PendingWait) pendingWaits.get(pendingWaits.size() - 1)).addTask(task);
            } else {
                tasks.add(task);
            }
            scheduleTick();
        }

        /**
         * Compared with equals and then stored by reference, so the task's transform object
         * becomes the layer's.
         */
        public void setTransform(com.artifex.solib.i_2 newTransform) {
            if (newTransform.equals(transform))
                return;
            transform = newTransform;
            transformChanged = true;
        }

        /**
         * Copies the coordinates so later changes to the caller's point do not alter the layer; an
         * equal point leaves positionChanged as it was.
         */
        public void setPosition(PointF newPosition) {
            if (newPosition.equals(position))
                return;
            position.x = newPosition.x;
            position.y = newPosition.y;
            positionChanged = true;
        }

        public void setScale(float newScaleX, float newScaleY) {
            if (newScaleX == scaleX && newScaleY == scaleY)
                return;
            scaleX = newScaleX;
            scaleY = newScaleY;
            scaleChanged = true;
        }

        public void setZPosition(int newZPosition) {
            if (newZPosition == zPosition)
                return;
            zPosition = newZPosition;
            zPositionChanged = true;
        }

        public void setRotation(float newRotation) {
            if (newRotation == rotation)
                return;
            rotation = newRotation;
            rotationChanged = true;
        }

        public void setOpacity(float newOpacity) {
            if (newOpacity == opacity)
                return;
            opacity = newOpacity;
            opacityChanged = true;
        }

        public void setVisibility(boolean newValue) {
            if (newValue == visible)
                return;
            visible = newValue;
            visibilityChanged = true;
        }

        /**
         * Pushes the flagged properties to the item between one select and one commit. With
         * nothing changed, or with no item yet, it returns early and keeps the flags, so a layer
         * created before its render command still sends its whole starting state once the item
         * exists.
         */
        public void commitChanges() {
            if (visibilityChanged || opacityChanged ||
                    positionChanged || zPositionChanged ||
                    scaleChanged || rotationChanged ||
                    transformChanged) {
                if (layerView == null)
                    return;
            } else {
                return;
            }

            layerView.select();
            if (visibilityChanged) {
                layerView.setVisibility(visible);
                visibilityChanged = false;
            }
            if (opacityChanged) {
                layerView.setOpacity(opacity);
                opacityChanged = false;
            }
            if (positionChanged) {
                layerView.setPosition(position);
                positionChanged = false;
            }
            if (zPositionChanged) {
                layerView.setZPosition(zPosition);
                zPositionChanged = false;
            }
            if (scaleChanged) {
                layerView.setScale(scaleX, scaleY);
                scaleChanged = false;
            }
            if (rotationChanged) {
                layerView.setRotation(rotation);
                rotationChanged = false;
            }
            if (transformChanged) {
                layerView.setTransform(transform.a());
                transformChanged = false;
            }
            layerView.commit();
        }

        /**
         * Collects first and removes afterwards, since removing from an ArrayList while a for-each
         * loop walks it throws ConcurrentModificationException.
         */
        public void removeFinishedTasks() {
            List<Task> pruneTasks = new ArrayList<Task>();
            for (Object task1 : tasks) {
                Task task = (Task) task1;
                if (task.finished)
                    pruneTasks.add(task);
            }
            tasks.removeAll(pruneTasks);
        }

        /**
         * Forces every task this layer holds to its end state: running tasks through finish, then
         * every deferred task in each pending wait, and finally drops all waits. Deferred tasks
         * are finished in place and never join the running list, so they leave only their final
         * property values behind.
         */
        public void finishTasks() {
            if (verbose) {
                String fmt = "runCurrentTasksToEnd(), layer: %d";
                String.format(fmt, layerId);
            }

            // run any active tasks to end
            for (Object task1 : tasks) {
                Task task = (Task) task1;
                if (!task.finished)
                    task.finish(this);
            }
            removeFinishedTasks();

            // now run all the pending tasks as well
            for (Object aPendingWaits : pendingWaits) {
                PendingWait pendingWait = (PendingWait) aPendingWaits;
                for (Object task1 : pendingWait.tasks) {
                    Task task = (Task) task1;
                    task.finish(this);
                }
            }

            pendingWaits.clear();
        }

        /**
         * Only the first wait can match, so an event meant for a later wait in the queue is not
         * taken yet. A match sets waitEvent to -1 so the wait stops counting as waiting.
         */
        private boolean matchEvent(int eventId) {
            if (pendingWaits.isEmpty())
                return false;
            PendingWait pendingWait = (PendingWait) pendingWaits.get(0);
            if (pendingWait.waitEvent == eventId) {
                pendingWait.waitEvent = -1; // OK, stop waiting
                return true;
            }
            return false;
        }

        /**
         * On a match the whole show is pushed forward: finishAllLayers runs every layer's current
         * and deferred tasks to their end and empties every wait queue, this layer's included, and
         * command consumption is then posted to resume after the wait-for-event command that
         * paused it.
         */
        public boolean sendEvent(int eventId) {
            boolean match = matchEvent(eventId);
            if (match) {
                if (verbose) {
                    String.format("Layer.sendEvent()");
                }
                finishAllLayers();
                advanceWaitQueue();
                scheduleConsumption();
                return true;
            }
            return false;
        }

        /**
         * Only a time wait at the head can elapse here; event and layer waits give false. Elapsed
         * means the current time is strictly later than waitUntil, and waitUntil is then cleared.
         * Example: a wait until 10.000 s checked at 10.033 s gives a positive difference,
         * compareTimes returns 1, and the wait is released.
         */
        public boolean checkTimeWaitElapsed() {
            PendingWait pendingWait;
            if (pendingWaits.isEmpty())
                pendingWait = null;
            else
                pendingWait = (PendingWait) pendingWaits.get(0);
            if (pendingWait == null)
                return false;
            if (pendingWait.waitUntil != null) {
                Date now = new Date();
                int compareResult = compareTimes(pendingWait.waitUntil, now);
                if (compareResult == 1) {
                    pendingWait.waitUntil = null;
                    return true;
                }
            }
            return false;
        }

        /**
         * Scheduled for the end of everything queued on this layer, the largest delay + duration ×
         * repeatCount in the newest list, and added like any other task, to the running list or
         * the newest pending wait.
         */
        private void addUnblockOnEnd(Layer layerToUnblock) {
            Task unblockTask;
            unblockTask = new UnblockLayerOnCompleteTask(layerToUnblock);
            unblockTask.delay = getQueueEndTime();
            unblockTask.duration = 0.001f;
            addTask(unblockTask);
        }

        /**
         * Delay 0 makes it complete on the first tick at least 1 ms after the list it lands in
         * starts running.
         */
        private void addUnblockOnStart(Layer layerToUnblock) {
            Task unblockTask;
            unblockTask = new UnblockLayerOnStartTask(layerToUnblock);
            unblockTask.delay = 0.0f;
            unblockTask.duration = 0.001f;
            addTask(unblockTask);
        }

        /**
         * Releases the head wait once none of its conditions remain. Its deferred tasks are
         * shifted by how long the wait lasted, so their delays count from the release rather than
         * from when they were consumed. Example: a wait started at 5.0 s and released at 7.5 s
         * adds 2.5 s to each deferred startTime, so a task built at 5.0 s with delay 1 starts at
         * 8.5 s.
         */
        private void advanceWaitQueue() {
            if (isWaiting())
                return;

            if (verbose) {
                String.format("unpause(), layer: %d", layerId);
            }

            // take the first pending wait - if it has any tasks
            // shift their start times and copy them to the current list

            if (pendingWaits.isEmpty())
                return;
            PendingWait wait = (PendingWait) pendingWaits.get(0);

            ArrayList tasksToCopy = wait.tasks;
            if (tasksToCopy.size() > 0) {

                // update the timestamps on those tasks then copy them over
                Date now = new Date();
                float delaySeconds = secondsBetween(wait.startedAt, now);
                // Cleared because the spent wait is about to leave the queue.
                wait.startedAt = null;
                if (verbose) {
                    String.format("Copy deferred tasks over");
                }
                for (Object aTasksToCopy : tasksToCopy) {
                    Task task = (Task) aTasksToCopy;
                    task.startTime = addSeconds(task.startTime, delaySeconds);
                }
                tasks.addAll(tasksToCopy);
            }

            // Removed whether or not it held tasks, so the next wait, if any, becomes the head and
            // starts gating the layer.
            pendingWaits.remove(0);

            // call scheduleTick() if we have work to do
            if (!allLayersIdle())
                scheduleTick();
        }

        /**
         * Each block method appends a new wait at the end of the queue, so successive waits are
         * satisfied in command order.
         */
        private void blockOnTime(Date whenMillis) {
            PendingWait pendingWait = new PendingWait();
            pendingWait.setTimeWait(whenMillis);
            pendingWaits.add(pendingWait);
        }

        private void blockOnEvent(int eventId) {
            PendingWait pendingWait = new PendingWait();
            pendingWait.setEventWait(eventId);
            pendingWaits.add(pendingWait);
        }

        /**
         * The unblock task is added to the other layer before this layer's wait is appended; when
         * a layer waits on itself, the unblock task therefore lands in its running list or in the
         * previous wait, not in the wait it must release.
         */
        private void blockOnLayerEnd(Layer layerToUnblock) {
            layerToUnblock.addUnblockOnEnd(this);
            PendingWait pendingWait = new PendingWait();
            pendingWait.setLayerEndWait(layerToUnblock);
            pendingWaits.add(pendingWait);
        }

        private void blockOnLayerStart(Layer layerToUnblock) {
            layerToUnblock.addUnblockOnStart(this);
            PendingWait pendingWait = new PendingWait();
            pendingWait.setLayerStartWait(layerToUnblock);
            pendingWaits.add(pendingWait);
        }

        /**
         * Scans only the newest list: the last pending wait's tasks if any waits exist, else the
         * running tasks. Delays count from each task's own start, so the result is seconds from
         * when that list starts. Example: tasks ending at 0.5 + 1 × 2 = 2.5 and 0 + 2 × 1 = 2 give
         * 2.5; an empty list gives 0.
         */
        private float getQueueEndTime() {

            // return the time after which the layer is idle
            // this is either the end of the current tasks
            // or the end of the last pendingWait if there are any

            ArrayList tasksToScan;
            if (!pendingWaits.isEmpty())
                tasksToScan = ((PendingWait) pendingWaits.get(pendingWaits.size() - 1)).tasks;
            else
                tasksToScan = tasks;

            float end = 0.0f;
            for (Object aTasksToScan : tasksToScan) {
                Task task = (Task) aTasksToScan;
                float thisEnd = task.delay + task.duration * task.repeatCount;
                if (thisEnd > end)
                    end = thisEnd;
            }

            return end;
        }

        /**
         * Only the head wait matters; later waits gate nothing until they reach the front.
         */
        public boolean isWaiting() {
            return (!pendingWaits.isEmpty() && ((PendingWait) pendingWaits.get(0)).isWaiting());
        }

        /**
         * Layers blocked on an event count as idle in allLayersIdle, since only sendEvent can
         * release them.
         */
        public boolean isBlockedByEvent() {
            return (!pendingWaits.isEmpty() && ((PendingWait) pendingWaits.get(0)).waitEvent != -1);
        }

        /**
         * Ignores the call unless the head wait is an end wait on that exact layer, compared by
         * reference.
         */
        private void clearLayerEndWait(Layer waitedUponLayer) {
            if (pendingWaits.isEmpty())
                return;
            if (waitedUponLayer == ((PendingWait) pendingWaits.get(0)).waitLayerEnd) {
                ((PendingWait) pendingWaits.get(0)).waitLayerEnd = null;
                advanceWaitQueue();
            }
        }

        private void clearLayerStartWait(Layer waitedUponLayer) {
            if (pendingWaits.isEmpty())
                return;
            if (waitedUponLayer == ((PendingWait) pendingWaits.get(0)).waitLayerStart) {
                ((PendingWait) pendingWaits.get(0)).waitLayerStart = null;
                advanceWaitQueue();
            }
        }

        /**
         * Posts processAllCommands to the main looper, so the remaining commands are consumed in a
         * later main-thread message rather than inside the current call.
         */
        private void scheduleConsumption() {
            if (verbose) {
                String.format("scheduleCommandConsumption()");
            }
            Handler h = new Handler(Looper.getMainLooper());
            h.post(new Runnable() {
                @Override
                public void run() {
                    processAllCommands();
                }
            });
        }

        /**
         * All dirty flags start raised, so the first commitChanges after an item exists sends the
         * full starting state: hidden, opacity 1, scale 1, rotation 0, position (0, 0) and z 0.
         */
        public Layer(int layerId) {
            this.layerId = layerId;
            visible = false;
            position = new PointF();
            zPosition = 0;
            rotation = 0.0f;
            opacity = 1.0f;
            scaleX = 1.0f;
            scaleY = 1.0f;
            transform = new com.artifex.solib.i_2();
            layerView = null;
            tasks = new ArrayList<Task>();
            pendingWaits = new ArrayList<PendingWait>();
            renderCommand = null;
            visibilityChanged = true;
            opacityChanged = true;
            positionChanged = true;
            zPositionChanged = true;
            scaleChanged = true;
            rotationChanged = true;
            transformChanged = true;
        }
    }

    private final SODoc doc;
    private final SOPage page;
    /**
     * Created afresh by start and emptied by stop; null before the first start, which sendEvent
     * checks.
     */
    private ArrayList layers;
    /**
     * Commands from the page, consumed in order; commandIndex is the index of the next one to
     * consume.
     */
    private SOAnimationCommand[] commands;
    /**
     * Non-null only while ticks are scheduled; scheduleTick creates it and cancelTimer clears it,
     * so at most one timer runs.
     */
    private Timer timer;
    /**
     * playing guards start and stop; paused stops advanceTasks from stepping any task.
     */
    private boolean playing;
    private boolean paused;
    private int commandIndex;
    /**
     * Creates, adds, removes, shows and hides the page items the layers drive.
     */
    private final PageItemFactory listener;

    private String logTag = "SlideShowConductor";
    private boolean verbose = false;
    private boolean verboseTasks = false;

    public SlideShowConductor(SODoc doc, SOPage page, PageItemFactory listener) {
        this.doc = doc;
        this.page = page;
        this.playing = false;
        this.paused = true;
        this.listener = listener;
    }

    /////////////////////////////////////////////////////////////////////////////
    // helpers

    private static int compareTimes(Date now, Date then) {
        // return 1 if then is later than now
        // return -1 if then is earlier than now
        // return 0 if both are the same
        float sec = secondsBetween(now, then);
        // Built on secondsBetween, so dates 1 ms apart give plus or minus 0.001 and a nonzero
        // result.
        if (sec > 0)
            return 1;
        else if (sec < 0)
            return -1;
        else
            return 0;
    }

    /**
     * Positive when then is after now; the millisecond difference becomes a float before dividing,
     * so 1500 ms gives 1.5.
     */
    private static float secondsBetween(Date now, Date then) {
        return ((float) (then.getTime() - now.getTime()) / 1000);
    }

    /**
     * Fractional milliseconds are truncated toward zero: 0.0015 s adds 1 ms.
     */
    private static Date addSeconds(Date base, float delay) {
        return new Date(base.getTime() + (long) (delay * 1000));
    }


    /////////////////////////////////////////////////////////////////////////////
    // layer accessors

    private Layer createLayer(int layerId) {
        // New layers are appended, so layers keep the order in which their ids were first seen,
        // which is the order advanceTasks and sendEvent visit them.
        Layer layer = new Layer(layerId);
        layers.add(layer);
        return layer;
    }

    /**
     * Linear search by id; null when absent.
     */
    private Layer findLayer(int layerId) {
        for (Object layer1 : layers) {
            Layer layer = (Layer) layer1;
            if (layer.layerId == layerId)
                return layer;
        }
        return null;
    }

    /**
     * A command may name a layer before its render command, for example a wait on a layer id not
     * yet seen; the layer is then created empty and gets its item later.
     */
    private Layer findOrCreateLayer(int layerId) {
        Layer layer = findLayer(layerId);
        if (layer == null)
            layer = createLayer(layerId);
        return layer;
    }

    /////////////////////////////////////////////////////////////////////////////
    // command consumption

    private void consumeColourEffect2(SOAnimationColourEffectCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeColourEffect(), layer: %d, effect:%d";
            String.format(fmt, layer.layerId, cmd.a);
        }
        // The item is read from the layer at consumption time, so the effect targets whatever item
        // the most recent render command created for it.
        Task task = new ColourEffectTask(cmd, layer.layerView);
        task.autoReverse = cmd.i;
        task.reverse = cmd.h;
        task.repeatCount = cmd.g;
        task.delay = cmd.j;
        task.duration = cmd.k;
        layer.addTask(task);
    }

    /**
     * Cancels the item and removes it from the page; layerView stays set and the layer's tasks and
     * waits are left as they are.
     */
    private void consumeDispose2(SOAnimationDisposeCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeDispose(), layer: %d";
            String.format(fmt, layer.layerId);
        }
        if (layer.layerView != null) {
            layer.layerView.cancel();
            listener.removeItem(layer.layerView);
        }
    }

    private void consumeFade2(SOAnimationFadeCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeFade(), layer: %d";
            String.format(fmt, layer.layerId);
        }
        // Timing and opacity range come from the command; the item captured here is the one the
        // transition will play on.
        FadeTask task = new FadeTask(cmd, layer.layerView);
        task.autoReverse = cmd.i;
        task.reverse = cmd.h;
        task.repeatCount = cmd.g;
        task.delay = cmd.j;
        task.duration = cmd.k;
        task.fromOpacity = cmd.d;
        task.toOpacity = cmd.e;
        task.easing = cmd.f;
        layer.addTask(task);
    }

    private void consumeMove2(SOAnimationMoveCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeMove(), layer: %d, x: %f, y:%f";
            String.format(fmt, layer.layerId, cmd.c.x, cmd.c.y);
        }
        // The task holds the command's start and end points; Layer.setPosition copies values, so
        // the layer never holds these points itself.
        MoveTask task = new MoveTask();
        task.autoReverse = cmd.i;
        task.reverse = cmd.h;
        task.repeatCount = cmd.g;
        task.delay = cmd.j;
        task.duration = cmd.k;
        task.startPosition = cmd.a;
        task.endPosition = cmd.c;
        task.easing = cmd.d;
        layer.addTask(task);
    }

    private void consumePlot2(SOAnimationPlotCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumePlot(), layer: %d";
            String.format(fmt, layer.layerId);
        }
        // A plot fires once at its delay; the 0.001 s duration makes its progress reach 1 on the
        // next tick, after which it is finished and pruned.
        PlotTask task = new PlotTask();
        task.delay = cmd.a;
        task.duration = 0.001f;  // give it some duration so it will be removed when finished
        task.plotPosition = cmd.c;
        task.plotZPosition = cmd.d;
        layer.addTask(task);
    }

    private void consumeRender2(SOAnimationRenderCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeRender(), layer: %d";
            String.format(fmt, layer.layerId);
        }

        // remove any existing layer view
        if (layer.layerView != null) {
            layer.layerView.cancel();
            listener.removeItem(layer.layerView);
        }

        // now render the slide into a new layer view
        renderLayer(cmd, layer);
    }

    private void renderLayer(SOAnimationRenderCommand cmd, Layer layer) {
        PointF position = new PointF(cmd.d.x, cmd.d.y);
        // The four command values go to RectF in left, top, right, bottom order, and the factory
        // returns a new item that becomes this layer's view, reset before any task uses it.
        RectF clipRect = new RectF(cmd.e, cmd.f, cmd.g, cmd.h);
        PageItem outputLayer = listener.createItem(doc, page, cmd.a, position, clipRect);
        layer.layerView = outputLayer;
        outputLayer.reset();
    }

    private void consumeRotate2(SOAnimationRotateCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeRotate(), layer: %d, start: %f, end:%f";
            String.format(fmt, layer.layerId, cmd.c, cmd.d);
        }
        RotateTask task = new RotateTask();
        task.autoReverse = cmd.i;
        task.reverse = cmd.h;
        task.repeatCount = cmd.g;
        task.delay = cmd.j;
        task.duration = cmd.k;
        task.fromRotation = cmd.c;
        task.toRotation = cmd.d;
        task.startRotation = cmd.a;
        task.easing = cmd.e;
        layer.addTask(task);
    }

    private void consumeScale2(SOAnimationScaleCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeScale(), layer: %d, x-scale: %f, y-scale:%f";
            String.format(fmt, layer.layerId, cmd.d, cmd.e);
        }
        ScaleTask task = new ScaleTask();
        task.autoReverse = cmd.i;
        task.reverse = cmd.h;
        task.repeatCount = cmd.g;
        task.delay = cmd.j;
        task.duration = cmd.k;
        task.fromScaleX = cmd.a;
        task.fromScaleY = cmd.c;
        task.toScaleX = cmd.d;
        task.toScaleY = cmd.e;
        task.easing = cmd.l;
        layer.addTask(task);
    }

    private void consumeSetOpacity2(SOAnimationSetOpacityCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeSetOpacity(), layer: %d, visible: %f";
            String.format(fmt, layer.layerId, cmd.c);
        }
        // All the set commands follow this pattern: the command's time becomes the delay, and the
        // task applies its value once progress reaches 1.
        SetOpacityTask task = new SetOpacityTask();
        task.delay = cmd.a;
        task.duration = 0.001f;  // give it some duration so it will be removed when finished
        task.opacity = cmd.c;
        layer.addTask(task);
    }

    private void consumeSetPosition2(SOAnimationSetPositionCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeSetPosition(), layer: %d, x: %f, y:%f";
            String.format(fmt, layer.layerId, cmd.c.x, cmd.c.y);
        }
        SetPositionTask task = new SetPositionTask();
        task.delay = cmd.a;
        task.duration = 0.001f;  // give it some duration so it will be removed when finished
        task.position = cmd.c;
        layer.addTask(task);
    }

    private void consumeSetTransform2(SOAnimationSetTransformCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeSetTransform(), layer: %d";
            String.format(fmt, layer.layerId);
        }
        // The six values are written into the task's own transform object and reach the layer only
        // when the task completes.
        SetTransformTask task = new SetTransformTask();
        task.transform.scaleX = cmd.c;
        task.transform.skewY = cmd.d;
        task.transform.skewX = cmd.e;
        task.transform.scaleY = cmd.f;
        task.transform.translateX = cmd.g;
        task.transform.translateY = cmd.h;
        task.delay = cmd.a;
        task.duration = 0.001f;  // give it some duration so it will be removed when finished

        layer.addTask(task);
    }

    private void consumeSetVisibility2(SOAnimationSetVisibilityCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeSetVisibility(), layer: %d, visible: %b";
            String.format(fmt, layer.layerId, cmd.c);
        }
        SetVisibilityTask task = new SetVisibilityTask();
        task.delay = cmd.a;
        task.duration = 0.001f;  // give it some duration so it will be removed when finished
        task.visible = cmd.c;
        layer.addTask(task);
    }

    private void consumeWaitForEvent2(SOAnimationWaitForEventCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeWaitForEvent(), layer: %d, event: %d";
            String.format(fmt, layer.layerId, cmd.a);
        }
        // Only records the wait; consumeNextCommand then stops consuming, so later commands wait
        // for sendEvent.
        layer.blockOnEvent(cmd.a); // wait for this event
    }

    private void consumeWaitForLayer2(SOAnimationWaitForLayerCommand cmd, Layer layer) {
        if (verbose) {
            String fmt = "consumeWaitForLayer(), this layer: %d, waitee:%d, whence: %d";
            String.format(fmt, layer.layerId, cmd.b, cmd.c);
        }
        // whence 1 waits for the other layer's queue to end; every other value waits for it to
        // start. The other layer is created if needed, so the wait can name a layer whose commands
        // come later.
        int whenceNumber = cmd.c;
        Layer otherLayer = findOrCreateLayer(cmd.a);
        if (whenceNumber != 1)
            layer.blockOnLayerStart(otherLayer);
        else
            layer.blockOnLayerEnd(otherLayer);
    }

    private void consumeWaitForTime2(SOAnimationWaitForTimeCommand cmd, Layer layer) {
        Date now = new Date();

        if (verbose) {
            String fmt = "consumeWaitForTime(), layer: %d, time: %f";
            String.format(fmt, layer.layerId, cmd.a);
        }
        // The resume time is fixed now, at consumption, not when the layer reaches this wait: a
        // 1.5 s wait consumed at 10.0 s resumes at 11.5 s, and if earlier tasks on the layer run
        // past that, the wait is already elapsed when they finish.
        Date resumeTime = addSeconds(now, cmd.a);
        layer.blockOnTime(resumeTime);
    }

    /////////////////////////////////////////////////////////////////////////////
    // command consumption processing

    private boolean consumeNextCommand() {
        // true means stop consuming: after a wait-for-event command, after the last command, or
        // when none were left. false means another command is ready.
        boolean result = true;
        if (commandIndex < commands.length) {
            int currentCommandIndex = commandIndex;
            // Advanced before the command is handled, so a handler that stops consumption still
            // leaves the index past its own command and resuming does not repeat it.
            ++commandIndex;
            SOAnimationCommand tmpCmd = commands[currentCommandIndex];
            // Every command names a layer, created on first use.
            Layer layer = findOrCreateLayer(tmpCmd.b);
            if (tmpCmd instanceof SOAnimationRenderCommand) {
                consumeRender2((SOAnimationRenderCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationDisposeCommand) {
                consumeDispose2((SOAnimationDisposeCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationWaitForTimeCommand) {
                consumeWaitForTime2((SOAnimationWaitForTimeCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationWaitForLayerCommand) {
                consumeWaitForLayer2((SOAnimationWaitForLayerCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationWaitForEventCommand) {
                consumeWaitForEvent2((SOAnimationWaitForEventCommand) tmpCmd, layer);
                // stop consuming until the event arrives
                return true;

            } else if (tmpCmd instanceof SOAnimationPlotCommand) {
                consumePlot2((SOAnimationPlotCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationSetVisibilityCommand) {
                consumeSetVisibility2((SOAnimationSetVisibilityCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationSetPositionCommand) {
                consumeSetPosition2((SOAnimationSetPositionCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationSetOpacityCommand) {
                consumeSetOpacity2((SOAnimationSetOpacityCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationSetTransformCommand) {
                consumeSetTransform2((SOAnimationSetTransformCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationMoveCommand) {
                consumeMove2((SOAnimationMoveCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationFadeCommand) {
                consumeFade2((SOAnimationFadeCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationScaleCommand) {
                consumeScale2((SOAnimationScaleCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationRotateCommand) {
                consumeRotate2((SOAnimationRotateCommand) tmpCmd, layer);

            } else if (tmpCmd instanceof SOAnimationColourEffectCommand) {
                consumeColourEffect2((SOAnimationColourEffectCommand) tmpCmd, layer);
            }

            // Example with 3 commands: after index 0 or 1 the result is false and
            // processAllCommands continues; after index 2 commandIndex equals 3 and the result
            // stays true.
            if (commandIndex != commands.length)
                result = false; // not idle if there is more to check
        }
        return result;
    }

    private void processAllCommands() {
        // when this function is called, consume as many commands
        // as we can

        while (!consumeNextCommand()) {
            // it is ok to use this while because consumeNextCommand always
            // advances to the next command
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // timer

    // scheduleTick() schedules the timer.  we do this when there are pending
    // actions to take
    private void cancelTimer() {
        // A cancelled java.util.Timer cannot be rescheduled, so the reference is dropped and
        // scheduleTick builds a fresh one.
        if (timer == null)
            return;
        timer.cancel();
        timer = null;
    }

    /**
     * Runs after advanceTasks rather than inside it, so no task list changes while that loop walks
     * it.
     */
    private void removeFinishedTasks() {
        for (Object layer1 : layers) {
            Layer layer = (Layer) layer1;
            layer.removeFinishedTasks();
        }
    }

    /**
     * One frame on the main thread: step every task to the current time, drop finished ones, and
     * stop the timer once nothing is left to do. When stopping, the items are shown if every
     * command has been consumed; otherwise consumption is paused at an event wait and the items
     * are cleared.
     */
    private void onTimerTick() {
        Date now = new Date();
        advanceTasks(now);
        removeFinishedTasks();

        if (allLayersIdle()) {
            cancelTimer();

            if (commandIndex == commands.length) {
                listener.showAll();
            } else {
                listener.clearItems();
            }
        }
    }

    /**
     * Used by Layer.sendEvent to jump every layer to the end of its queued work before consumption
     * resumes.
     */
    protected void finishAllLayers() {
        for (Object layer1 : layers) {
            Layer layer = (Layer) layer1;
            layer.finishTasks();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Returns early if a timer exists or every layer is idle. Otherwise it commits pending item
     * changes through the factory and starts a fixed-rate timer with no initial delay and a 33 ms
     * period, about 30 ticks a second. The timer thread only posts onTimerTick to the main looper,
     * so each tick runs on the main thread.
     */
    private void scheduleTick() {
        if (timer != null) {
            return;
        } else if (allLayersIdle()) {
            return;
        }

        listener.commitAll();

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Handler h = new Handler(Looper.getMainLooper());
                h.post(new Runnable() {
                    @Override
                    public void run() {
                        onTimerTick();
                    }
                });
            }
        };
        timer.scheduleAtFixedRate(timerTask, 0, 33);
    }

    /**
     * Steps the running tasks of each layer that has an item and is not held by a wait, then
     * commits that layer's changes. Tasks on one layer run side by side, each on its own clock.
     */
    private void advanceTasks(Date now) {
        if (paused)
            return;

        if (layers == null || layers.isEmpty())
            return;

        for (Object layer1 : layers) {
            Layer layer = (Layer) layer1;

            if (layer.layerView == null)
                continue;

            if (isLayerWaiting(layer)) {
                // SKIP-ed layer's tasks.
                continue;
            }
            for (Object task1 : layer.tasks) {
                Task task = (Task) task1;
                if (task.finished) {
                    continue;
                }

                // Progress counts from startTime plus delay. Example: delay 1 s, duration 2 s,
                // measured 4 s after startTime gives (4 − 1) / 2 = 1.5 cycles.
                float elapsed = secondsBetween(task.startTime, now);
                if (elapsed < task.delay) {
                    // delayed task.
                    continue;
                }

                float progress = (elapsed - task.delay) / task.duration;
                boolean reverse = task.reverse;
                // Past the first cycle the task finishes or wraps. With repeatCount 1, progress
                // 1.5 finishes it at 1. With repeatCount 3 and autoReverse, 1.5 % 2 = 1.5 falls in
                // an odd cycle, so the direction flips and the wrapped 0.5 becomes 1 − 0.5 = 0.5;
                // at 2.5 the cycle is even, there is no flip, and progress is 0.5.
                if (progress >= 1.0f) {
                    if (task.repeatCount > 0 && progress >= task.repeatCount) {
                        if (task.autoReverse) {
                            // Same rule as Task.finish: an even number of auto-reversed cycles
                            // ends back at the start, so progress 1 becomes 0.
                            if (task.repeatCount % 2 == 0) {
                                reverse = !reverse;
                            }
                        }
                        task.finished = true;
                        progress = 1.0f;
                    } else {
                        if (task.autoReverse) {
                            if (progress % 2.0f >= 1.0f) {
                                reverse = !reverse;
                            }
                        }
                        progress = progress % 1.0f;
                    }
                }
                if (reverse) {
                    progress = 1.0f - progress;
                }
                task.progress = progress;
                task.execute(layer);
            }
            // Committed once per layer per tick after all its tasks have run, so several tasks
            // touching one property send only the last value.
            layer.commitChanges();
        }
    }

    /**
     * A layer is busy while it has any task, even a finished one not yet pruned, or a queued wait
     * whose head is not an event wait. Event-blocked layers count as idle, so the timer stops
     * while the show waits for sendEvent.
     */
    private boolean allLayersIdle() {
        for (Object layer1 : layers) {
            Layer layer = (Layer) layer1;
            if (layer.tasks.size() > 0)
                return false;
            if (layer.pendingWaits.size() > 0 && !layer.isBlockedByEvent())
                return false;
        }
        return true;
    }

    /**
     * Decides whether advanceTasks skips a layer this tick. Unfinished tasks always run first. A
     * head wait on an event or another layer keeps the layer skipped; a time wait is checked
     * against the clock and, once elapsed, the queue advances in place and the layer runs this
     * tick unless the new head wait is unresolved.
     */
    private boolean isLayerWaiting(Layer layer) {
        if (layer.hasUnfinishedTasks())
            return false;
        if (!layer.isWaiting())
            return false;
        if (!layer.checkTimeWaitElapsed())
            return true;
        else {
			// return true if we are transitioning to a new stall condition (due to a new PendingWait)
            layer.advanceWaitQueue();
            return layer.isWaiting();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // init and lifetime

    public void start() {

        // A second start while playing does nothing. With no animation commands it returns before
        // changing any state, so isPlaying stays false.
        if (playing)
            return;

        commands = page.getAnimations();
        if (commands == null || commands.length == 0)
            return;

        // reset and schedule the timer to run the first batch of tasks
        layers = new ArrayList();
        commandIndex = 0;
        playing = true;
        paused = false;

        // Consumes commands up to the first wait-for-event or the end; the tasks it queues start
        // the timer, and hideAll is called on the factory afterwards.
        processAllCommands();
        listener.hideAll();
    }

    /**
     * Stops ticking and drops every layer. commands and commandIndex are left as they were; the
     * next start reloads and resets them. No items are removed here.
     */
    public void stop() {

        if (!playing)
            return;

        playing = false;
        paused = true;

        cancelTimer();

        layers.clear();

    }

    // event handling
    public boolean sendEvent(int eventId) {
        // Before the first start there are no layers, so no event can match.
        if (layers == null)
            return false;
        boolean matched = false;
        // Layers are tried in creation order and the first whose head wait matches takes the
        // event; the rest are not offered it.
        for (Object layer1 : layers) {
            Layer layer = (Layer) layer1;
            matched = layer.sendEvent(eventId);
            if (matched)
                break;
        }
        return matched;
    }
}
