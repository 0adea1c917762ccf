/*
 * Robolectric tests of the player screen. They start it with an intent built from three temporary
 * videos, long-press the player to open the list dialog, and then check the rows, a tap that
 * restarts playback and a reused row. The helpers chain together: listDialog calls start(), which
 * calls start(Intent), so every test begins from a playing screen.
 */
package com.drasavik.downloader.socialmedia.DataActivityMain;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.drasavik.downloader.R;
import com.drasavik.downloader.socialmedia.AllMediaCllass.Model_Video;
import com.drasavik.downloader.socialmedia.VPlayView.JzvdStd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {

    ArrayList<Model_Video> list = new ArrayList<>();
    JzvdStd jzvdStd;

    /**
     * Checks that the shared static points at this activity, that the given path was loaded and
     * that playback began.
     */
    void start(Intent i) {
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, i).setup().get();
        jzvdStd = (JzvdStd) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(activity, JzvdStd.playActivity);
        assertEquals(i.getStringExtra("videoItem"), shadowOf(jzvdStd).getVideoPath());
        assertTrue(jzvdStd.isPlaying());
    }

    void start() throws Exception {
        for (int n = 0; n < 3; n++) {
            // Temporary files give three real, distinct paths.
            list.add(new Model_Video("Video " + n, File.createTempFile("video", ".mp4").getPath()));
        }
        start(new Intent().putExtra("videoItem", list.get(0).getStr_path()).putExtra("videoList", list));
    }

    ListView listDialog() throws Exception {
        start();
        jzvdStd.performLongClick();
        // Runs the queued main-thread work so that the dialog's show takes effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(JzvdStd.alert_Detail.isShowing());
        // AlertDialog places a setView view inside android.R.id.custom, so its first child is the
        // ListView.
        return (ListView) ((ViewGroup) JzvdStd.alert_Detail.findViewById(android.R.id.custom)).getChildAt(0);
    }

    String title(View row) {
        return ((TextView) row.findViewById(R.id.menu_name)).getText().toString();
    }

    @Test
    public void startPlaysVideoItem() throws Exception {
        start();
    }

    @Test
    public void longPressListsEveryVideo() throws Exception {
        ListView listView = listDialog();
        // All three rows fit on screen, so the child count equals the list size.
        assertEquals(3, listView.getChildCount());
        for (int n = 0; n < 3; n++) {
            assertEquals("Video " + n, title(listView.getChildAt(n)));
            assertTrue(listView.getChildAt(n).findViewById(R.id.menu_img).getTag() instanceof Request);
        }
    }

    @Test
    public void tapPlaysThatRow() throws Exception {
        ListView listView = listDialog();
        // The flag is set to true first, so the later false result proves that the tap cleared it.
        listView.getContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE).edit().putBoolean("shufflevideoplay", true).commit();
        listView.getChildAt(1).performClick();
        assertTrue(JzvdStd.playActivity.isFinishing());
        assertFalse(JzvdStd.alert_Detail.isShowing());
        assertFalse(listView.getContext().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE).getBoolean("shufflevideoplay", true));
        Intent i = shadowOf(JzvdStd.playActivity).getNextStartedActivity();
        assertEquals(list.get(1).getStr_path(), i.getStringExtra("videoItem"));
        // "posss" carries the tapped index, which is 1 here.
        assertEquals(1, i.getIntExtra("posss", 0));
        assertEquals(list, i.getSerializableExtra("videoList"));
        // Starting a new screen from the captured intent confirms that it plays the chosen video.
        start(i);
    }

    @Test
    public void recycledRowShowsAndOpensItsOwnVideo() throws Exception {
        ListView listView = listDialog();
        View row = listView.getChildAt(0);
        // Passing row 0 as the convertView for position 2 must reuse and rebind it, so the click
        // below opens video 2 rather than video 0.
        assertSame(row, listView.getAdapter().getView(2, row, listView));
        assertEquals("Video 2", title(row));
        row.performClick();
        assertEquals(list.get(2).getStr_path(), shadowOf(JzvdStd.playActivity).getNextStartedActivity().getStringExtra("videoItem"));
    }
}
