// Stand-in for the Glide image loader: downloads and decodes off the main thread.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class Glide {
    private String url;
    private boolean centerCrop;

    /**
     * The activity is ignored, so loads are not cancelled on destroy, unlike Glide's
     * lifecycle-bound requests.
     */
    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public Glide centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView imageView) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                imageView.post(() -> {
                    if (centerCrop) imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                });
            } catch (Exception e) {
            }
        }).start();
    }
}
