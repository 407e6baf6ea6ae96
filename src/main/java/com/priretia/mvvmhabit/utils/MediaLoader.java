/*
 * Image loader for the album library, built on Glide. The AlbumFile overload forwards the file
 * path to the URL overload. The same placeholder drawable shows while loading and on error.
 */
package com.priretia.mvvmhabit.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.priretia.mvvmhabit.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class MediaLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder).into(imageView);
    }
}
