/*
 * Wraps an Android Bitmap as an ImageProvider, and its toString reports the bitmap's pixel size.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageProvider implements ImageProvider {
   public final Bitmap bitmap;
   public static final int STABLE = 8;

   public BitmapImageProvider(Bitmap bitmap) {
      this.bitmap = bitmap;
   }

   public final Bitmap getBitmap() {
      return this.bitmap;
   }

   @Override
   public String toString() {
      Bitmap bitmap = this.bitmap;
      // For example, a 64 by 32 bitmap gives "BitmapImageProvider(bitmap=Bitmap(64px x 32px))".
      String text = "BitmapImageProvider(bitmap=Bitmap(" + bitmap.getWidth() + "px x " + bitmap.getHeight() + "px))";
      return text;
   }
}
