/*
 * Turns a progress value x through one of thirty easing curves and scales the result into an
 * animated value. applyEasing picks the curve by integer code and returns startValue + curve(x) *
 * deltaValue, so the value moves from startValue to startValue + deltaValue as x goes from 0 to 1.
 * Every curve is a stateless static function of x that lands on 0 at x = 0 and on 1 at x = 1, up
 * to float rounding. The in-out variants split at x = 0.5 and join an in half to an out half. The
 * bounce and back variants are built by mirroring their easeOut or easeIn partner.
 */
package com.artifex.solib.animation;

public class SOAnimationEasings {

    public static float linear(float x) {
        return x;
    }

    /**
     * The chosen curve bends x, and its output scales the change. For example, easing 1
     * (easeInQuad) with start 10, delta 20 and x 0.5 gives 10 + 0.25 * 20 = 15.
     */
    public static float applyEasing(int easing, float startValue, float deltaValue, float x) {
        switch (easing) {
            case 1:
                return startValue + (easeInQuad(x) * deltaValue);
            case 2:
                return startValue + (easeOutQuad(x) * deltaValue);
            case 3:
                return startValue + (easeInOutQuad(x) * deltaValue);
            case 4:
                return startValue + (easeInCubic(x) * deltaValue);
            case 5:
                return startValue + (easeOutCubic(x) * deltaValue);
            case 6:
                return startValue + (easeInOutCubic(x) * deltaValue);
            case 7:
                return startValue + (easeInQuart(x) * deltaValue);
            case 8:
                return startValue + (easeOutQuart(x) * deltaValue);
            case 9:
                return startValue + (easeInOutQuart(x) * deltaValue);
            case 10:
                return startValue + (easeInQuint(x) * deltaValue);
            case 11:
                return startValue + (easeOutQuint(x) * deltaValue);
            case 12:
                return startValue + (easeInOutQuint(x) * deltaValue);
            case 13:
                return startValue + (easeInSine(x) * deltaValue);
            case 14:
                return startValue + (easeOutSine(x) * deltaValue);
            case 15:
                return startValue + (easeInOutSine(x) * deltaValue);
            case 16:
                return startValue + (easeInCirc(x) * deltaValue);
            case 17:
                return startValue + (easeOutCirc(x) * deltaValue);
            case 18:
                return startValue + (easeInOutCirc(x) * deltaValue);
            case 19:
                return startValue + (easeInExpo(x) * deltaValue);
            case 20:
                return startValue + (easeOutExpo(x) * deltaValue);
            case 21:
                return startValue + (easeInOutExpo(x) * deltaValue);
            case 22:
                return startValue + (easeInElastic(x) * deltaValue);
            case 23:
                return startValue + (easeOutElastic(x) * deltaValue);
            case 24:
                return startValue + (easeInOutElastic(x) * deltaValue);
            case 25:
                return startValue + (easeInBounce(x) * deltaValue);
            case 26:
                return startValue + (easeOutBounce(x) * deltaValue);
            case 27:
                return startValue + (easeInOutBounce(x) * deltaValue);
            case 28:
                return startValue + (easeInBack(x) * deltaValue);
            case 29:
                return startValue + (easeOutBack(x) * deltaValue);
            case 30:
                return startValue + (easeInOutBack(x) * deltaValue);
            // Code 0, negative codes and codes above 30 all fall through to plain linear motion.
            default:
                return startValue + (linear(x) * deltaValue);
        }
    }

    /* Back */
    public static float easeInBack(float x) {
        // A cubic minus a sine bump, which dips below zero before rising: x = 0.5 gives 0.125 -
        // 0.5 * 1 = -0.375, a pull-back before the move.
        return (x * x * x) - (x * ((float)Math.sin(x * Math.PI)));
    }

    public static float easeOutBack(float x) {
        // Mirror of easeInBack: evaluate it on 1 - x and flip, so the overshoot goes past 1 near
        // the end instead of below 0 at the start.
        float temp = 1 - x;
        return 1 - ((temp * temp * temp) - (temp * ((float)Math.sin(temp * Math.PI))));
    }

    public static float easeInOutBack(float x) {
        if(x < 0.5) {
            x *= 2;
            return 0.5f * ((x * x * x) - (x * ((float)Math.sin(x * Math.PI))));
        }

        // Second half with u = 2x - 1: temp is 1 - u, so this is easeOutBack(u) squeezed into the
        // range 0.5 to 1.
        float temp = 1 - ((2 * x) - 1);
        return 0.5f * (1 - ((temp * temp * temp) - (temp * ((float)Math.sin(temp * Math.PI))))) + 0.5f;
    }

    /* Bounce */
    public static float easeInBounce(float x) {
        // Bounce-in is easeOutBounce played backwards and flipped upside down.
        return (1 - easeOutBounce(1 - x));
    }

    /**
     * Four parabola pieces, each reaching exactly 1 at its edges (4/11, 8/11, 9/10 and 1), which
     * gives the touch-downs of a ball coming to rest. For example, x = 0.2 gives 121 * 0.04 / 16 =
     * 0.3025.
     */
    public static float easeOutBounce(float x) {
        if(x < (4 / 11.0))
            return (float)(121 * x * x) / 16.0f;
        else if(x < (8 / 11.0))
            return (float)(363 / 40.0f * x * x) - (99 / 10.0f * x) + 17 / 5.0f;
        else if(x < (9 / 10.0))
            return (float)(4356 / 361.0f * x * x) - (35442 / 1805.0f * x) + 16061 / 1805.0f;
        else
            return (float)(54 / 5.0f * x * x) - (513 / 25.0f * x) + 268 / 25.0f;
    }

    public static float easeInOutBounce(float x) {
        // First half runs easeInBounce at double speed scaled into 0 to 0.5. The second half
        // shifts easeOutBounce into 0.5 to 1.
        if(x < 0.5f)
            return easeInBounce(x * 2) * 0.5f;

        return easeOutBounce((x * 2) - 1.0f) * 0.5f + 0.5f;
    }

    /* Quadratic */
    public static float easeInQuad(float x) {
        return x * x;
    }

    public static float easeOutQuad(float x) {
        // Equal to x * (2 - x): x = 0.5 gives 0.75.
        return -(x * (x - 2));
    }

    public static float easeInOutQuad(float x) {
        // The two quadratic halves meet at 0.5: 2 * 0.25 and -0.5 + 2 - 1 both give 0.5.
        if(x < 0.5)
            return 2 * x * x;

        return (-2 * x * x) + (4 * x) - 1;
    }

    /* Cubic */
    public static float easeInCubic(float x) {
        return x * x * x;
    }

    public static float easeOutCubic(float x) {
        // Shifted cube: x = 0.5 gives -0.125 + 1 = 0.875.
        float temp = x - 1;
        return (temp * temp * temp) + 1;
    }

    public static float easeInOutCubic(float x) {
        if(x < 0.5)
            return 4 * x * x * x;

        // temp runs from -1 to 0 over the second half. For example, x = 0.75 gives temp = -0.5 and
        // 0.5 * -0.125 + 1 = 0.9375.
        float temp = (2 * x) - 2;
        return ((0.5f * (temp * temp * temp)) + 1);
    }

    /* Quartic */
    public static float easeInQuart(float x) {
        return x * x * x * x;
    }

    public static float easeOutQuart(float x) {
        float temp = x - 1;
        // (x - 1)^3 * (1 - x) equals -(x - 1)^4, so this is 1 - (1 - x)^4.
        return (temp * temp * temp * (1 - x)) + 1;
    }

    public static float easeInOutQuart(float x) {
        if(x < 0.5)
            return 8 * x * x * x * x;

        else {
            float temp = x - 1;
            return (-8 * temp * temp * temp * temp) + 1;
        }
    }

    /* Quintic */
    public static float easeInQuint(float x) {
        return x * x * x * x * x;
    }

    public static float easeOutQuint(float x) {
        float temp = x - 1;
        return (temp * temp * temp * temp * temp) + 1;
    }

    public static float easeInOutQuint(float x) {
        if(x < 0.5)
            return 16 * x * x * x * x * x;

        float temp = 2 * x - 2;
        return 0.5f * (temp * temp * temp * temp * temp) + 1;
    }

    /* Sine */
    public static float easeInSine(float x) {
        // A quarter sine wave shifted up by 1: x = 0 gives sin(-pi/2) + 1 = 0.
        return (float)Math.sin((x - 1) * Math.PI / 2) + 1;
    }

    public static float easeOutSine(float x) {
        return (float)Math.sin(x * Math.PI / 2);
    }

    public static float easeInOutSine(float x) {
        return (float)(0.5 * (1 - Math.cos(x * Math.PI)));
    }

    /* Circular */
    public static float easeInCirc(float x) {
        // If x is above 1 in magnitude, the root's argument is negative and Math.sqrt returns NaN.
        return 1 - (float)Math.sqrt(1 - (x * x));
    }

    public static float easeOutCirc(float x) {
        return (float)Math.sqrt((2 - x) * x);
    }

    public static float easeInOutCirc(float x) {
        if(x < 0.5)
            return (0.5f * (1 - (float)Math.sqrt(1 - 4 * (x * x))));

        return (0.5f * ((float)Math.sqrt(-((2 * x) - 3) * ((2 * x) - 1)) + 1));
    }

    /* Exponential */
    public static float easeInExpo(float x) {
        // The exponential never reaches 0 (2^-10 is about 0.001 at x = 0), so x = 0 is returned
        // unchanged to start exactly at 0.
        return (x != 0) ? (float)Math.pow(2, 10 * (x - 1)) : x;
    }

    public static float easeOutExpo(float x) {
        // Likewise 1 - 2^-10 falls short of 1, so x = 1 is returned unchanged to end exactly at 1.
        return (x != 1) ? 1 - (float)Math.pow(2, -10 * x) : x;
    }

    public static float easeInOutExpo(float x) {
        return (x == 0 || x == 1) ? x :
                ((x < 0.5) ? 0.5f * (float)Math.pow(2, (20 * x) - 10) :
                        -0.5f * (float)Math.pow(2, (-20 * x) + 10) + 1);
    }

    /* Elastic */
    public static float easeInElastic(float x) {
        // Sine of thirteen quarter-turns under a growing exponential envelope: at x = 1, sin(6.5
        // pi) = 1 and 2^0 = 1 give 1.
        return (float)(Math.sin(13 * (Math.PI / 2) * x) * Math.pow(2, 10 * (x - 1)));
    }

    public static float easeOutElastic(float x) {
        return (float)(Math.sin(-13 * (Math.PI / 2) * (x + 1)) * Math.pow(2, -10 * x) + 1);
    }

    public static float easeInOutElastic(float x) {
        double value;

        if(x < 0.5)
            value = Math.sin((13 * (Math.PI / 2)) * (2 * x)) * Math.pow(2, 10 * ((2 * x) - 1));

        else
            value = Math.sin(-13 * (Math.PI / 2) * ((2 * x - 1) + 1)) * Math.pow(2, -10 * (2 * x - 1)) + 2;

        return (float)(0.5 * value);
    }

}
