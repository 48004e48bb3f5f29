/*
 * Computes a layer's 2D transform from separate animated parts: anchor point, position, scale,
 * rotation, skew, skew axis and three opacities. The constructor builds each part from its model
 * entry, and applyValueCallback can later attach a callback to a part or put a fixed-value
 * animation in its place. getMatrix combines the current part values into one Matrix. getMatrixAt
 * applies a fraction of the position, scale and rotation. Both methods reset and return the same
 * matrix field, and the skew step reuses three scratch matrices and one scratch array.
 */
package app.animation.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.appcompat.app.y_2;

import app.core.MultiPurposeHolder;

import com.airbnb.lottie.B_2;

import java.util.Collections;

import layer.AnimationSink;

import model.FloatModel;
import model.KeyframeModel;
import model.PositionModel;
import model.TransformModel;

import value.KeyframeValue;
import value.ScaleXY;

public final class AnimatedTransform {
   public BaseAnimation anchorPoint;
   /**
    * When true, getMatrix takes the rotation from the direction of travel along the position
    * animation and ignores the rotation animation.
    */
   public final boolean autoOrient;
   public BaseAnimation endOpacity;
   /**
    * getMatrix and getMatrixAt both reset and return this one instance, so a caller that keeps a
    * result across another call must copy it.
    */
   public final Matrix matrix;
   /**
    * Scratch array in Matrix.setValues order (scale x, skew x, trans x, skew y, scale y, trans y,
    * three perspective), cleared before each of the three skew matrices is filled.
    */
   public final float[] matrixValues;
   public BaseAnimation opacity;
   public BaseAnimation position;
   public BaseAnimation rotation;
   public final Matrix rotationMatrix;
   public BaseAnimation scale;
   public KeyframeListAnimation skew;
   public KeyframeListAnimation skewAxis;
   /**
    * In getMatrix this holds the shear, skewMatrix holds the first rotation and rotationMatrix
    * holds the rotation back; the contents go by the code, not the names.
    */
   public final Matrix skewAxisMatrix;
   public final Matrix skewMatrix;
   public BaseAnimation startOpacity;

   /**
    * Builds each animation from its model part when present, else leaves it null; the skew scratch
    * matrices and the array are allocated only when a skew model exists.
    */
   public AnimatedTransform(TransformModel model) {
      this.matrix = new Matrix();
      MultiPurposeHolder anchorModel = model.anchorPoint;
      BaseAnimation animation;
      if (anchorModel == null) {
         animation = null;
      } else {
         animation = anchorModel.createStrategy();
      }

      this.anchorPoint = animation;
      PositionModel positionModel = model.position;
      if (positionModel == null) {
         animation = null;
      } else {
         animation = positionModel.createAnimation();
      }

      this.position = animation;
      KeyframeModel scaleModel = model.scale;
      if (scaleModel == null) {
         animation = null;
      } else {
         animation = scaleModel.createAnimation();
      }

      this.scale = animation;
      FloatModel rotationModel = model.rotation;
      if (rotationModel == null) {
         animation = null;
      } else {
         animation = rotationModel.createAnimation();
      }

      this.rotation = animation;
      FloatModel skewModel = model.skew;
      KeyframeListAnimation listAnimation;
      if (skewModel == null) {
         listAnimation = null;
      } else {
         listAnimation = skewModel.createAnimation();
      }

      this.skew = listAnimation;
      this.autoOrient = model.autoOrient;
      // the skew matrices are only needed when a skew animation exists
      if (listAnimation != null) {
         this.skewMatrix = new Matrix();
         this.skewAxisMatrix = new Matrix();
         this.rotationMatrix = new Matrix();
         this.matrixValues = new float[9];
      } else {
         this.skewMatrix = null;
         this.skewAxisMatrix = null;
         this.rotationMatrix = null;
         this.matrixValues = null;
      }

      // Built whether or not skew exists, but getMatrix reads it only inside the skew branch.
      FloatModel skewAxisModel = model.skewAxis;
      if (skewAxisModel == null) {
         listAnimation = null;
      } else {
         listAnimation = skewAxisModel.createAnimation();
      }

      this.skewAxis = listAnimation;
      KeyframeModel opacityModel = model.opacity;
      if (opacityModel != null) {
         this.opacity = opacityModel.createAnimation();
      }

      FloatModel startOpacityModel = model.startOpacity;
      if (startOpacityModel != null) {
         this.startOpacity = startOpacityModel.createAnimation();
      } else {
         this.startOpacity = null;
      }

      FloatModel endOpacityModel = model.endOpacity;
      if (endOpacityModel != null) {
         this.endOpacity = endOpacityModel.createAnimation();
      } else {
         this.endOpacity = null;
      }

   }

   /**
    * Passes all nine animations to the sink in a fixed order, opacities first, including null
    * ones; addListeners skips nulls instead.
    */
   public final void addAnimationsTo(AnimationSink sink) {
      sink.addAnimation(this.opacity);
      sink.addAnimation(this.startOpacity);
      sink.addAnimation(this.endOpacity);
      sink.addAnimation(this.anchorPoint);
      sink.addAnimation(this.position);
      sink.addAnimation(this.scale);
      sink.addAnimation(this.rotation);
      sink.addAnimation(this.skew);
      sink.addAnimation(this.skewAxis);
   }

   /**
    * Registers the listener on each non-null animation; an animation that applyValueCallback
    * creates afterwards is not covered by an earlier call.
    */
   public final void addListeners(AnimationListener listener) {
      BaseAnimation animation = this.opacity;
      if (animation != null) {
         animation.addUpdateListener(listener);
      }

      animation = this.startOpacity;
      if (animation != null) {
         animation.addUpdateListener(listener);
      }

      animation = this.endOpacity;
      if (animation != null) {
         animation.addUpdateListener(listener);
      }

      animation = this.anchorPoint;
      if (animation != null) {
         animation.addUpdateListener(listener);
      }

      animation = this.position;
      if (animation != null) {
         animation.addUpdateListener(listener);
      }

      animation = this.scale;
      if (animation != null) {
         animation.addUpdateListener(listener);
      }

      animation = this.rotation;
      if (animation != null) {
         animation.addUpdateListener(listener);
      }

      KeyframeListAnimation listAnimation = this.skew;
      if (listAnimation != null) {
         listAnimation.addUpdateListener(listener);
      }

      listAnimation = this.skewAxis;
      if (listAnimation != null) {
         listAnimation.addUpdateListener(listener);
      }

   }

   /**
    * Matches the property by object identity and returns true only when it handled it. A missing
    * animation is replaced by a fixed-value one built around the callback, with a default of
    * (0,0), an identity-style ScaleXY, 0 or 100. An existing animation just gets the callback.
    */
   public final boolean applyValueCallback(Object property, y_2 callback) {
      boolean applied = false;
      if (property == B_2.a) {
         BaseAnimation anchorAnimation = this.anchorPoint;
         if (anchorAnimation == null) {
            this.anchorPoint = new StaticValueAnimation(callback, new PointF());
         } else {
            anchorAnimation.setValueCallback(callback);
         }

         applied = true;
      } else if (property == B_2.b) {
         BaseAnimation positionAnimation = this.position;
         if (positionAnimation == null) {
            this.position = new StaticValueAnimation(callback, new PointF());
         } else {
            positionAnimation.setValueCallback(callback);
         }

         applied = true;
      } else if (property == B_2.c) {
         // The x and y callbacks apply only when position is a PositionPathAnimation; for any
         // other position type, or none, the method returns false.
         if (this.position instanceof PositionPathAnimation) {
            ((PositionPathAnimation)this.position).xValueCallback = callback;
            applied = true;
         }
      } else if (property == B_2.d) {
         if (this.position instanceof PositionPathAnimation) {
            ((PositionPathAnimation)this.position).yValueCallback = callback;
            applied = true;
         }
      } else {
         BaseAnimation animation;
         if (property == B_2.j) {
            animation = this.scale;
            if (animation == null) {
               this.scale = new StaticValueAnimation(callback, new ScaleXY());
            } else {
               animation.setValueCallback(callback);
            }

            applied = true;
         } else {
            if (property == B_2.k) {
               animation = this.rotation;
               if (animation == null) {
                  this.rotation = new StaticValueAnimation(callback, 0.0F);
               } else {
                  animation.setValueCallback(callback);
               }

               applied = true;
            } else if (property == Integer.valueOf(3)) {
               BaseAnimation opacityAnimation = this.opacity;
               if (opacityAnimation == null) {
                  // Opacity gets an Integer default, while startOpacity and endOpacity below get a
                  // Float 100.0F.
                  this.opacity = new StaticValueAnimation(callback, 100);
               } else {
                  opacityAnimation.setValueCallback(callback);
               }

               applied = true;
            } else if (property == B_2.x) {
               animation = this.startOpacity;
               if (animation == null) {
                  this.startOpacity = new StaticValueAnimation(callback, 100.0F);
               } else {
                  animation.setValueCallback(callback);
               }

               applied = true;
            } else if (property == B_2.y) {
               animation = this.endOpacity;
               if (animation == null) {
                  this.endOpacity = new StaticValueAnimation(callback, 100.0F);
               } else {
                  animation.setValueCallback(callback);
               }

               applied = true;
            } else if (property == B_2.l) {
               animation = this.skew;
               if (animation == null) {
                  // A single keyframe at 0 gives the callback an animation to attach to; the
                  // callback is then set whether the animation was new or existing.
                  this.skew = new KeyframeListAnimation(Collections.singletonList(new KeyframeValue(0.0F)));
               }

               this.skew.setValueCallback(callback);
               applied = true;
            } else if (property == B_2.m) {
               animation = this.skewAxis;
               if (animation == null) {
                  this.skewAxis = new KeyframeListAnimation(Collections.singletonList(new KeyframeValue(0.0F)));
               }

               this.skewAxis.setValueCallback(callback);
               applied = true;
            }
         }
      }

      return applied;
   }

   /**
    * Requires matrixValues to be non-null, which the constructor ensures only when a skew model
    * was given.
    */
   public final void clearMatrixValues() {
      for(int index = 0; index < 9; ++index) {
         this.matrixValues[index] = 0.0F;
      }

   }

   /**
    * Because every step is a pre-operation, a point is transformed in the reverse of the code
    * order: minus anchor, then scale, skew, rotation, then position. Example: anchor (10,0), scale
    * 2, position (100,0): point (10,0) goes to (0,0), stays (0,0), then ends at (100,0), so the
    * anchor lands on the position.
    */
   public final Matrix getMatrix() {
      Matrix transform = this.matrix;
      transform.reset();
      BaseAnimation animation = this.position;
      PointF point;
      if (animation != null) {
         point = (PointF)animation.getValue();
         if (point != null) {
            float x = point.x;
            // A null point or a zero offset adds no translation.
            if (x != 0.0F || point.y != 0.0F) {
               transform.preTranslate(x, point.y);
            }
         }
      }

      float value;
      PointF nextPoint;
      if (this.autoOrient) {
         animation = this.position;
         if (animation != null) {
            // rotate along the path tangent by sampling a slightly later position
            value = animation.progress;
            point = (PointF)animation.getValue();
            float currentX = point.x;
            float currentY = point.y;
            // Example: current (0,0), sampled (1,1) gives atan2(1,1) = 45 degrees. Progress is
            // restored afterwards, so the sampling leaves no visible change in state.
            animation.setProgress(0.0001F + value);
            nextPoint = (PointF)animation.getValue();
            animation.setProgress(value);
            transform.preRotate((float)Math.toDegrees(Math.atan2((double)(nextPoint.y - currentY), (double)(nextPoint.x - currentX))));
         }
      } else {
         BaseAnimation rotationAnimation = this.rotation;
         if (rotationAnimation != null) {
            // A fixed-value rotation is read through getValue; any other rotation is treated as a
            // keyframe list and read with getFloatValue.
            if (rotationAnimation instanceof StaticValueAnimation) {
               value = (Float)rotationAnimation.getValue();
            } else {
               value = ((KeyframeListAnimation)rotationAnimation).getFloatValue();
            }

            if (value != 0.0F) {
               transform.preRotate(value);
            }
         }
      }

      KeyframeListAnimation skewAnimation = this.skew;
      if (skewAnimation != null) {
         KeyframeListAnimation skewAxisAnimation = this.skewAxis;
         float cos;
         // With no skew axis, cos and sin take the values for a 90-degree angle (0 and 1), the
         // same as a skew axis of 0.
         if (skewAxisAnimation == null) {
            cos = 0.0F;
         } else {
            cos = (float)Math.cos(Math.toRadians((double)(-skewAxisAnimation.getFloatValue() + 90.0F)));
         }

         skewAxisAnimation = this.skewAxis;
         float sin;
         if (skewAxisAnimation == null) {
            sin = 1.0F;
         } else {
            sin = (float)Math.sin(Math.toRadians((double)(-skewAxisAnimation.getFloatValue() + 90.0F)));
         }

         float tan = (float)Math.tan(Math.toRadians((double)skewAnimation.getFloatValue()));
         this.clearMatrixValues();
         float[] values = this.matrixValues;
         values[0] = cos;
         values[1] = sin;
         float negativeSin = -sin;
         values[3] = negativeSin;
         values[4] = cos;
         values[8] = 1.0F;
         Matrix skewMatrix = this.skewMatrix;
         skewMatrix.setValues(values);
         this.clearMatrixValues();
         values[0] = 1.0F;
         values[3] = tan;
         values[4] = 1.0F;
         values[8] = 1.0F;
         Matrix skewAxisMatrix = this.skewAxisMatrix;
         skewAxisMatrix.setValues(values);
         this.clearMatrixValues();
         values[0] = cos;
         values[1] = negativeSin;
         values[3] = sin;
         values[4] = cos;
         values[8] = 1.0F;
         Matrix rotationMatrix = this.rotationMatrix;
         rotationMatrix.setValues(values);
         // Result is rotate-back × shear × rotate, applied to a point from right to left. Example,
         // skew axis 0 (cos about 0, sin 1) and skew 45 (tan 1): (0,1) rotates to (1,0), shears to
         // (1,1), rotates back to (-1,1), so x' = x − y·tan.
         skewAxisMatrix.preConcat(skewMatrix);
         rotationMatrix.preConcat(skewAxisMatrix);
         transform.preConcat(rotationMatrix);
      }

      animation = this.scale;
      if (animation != null) {
         ScaleXY scaleValue = (ScaleXY)animation.getValue();
         if (scaleValue != null) {
            value = scaleValue.scaleX;
            // A scale of exactly (1,1) is skipped.
            if (value != 1.0F || scaleValue.scaleY != 1.0F) {
               transform.preScale(value, scaleValue.scaleY);
            }
         }
      }

      animation = this.anchorPoint;
      if (animation != null) {
         point = (PointF)animation.getValue();
         if (point != null) {
            value = point.x;
            if (value != 0.0F || point.y != 0.0F) {
               // Negative translation moves the anchor to the origin, so the scale, skew and
               // rotation above pivot around the anchor.
               transform.preTranslate(-value, -point.y);
            }
         }
      }

      return transform;
   }

   /**
    * Scales the current transform by amount: position linearly, scale as a power and rotation
    * linearly around the anchor. Example with amount 0.5: position (100,50) becomes (50,25), scale
    * 4 becomes 2, rotation 90 becomes 45 degrees.
    */
   public final Matrix getMatrixAt(float amount) {
      BaseAnimation animation = this.position;
      PointF noPoint = null;
      PointF point;
      if (animation == null) {
         point = null;
      } else {
         point = (PointF)animation.getValue();
      }

      animation = this.scale;
      ScaleXY scaleValue;
      if (animation == null) {
         scaleValue = null;
      } else {
         scaleValue = (ScaleXY)animation.getValue();
      }

      Matrix transform = this.matrix;
      transform.reset();
      if (point != null) {
         transform.preTranslate(point.x * amount, point.y * amount);
      }

      if (scaleValue != null) {
         double scaleX = (double)scaleValue.scaleX;
         double exponent = (double)amount;
         // The power keeps scale multiplicative: an amount of 0 gives 1 and an amount of 1 gives
         // the full scale.
         transform.preScale((float)Math.pow(scaleX, exponent), (float)Math.pow((double)scaleValue.scaleY, exponent));
      }

      BaseAnimation rotationAnimation = this.rotation;
      if (rotationAnimation != null) {
         float rotationValue = (Float)rotationAnimation.getValue();
         rotationAnimation = this.anchorPoint;
         point = noPoint;
         if (rotationAnimation != null) {
            point = (PointF)rotationAnimation.getValue();
         }

         float pivotY = 0.0F;
         float pivotX;
         // Without an anchor, or with a null anchor value, the rotation pivots at (0,0).
         if (point == null) {
            pivotX = 0.0F;
         } else {
            pivotX = point.x;
         }

         if (point != null) {
            pivotY = point.y;
         }

         transform.preRotate(rotationValue * amount, pivotX, pivotY);
      }

      return transform;
   }
}
