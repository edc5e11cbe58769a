// Stand-in for OnPhotoTapListener of the PhotoView library (com.github.chrisbanes.photoview), which
// the registry does not serve: a tap on the photo, where x and y are fractions of its width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
