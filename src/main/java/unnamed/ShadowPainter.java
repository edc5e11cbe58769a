/*
 * Renders a blurred shadow into an offscreen bitmap and draws it back in two overridden steps.
 * Method a reads the offset's g and h values through s9 as blurRadius and spread, and builds the
 * bitmap into cachedShadow. Method f draws that bitmap and does nothing until a has run. When a
 * brush is given without a paint filter, f instead draws a shader that combines the bitmap with
 * that brush, cached in cachedBrush.
 */
package unnamed;

public final class ShadowPainter extends ukq {
   public final mkq offset;
   public d3e cachedShadow;
   public final bel paint = s90.b();
   public v56 cachedBrush;
   public static final int SHADOW_SIZE = 8;

   public ShadowPainter(mkq offset, a4l delegate) {
      super(delegate);
      this.offset = offset;
   }

   public final mkq getOffset() {
      return this.offset;
   }

   @Override
   public void a(
      l49 $this$prepareShadow,
      long shadowShape,
      long shapeSize,
      kol fillBrush
   ) {
      float blurRadius = $this$prepareShadow.s9(this.offset.g());
      float spread = $this$prepareShadow.s9(this.offset.h());
      this.cachedShadow = fillBrush != null
         ? this.createStrokedShadow(shadowShape, fillBrush, blurRadius, spread)
         : this.createFilledShadow(shadowShape, blurRadius, spread, shapeSize);
      // Clearing the brush here makes resolveBrush rebuild its shader instead of reusing one made
      // from the previous bitmap.
      this.cachedBrush = null;
   }

   @Override
   public void f(
      l49 $this$drawShadow,
      long shadowShape,
      long shapeSize,
      kol fillBrush,
      float alpha,
      eu4 paintFilter,
      l23 brush,
      int blendMode
   ) {
      if (this.cachedShadow != null) {
         // The bitmap is padded by blur and spread, so it is drawn shifted back by that amount
         float offsetPx = -($this$drawShadow.s9(this.offset.g()) + $this$drawShadow.s9(this.offset.h()));
         if (brush != null && paintFilter == null) {
            l23 shader = this.resolveBrush(this.cachedShadow, brush);
            r49 transform = $this$drawShadow.J9().a();
            transform.c(offsetPx, offsetPx);

            try {
               float width = (float)this.cachedShadow.getWidth();
               float height = (float)this.cachedShadow.getHeight();
               // Width goes in the high 32 bits and height in the low 32, the same packing the
               // create methods unpack from shadowShape.
               long size = c7r.f((long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
               l49.N8(
                  $this$drawShadow, shader, 0L, size, alpha, null, null, blendMode, 50, null
               );
            } finally {
               // Translates back by the positive amount even if drawing throws, so later drawing
               // on this transform is not left shifted.
               r49 restore = $this$drawShadow.J9().a();
               offsetPx = -offsetPx;
               restore.c(offsetPx, offsetPx);
            }
         } else {
            // The 0xffffffffL mask matters because offsetPx is negative: without it, its sign bit
            // would extend through the high half and overwrite the x value.
            long topLeft = kuk.g((long)Float.floatToRawIntBits(offsetPx) << 32 | 0xffffffffL & Float.floatToRawIntBits(offsetPx));
            l49.C8($this$drawShadow, this.cachedShadow, topLeft, alpha, null, paintFilter, blendMode, 8, null);
         }
      }
   }

   public final d3e createFilledShadow(long shadowShape, float blurRadius, float spread, long shapeSize) {
      // Padding adds blur and spread on every side. A 100 by 40 shape with blur 4 and spread 2
      // gives 112 by 52, and ceil rounds any fraction up.
      float shadowSize = blurRadius * 2.0F + spread * 2;
      float width = Float.intBitsToFloat((int)(shadowShape >> 32)) + shadowSize;
      float height = Float.intBitsToFloat((int)(shadowShape & 0xffffffffL)) + shadowSize;
      d3e bitmap = f3e.b(
         (int)(float)Math.ceil((double)width),
         (int)(float)Math.ceil((double)height),
         e3e.b.a(),
         false,
         null,
         24,
         null
      );
      nr3 canvas = ls3.a(bitmap);
      // Insetting only by blurRadius leaves the spread inside the rectangle. Across, 4 to 108 is
      // 104: the 100-wide shape plus 2 on each side.
      canvas.y(
         blurRadius,
         blurRadius,
         width - blurRadius,
         height - blurRadius,
         Float.intBitsToFloat((int)(shapeSize >> 32)),
         Float.intBitsToFloat((int)(shapeSize & 0xffffffffL)),
         tl2.b(
            this.paint,
            0L,
            0,
            blurRadius > 0.0F ? jm2.a(blurRadius) : null,
            0,
            11,
            null
         )
      );
      return bitmap;
   }

   public final d3e createStrokedShadow(long shadowShape, kol shapeSize, float blurRadius, float spread) {
      float blurPadding = spread * 2.0F + blurRadius * 2;
      float width = Float.intBitsToFloat((int)(shadowShape >> 32)) + blurPadding;
      float height = Float.intBitsToFloat((int)(shadowShape & 0xffffffffL)) + blurPadding;
      d3e bitmap = f3e.b(
         (int)(float)Math.ceil((double)width),
         (int)(float)Math.ceil((double)height),
         e3e.b.a(),
         false,
         null,
         24,
         null
      );
      nr3 canvas = ls3.a(bitmap);
      // With positive spread, the canvas is shifted past both paddings and the shape is drawn
      // twice, filled and then stroked. In every branch, a blurRadius of 0 passes null instead of
      // a jm2 value.
      if (spread > 0.0F) {
         float shift = blurRadius + spread;
         canvas.c(shift, shift);
         canvas.z(
            shapeSize,
            tl2.b(
               this.paint,
               0L,
               0,
               blurRadius > 0.0F ? jm2.a(blurRadius) : null,
               0,
               11,
               null
            )
         );
         // A stroke of twice the spread widens the outline on both sides
         bel strokedPaint = tl2.b(
            this.paint,
            0L,
            0,
            blurRadius > 0.0F ? jm2.a(blurRadius) : null,
            jel.b.b(),
            3,
            null
         );
         strokedPaint.setStrokeWidth(2 * spread);
         canvas.z(shapeSize, strokedPaint);
      } else {
         tl2.b(
            this.paint,
            0L,
            0,
            blurRadius > 0.0F ? jm2.a(blurRadius) : null,
            0,
            11,
            null
         );
         // With no spread, only the blur padding is skipped before drawing with this.paint.
         canvas.c(blurRadius, blurRadius);
         canvas.z(shapeSize, this.paint);
      }

      return bitmap;
   }

   public final l23 resolveBrush(d3e shadowBitmap, l23 providedBrush) {
      // Reuse depends on the provided brush: the cached brush is returned when the yse.g check of
      // its j() against providedBrush passes.
      if (this.cachedBrush != null) {
         if (yse.g(this.cachedBrush.j(), providedBrush)) {
            return this.cachedBrush;
         }
      }

      l23.a brushes = l23.c;
      hkq shaderBrush = m23.a(kkq.c(shadowBitmap, 0, 0, 6, null));
      // A provided hkq is replaced by one made from d applied to the bitmap's packed width and
      // height, before the two brushes are combined.
      if (providedBrush instanceof hkq) {
         hkq providedShaderBrush = (hkq)providedBrush;
         float width = shadowBitmap.getWidth();
         float height = shadowBitmap.getHeight();
         long size = c7r.f((long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
         providedBrush = m23.a(providedShaderBrush.d(size));
      }

      // The brush combined by brushes.a with bh2.b.z() is cached. Only the reset in a forces a
      // rebuild when the bitmap changes.
      this.cachedBrush = (v56)brushes.a(shaderBrush, providedBrush, bh2.b.z());
      return this.cachedBrush;
   }
}
