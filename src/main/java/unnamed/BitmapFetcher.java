/*
 * Wraps an already decoded in-memory Bitmap as a drawable result. The nested Factory makes one
 * fetcher per bitmap, and fetch pairs that bitmap with the Resources taken from the options'
 * context.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapFetcher implements Fetcher {

    public final Bitmap bitmap;
    public final FetchOptions context;

    public BitmapFetcher(Bitmap bitmap, FetchOptions context) {
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public Object fetch(Continuation<? super AbstractHolder> continuation) {
        Resources resources = context.getContext().getResources();
        // The result is returned directly without suspending, so the continuation is never read.
        return new DrawableResult(new BitmapDrawable(resources, bitmap),
                false,
                ScaleType.MEMORY);
    }

    public static final class Factory implements Fetcher.Factory<Bitmap> {

        @Override
        public Fetcher create(Bitmap data, FetchOptions options, ImageLoader imageLoader) {
            return new BitmapFetcher(data, options);
        }
    }
}
