/*
 * Shows a dialog list of Model_Video items, each row with its title and a thumbnail that Glide
 * loads from the video's file path. Tapping a row finishes the activity held in
 * JzvdStd.playActivity and dismisses JzvdStd.alert_Detail. It then stores false under
 * "shufflevideoplay" and starts VideoViewActivity with the tapped path, the whole list and the
 * position. The holder and video fields are shared by every getView call and are reassigned for
 * each row bound.
 */
package com.drasavik.downloader.socialmedia.MainAdapterData;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drasavik.downloader.R;
import com.drasavik.downloader.socialmedia.AllMediaCllass.Model_Video;
import com.drasavik.downloader.socialmedia.DataActivityMain.VideoViewActivity;
import com.drasavik.downloader.socialmedia.VPlayView.JzvdStd;

import java.io.File;
import java.util.ArrayList;

public class DialogMenuListAdapter extends BaseAdapter {

    VideoViewActivity playActivity;
    ArrayList<Model_Video> list;
    Context context;
    Model_Video video;
    private AlertDialog aDialog = null;
    /**
     * Holds the holder of whichever row was bound most recently, not one per row.
     */
    ViewHolder holder = null;

    public DialogMenuListAdapter(Context context, ArrayList<Model_Video> list, AlertDialog aDialog) {
        this.context = context;
        this.list = list;
        this.aDialog = aDialog;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element, so if the same item sits at positions 0 and 2,
        // position 2 also gets id 0.
        return list.indexOf(getItem(position));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means no recycled row is available, so the row is inflated and its
        // views are cached in a holder stored as the tag; recycled rows reuse the holder without
        // calling findViewById again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_video_list_item, null);
            holder = new ViewHolder();
            holder.frameLayout = convertView.findViewById(R.id.menu_rootview);
            holder.txtTitle = convertView.findViewById(R.id.menu_name);
            holder.imageView = convertView.findViewById(R.id.menu_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        video = list.get(position);

        holder.txtTitle.setText(video.getStr_title());
        Log.d("SSS---", "Size-000-" + list.size());
        // The thumbnail is read from the local file at the item's path, wrapped as a file Uri.
        Glide.with(context).load(Uri.fromFile(new File(video.getStr_path()))).into(holder.imageView);


        // The listener is replaced on every bind, so a recycled row always opens the position it
        // currently shows.
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Close the current player and its list dialog before starting the chosen video
                JzvdStd.playActivity.finish();
                JzvdStd.alert_Detail.dismiss();


                // Read the item again through the captured position, because the video field
                // is overwritten by every getView call and may hold another row by now.
                video = list.get(position);
                Log.d("dddddkkk>>>====>", "---Path---" + video.getStr_path());
                Log.d("dddddkkk>>>====>", "---List Size---" + list.size());
                Log.d("dddddkkk>>>====>", "---Position---" + position);

                setShuffleVideoPlay("shufflevideoplay", false);

                Intent i = new Intent(context, VideoViewActivity.class);
                i.putExtra("videoItem", video.getStr_path());
                // The list goes in as a Serializable extra, so every Model_Video in it must
                // serialize at runtime.
                i.putExtra("videoList", list);
                // Gives the receiver the tapped item's index within the list passed above.
                i.putExtra("posss", position);

                context.startActivity(i);

            }
        });
        return convertView;
    }


    private class ViewHolder {
        TextView txtTitle;
        FrameLayout frameLayout;
        ImageView imageView;
    }


    /**
     * commit writes synchronously to the app-private "PROJECT_NAME" preferences; its boolean
     * success result is ignored.
     */
    public void setShuffleVideoPlay(String key, boolean value) {
        SharedPreferences shared_data = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared_data.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

}
