/*
 * A VideoView that can show a dialog listing videos; the dialog and the playing activity sit in
 * static fields shared by every instance.
 */
package com.drasavik.downloader.socialmedia.VPlayView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.VideoView;

import com.drasavik.downloader.socialmedia.AllMediaCllass.Model_Video;
import com.drasavik.downloader.socialmedia.MainAdapterData.DialogMenuListAdapter;

import java.util.ArrayList;

public class JzvdStd extends VideoView {

    public static Activity playActivity;
    /**
     * Replaced by each showListDialog call, so it always refers to the most recent dialog.
     */
    public static AlertDialog alert_Detail;

    public JzvdStd(Context context) {
        super(context);
    }

    public void showListDialog(ArrayList<Model_Video> list) {
        ListView listView = new ListView(getContext());
        // Built before the adapter because the adapter is given the dialog as an argument.
        alert_Detail = new AlertDialog.Builder(getContext()).setView(listView).create();
        listView.setAdapter(new DialogMenuListAdapter(getContext(), list, alert_Detail));
        alert_Detail.show();
    }
}
