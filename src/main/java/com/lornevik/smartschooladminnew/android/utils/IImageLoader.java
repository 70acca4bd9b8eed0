package com.lornevik.smartschooladminnew.android.utils;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {

    /*
    * Rounded corner poster
    * */
    public final static int ROUNDED_CORNER_POSTER = 1;

    /*
    * Follows the original image and its parameters
    * Not scaled down
    * */
    public final static int NORMAL_POSTER = 2;

    /*
    *
    * Displays the image as a scaled down copy of the original
    * keeping its aspect ratio
    * */
    public final static int SCALED_POSTER = 3;

    public final static int CIRCULAR_USER_POSTER = 4;

    /**
     * Initialize the image loader configuration
     */

    public void initImageLoaderConfiguration(Context mContext);

    /**
     * Display the image
     */
    public void display();


    public void clearCache();

    public void setImageLoaderData(String path, ImageView displayImg, int type);

}
