/*
 * A full-screen player screen that plays the path in the "videoItem" extra inside a JzvdStd
 * filling the window, and on long press opens a dialog listing the "videoList" extra.
 */
package com.drasavik.downloader.socialmedia.DataActivityMain;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.drasavik.downloader.socialmedia.AllMediaCllass.Model_Video;
import com.drasavik.downloader.socialmedia.VPlayView.JzvdStd;

import java.util.ArrayList;

public class VideoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored statically before anything else so code outside this screen can reach it; a row
        // tap in the list dialog finishes it.
        JzvdStd.playActivity = this;
        // The list is only read when a long press happens.
        final ArrayList<Model_Video> videoList = (ArrayList<Model_Video>) getIntent().getSerializableExtra("videoList");
        final JzvdStd jzvdStd = new JzvdStd(this);
        setContentView(jzvdStd);
        jzvdStd.setVideoPath(getIntent().getStringExtra("videoItem"));
        jzvdStd.start();
        jzvdStd.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                jzvdStd.showListDialog(videoList);
                return true;
            }
        });
    }
}
