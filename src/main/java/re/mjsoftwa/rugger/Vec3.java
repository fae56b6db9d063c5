/*
 * Mutable three-float vector; add changes this instance in place, while scale, copy, sum and
 * difference return new vectors.
 */
package re.mjsoftwa.rugger;

public final class Vec3 {
	public float x;
	public float y;
	public float z;

	/**
	 * Adds a 2D vector to x and y only, leaves z, and returns this for chaining.
	 */
	public final Vec3 add(Vector2 v) {
		x += v.x;
		y += v.y;
		return this;
	}

	public final Vec3 scale(float f) {
		return new Vec3(x * f, y * f, z * f);
	}

	@Override
    public final Object clone() {
	    // Uses copy rather than super.clone, so no CloneNotSupportedException can arise.
	    return this.copy();
    }

	public final Vec3 copy() {
		return new Vec3(this.x, this.y, this.z);
	}

	public Vec3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vec3 sum(Vec3 v1, Vec3 v2) {
		return new Vec3(v1.x + v2.x, v1.y + v2.y, v1.z + v2.z);
	}

	public static Vec3 difference(Vec3 v1, Vec3 v2) {
		return new Vec3(v1.x - v2.x, v1.y - v2.y, v1.z - v2.z);
	}
}
