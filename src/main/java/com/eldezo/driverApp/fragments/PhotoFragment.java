/*
 * Shows a single photo, loaded by Picasso from a URL given to newInstance, and opens
 * PhotoDetailActivity with the same URL when the image is tapped. The URL is kept in a field and
 * in the arguments under "photo_url", so a recreated fragment reads it back in onActivityCreated.
 * onCreateView must bind mImageView before that.
 */
package com.eldezo.driverApp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.activities.PhotoDetailActivity;
import com.squareup.picasso.Picasso;

public class PhotoFragment extends Fragment {

    private ImageView mImageView;

    /**
     * Holds the URL after any "http:" prefix is added, and that same value is passed to
     * PhotoDetailActivity as the "image_url" extra.
     */
    String mPhotoUrl;

    public static PhotoFragment newInstance(String photoUrl) {
        PhotoFragment p = new PhotoFragment();
        p.mPhotoUrl = photoUrl;
        Bundle args = new Bundle();
        args.putString("photo_url", photoUrl);
        p.setArguments(args);
        return p;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mPhotoUrl == null && getArguments() != null)
            mPhotoUrl = getArguments().getString("photo_url");

        // mPhotoUrl comes from newInstance, through the fragment arguments. When it is null,
        // nothing is loaded and taps do nothing.
        if (mPhotoUrl != null) {

            if (!TextUtils.isEmpty(mPhotoUrl)) {
                // A protocol-relative URL starting with "//" becomes an http URL; an empty string
                // is left unchanged and passed to Picasso as it is.
                if (!mPhotoUrl.startsWith("http"))
                    mPhotoUrl = "http:" + mPhotoUrl;
            }
            Picasso.with(getActivity()).load(mPhotoUrl).error(R.drawable.img_loading_icon).fit()
                    .centerCrop().placeholder(R.drawable.img_loading_icon).into(mImageView);

            mImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent i = new Intent(getActivity(), PhotoDetailActivity.class);
                    // The listener reads the field when it is tapped, so it sends the URL with the
                    // prefix already added.
                    i.putExtra("image_url", mPhotoUrl);

                    startActivity(i);

                }
            });

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photo_tab, null);
        mImageView = (ImageView) v.findViewById(R.id.img_photo);
        return v;
    }

}
