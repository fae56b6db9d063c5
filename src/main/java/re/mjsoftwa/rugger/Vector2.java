/*
 * Mutable 2-D float vector. The static helpers return new vectors, while translate changes this
 * one in place.
 */
package re.mjsoftwa.rugger;

public final class Vector2
{
    private static final Vector2 ZERO = new Vector2();
    public float x;
    public float y;

    public Vector2()
    {
    }

    public Vector2(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns a minus b, component by component.
     */
    public static Vector2 difference(Vector2 a, Vector2 b)
    {
        return new Vector2(a.x - b.x, a.y - b.y);
    }

    public static Vector2 add(Vector2 a, Vector2 b)
    {
        return new Vector2(a.x + b.x, a.y + b.y);
    }

    public static Vector2 scale(Vector2 v, float scale)
    {
        return new Vector2(v.x * scale, v.y * scale);
    }

    @Override
    public final String toString()
    {
        // Formats as bracketed x and y separated by a colon, for example "[1.0:2.0]".
        return (new StringBuilder("[")).append(x).append(":").append(y).append("]").toString();
    }

    /**
     * Subtracts the offsets, so (5, 5).translate(2, 1) gives (3, 4). It returns this so calls can
     * be chained.
     */
    public final Vector2 translate(float dx, float dy)
    {
        x -= dx;
        y -= dy;
        return this;
    }

}
