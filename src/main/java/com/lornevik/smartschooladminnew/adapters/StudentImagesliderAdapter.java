/*
 * Supplies circular student pictures to a list-backed view, one sliderimage row per StudentModel.
 * getView reuses rows through a SpinnerHolder tag and builds an http URL from the image base
 * constant and the student's image path. It hands that URL to the shared SmartCookieImageLoader,
 * or a fixed avatar URL when the URL contains neither ".jpg" nor ".png".
 */
package com.lornevik.smartschooladminnew.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.android.utils.IImageLoader;
import com.lornevik.smartschooladminnew.android.utils.SmartCookieImageLoader;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class StudentImagesliderAdapter extends BaseAdapter {

    /**
     * Overwritten on each getView call, so only the last bound student is kept.
     */
    StudentModel studentModel = null;

    Context context;
    ArrayList<StudentModel> data;
    LayoutInflater inflater;

    public StudentImagesliderAdapter(int layout, Activity context,
                                     ArrayList<StudentModel> data) {
        super();
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View row = view;
        SpinnerHolder holder = null;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            row = inflater.inflate(R.layout.sliderimage, parent, false);

            holder = new SpinnerHolder();
            holder.userImage = row.findViewById(R.id.imgStripView);
            row.setTag(holder);
        } else {
            holder = (SpinnerHolder) row.getTag();
        }

        studentModel = data.get(position);
        // A null path is concatenated as "null", so the URL then contains neither ".jpg" nor
        // ".png" and the avatar branch is taken. A path such as "photos/42.png" passes the check.
        String imgurl = "http://" + WebserviceConstants.SMART_COOKIE_STUDNET_BASE_URL_FOR_IMAGE + studentModel.getKEY_STUDENT_IMAGE_PATH();
        // Without a jpg/png file name the default avatar is shown instead
        if (imgurl.contains(".jpg") || imgurl.contains(".png")) {
            // The loader singleton keeps the data from setImageLoaderData until display() runs, so
            // for each row the two calls must stay together and in this order.
            SmartCookieImageLoader.getInstance().setImageLoaderData(imgurl, holder.userImage, IImageLoader.CIRCULAR_USER_POSTER);
            SmartCookieImageLoader.getInstance().display();
        } else {
            SmartCookieImageLoader.getInstance().setImageLoaderData("http://test.example/image/avatar_2x.png", holder.userImage, IImageLoader.CIRCULAR_USER_POSTER);
            SmartCookieImageLoader.getInstance().display();
        }

        return row;
    }

    private static class SpinnerHolder {

        ImageView userImage;

    }
}
