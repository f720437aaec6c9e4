/*
 * Mutable width and height pair that defaults to 1x1. toString renders it as width x height, for
 * example "1.0x1.0".
 */
package app.animation;

public class Size2 {
    private float height;
    private float width;

    public Size2() {
        this(1.0f, 1.0f);
    }

    public boolean matches(float width, float height) {
        // Uses exact float comparison, so 1.0 and 0.99999 do not match.
        return this.width == width && this.height == height;
    }

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
