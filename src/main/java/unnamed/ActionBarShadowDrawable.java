/*
 * Draws an ActionBarContainer's background by delegating to the container's own drawables, and
 * reports their outline. The split and stacked flags and the background fields are read on every
 * call, so nothing is copied and later changes show on the next draw. Alpha and color filter calls
 * are ignored, and opacity is reported as unknown.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarShadowDrawable extends Drawable {

   public final ActionBarContainer container;

   public ActionBarShadowDrawable(ActionBarContainer container) {
      this.container = container;
   }

   @Override
   public void draw(Canvas canvas) {
      // Which container drawables are drawn depends on container.mIsSplit; mBackground and
      // mStackedBackground are used only when it is false.
      if (container.mIsSplit) {
         if (container.mSplitBackground != null) {
            container.mSplitBackground.draw(canvas);
         }
      } else {
         if (container.mBackground != null) {
            container.mBackground.draw(canvas);
         }
         if (container.mStackedBackground != null && container.mIsStacked) {
            container.mStackedBackground.draw(canvas);
         }
      }
   }

   @Override
   public void getOutline(Outline outline) {
      // The outline comes only from the split background or the main background. The stacked
      // background never adds to it, and a null drawable leaves the outline untouched.
      if (container.mIsSplit) {
         if (container.mSplitBackground != null) {
            container.mSplitBackground.getOutline(outline);
         }
      } else {
         if (container.mBackground != null) {
            container.mBackground.getOutline(outline);
         }
      }
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter cf) {
   }

   @Override
   public int getOpacity() {
      return PixelFormat.UNKNOWN;
   }
}
