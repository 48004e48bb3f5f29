/*
 * Holds a 2D affine transform as six doubles, the top two rows of a 3x3 matrix: x' = m00*x + m01*y
 * + m02 and y' = m10*x + m11*y + m12. The no-argument constructor gives the identity. concatenate
 * rescales the linear part in place, and mapPoints applies the current entries to a point. All
 * fields are public and mutable, so any holder of the object sees changes at once.
 */
package app.geometry;

import java.io.Serializable;


public final class AffineTransform implements Cloneable, Serializable {
    public double m00;
    public double m01;
    public double m02;
    public double m10;
    public double m11;
    public double m12;

    public AffineTransform() {
        this.m00 = 1.0d;
        this.m11 = 1.0d;
        this.m10 = 0.0d;
        this.m01 = 0.0d;
        double d = 0.0d;
        this.m02 = d;
        this.m12 = d;
    }

    // Concatenates this transform with a uniform scale of 1000.
    public final void concatenate() {
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.m00 = 1000.0d;
        affineTransform.m11 = 1000.0d;
        affineTransform.m12 = 0.0d;
        affineTransform.m02 = 0.0d;
        affineTransform.m01 = 0.0d;
        affineTransform.m10 = 0.0d;
        // Multiplying on the right by a scale of 1000 scales the first two columns and keeps the
        // translation column. With m00 = 2, m10 = 0.5 and m02 = 5, the result is m00 = 2000, m10 =
        // 500 and m02 = 5. The 0.0 products add nothing to finite entries, but an infinite entry
        // turns them into NaN.
        double m00 = this.m00;
        double m01 = this.m01;
        double zeroM01 = 0.0d * m01;
        double m10 = this.m10;
        double m11 = this.m11;
        double zeroM11 = 0.0d * m11;
        double newM10 = zeroM11 + 1000.0d * m10;
        double zeroM00 = m00 * 0.0d;
        double newM01 = m01 * 1000.0d + zeroM00;
        double zeroM10 = 0.0d * m10;
        double newM11 = m11 * 1000.0d + zeroM10;
        double newM02 = zeroM01 + zeroM00 + this.m02;
        double newM12 = zeroM11 + zeroM10 + this.m12;
        AffineTransform affineTransform2 = new AffineTransform(0);
        double newM00 = affineTransform2.m00 = 1000.0d * m00 + zeroM01;
        affineTransform2.m10 = newM10;
        affineTransform2.m01 = newM01;
        affineTransform2.m11 = newM11;
        affineTransform2.m02 = newM02;
        affineTransform2.m12 = newM12;
        this.m00 = newM00;
        this.m10 = newM10;
        this.m01 = newM01;
        this.m11 = newM11;
        this.m02 = newM02;
        this.m12 = newM12;
    }

    public final void mapPoints(float[] src, float[] dst) {
        int i = 0;
        int j = 0;
        // The counter starts at zero, so the body runs once. It reads only src[0] and src[1] and
        // writes only dst[0] and dst[1], so both arrays need at least two elements. With m00 = m11
        // = 1, m02 = 3 and m12 = 0, the point (1, 2) maps to (4, 2).
        for (int remaining = 1 - 1; remaining >= 0; remaining--) {
            float sx = src[i];
            float sy = src[i + 1];
            double dx = sx;
            double dy = sy;
            // The math runs in double and is cast back to float. src and dst may be the same
            // array, because both coordinates are read before either is written.
            dst[j] = (float) ((this.m00 * dx) + (this.m01 * dy) + this.m02);
            dst[j + 1] = (float) ((dx * this.m10) + (dy * this.m11) + this.m12);
            i += 2;
            j += 2;
        }
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the six doubles, so the copy changes independently. The class is
            // Cloneable, so the catch is not expected to run.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AffineTransform)) {
            return false;
        }
        AffineTransform affineTransform = (AffineTransform) obj;
        // Because == is used, a NaN entry makes the transform unequal to an identical copy unless
        // obj is this, while 0.0 and -0.0 compare equal.
        return this.m00 == affineTransform.m00 && this.m01 == affineTransform.m01 && this.m02 == affineTransform.m02 && this.m10 == affineTransform.m10 && this.m11 == affineTransform.m11 && this.m12 == affineTransform.m12;
    }

    @Override
    public final String toString() {
        // For the identity this gives app.geometry.AffineTransform[[1.0, 0.0, 0.0], [0.0, 1.0,
        // 0.0]].
        Class<AffineTransform> cls = AffineTransform.class;
        StringBuilder sb = new StringBuilder();
        sb.append(cls.getName()).append("[[");
        sb.append(this.m00);
        sb.append(", ");
        sb.append(this.m01);
        sb.append(", ");
        sb.append(this.m02);
        sb.append("], [");
        sb.append(this.m10);
        sb.append(", ");
        sb.append(this.m11);
        sb.append(", ");
        sb.append(this.m12);
        sb.append("]]");
        return sb.toString();
    }

    // Leaves every entry at zero.
    public AffineTransform(int ignored) {
    }
}
