/*
 * Displays an image from a URL through Universal Image Loader, held as a single shared instance. A
 * caller first stores the path, target view and poster type with setImageLoaderData, then calls
 * display(), which builds caching options shaped by that type. The request lives in fields of the
 * shared object, so the two calls must run together on one thread, or another caller's data can be
 * shown. The library must be initialised with initImageLoaderConfiguration before any display.
 */
package com.lornevik.smartschooladminnew.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Shows images from a URL in an ImageView through Universal Image Loader, shaped by the poster
 * types of IImageLoader.
 */
public class SmartCookieImageLoader implements IImageLoader {
    /**
     * Created on first getInstance call without locking, so it relies on callers using one thread.
     */
    private static SmartCookieImageLoader _imageLoader = null;
    private String _path;
    private ImageView _displayImg;
    private int _type;

    private SmartCookieImageLoader() {
    }

    public static SmartCookieImageLoader getInstance() {
        if (_imageLoader == null) {
            _imageLoader = new SmartCookieImageLoader();
        }
        return _imageLoader;
    }

    @Override
    public void initImageLoaderConfiguration(Context mContext) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mContext));
    }

    @Override
    public void display() {
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
        // A type matching no case keeps the default options, with memory and disk caching only.
        switch (_type) {
            case ROUNDED_CORNER_POSTER:
                // Corners rounded with a radius of 16 pixels.
                options.displayer(new RoundedBitmapDisplayer(16));
                break;
            case NORMAL_POSTER:
                options.imageScaleType(ImageScaleType.NONE);
                break;
            case SCALED_POSTER:
                options.imageScaleType(ImageScaleType.EXACTLY);
                break;
            case CIRCULAR_USER_POSTER:
                options.displayer(new CircleBitmapDisplayer());
                break;
        }
        ImageLoader.getInstance().displayImage(_path, _displayImg, options.build());
    }

    @Override
    public void clearCache() {
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
    }

    @Override
    public void setImageLoaderData(String path, ImageView displayImg, int type) {
        _path = path;
        _displayImg = displayImg;
        _type = type;
    }
}
