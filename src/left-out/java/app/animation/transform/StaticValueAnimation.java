/*
 * Holds one fixed value and reports it through the value callback regardless of progress. It has
 * no keyframes; getValue hands the stored value to the callback as both start and end, together
 * with the current progress.
 */
package app.animation.transform;

import androidx.appcompat.app.y_2;

import java.util.Collections;

import value.KeyframeValue;

public final class StaticValueAnimation extends BaseAnimation {
   public final Object value;

   public StaticValueAnimation(y_2 callback, Object value) {
      super(Collections.emptyList());
      this.setValueCallback(callback);
      this.value = value;
   }

   /**
    * Reports a start of 1.0, since there are no keyframes to take one from.
    */
   @Override
   public final float getStartProgress() {
      return 1.0F;
   }

   /**
    * Relies on valueCallback having been set in the constructor; the stored value is passed as
    * both endpoints and progress is passed three times.
    */
   @Override
   public final Object getValue() {
      return this.valueCallback.p(0.0F, 0.0F, this.value, this.value, this.progress, this.progress, this.progress);
   }

   @Override
   public final Object getValueAtProgress(KeyframeValue keyframe, float progress) {
      return this.getValue();
   }

   /**
    * Change notifications go out only while a callback is attached.
    */
   @Override
   public final void onValueChanged() {
      if (this.valueCallback != null) {
         super.onValueChanged();
      }

   }

   /**
    * Only stores the progress; any handling in the base class is skipped.
    */
   @Override
   public final void setProgress(float progress) {
      this.progress = progress;
   }
}
