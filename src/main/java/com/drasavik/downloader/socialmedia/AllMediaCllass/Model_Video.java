/*
 * A serializable pair of a video's title and file path, so that a list of them can travel between
 * screens as an Intent extra.
 */
package com.drasavik.downloader.socialmedia.AllMediaCllass;

import java.io.Serializable;

public class Model_Video implements Serializable {

    String str_title;
    String str_path;

    public Model_Video(String str_title, String str_path) {
        this.str_title = str_title;
        this.str_path = str_path;
    }

    public String getStr_title() {
        return str_title;
    }

    public String getStr_path() {
        return str_path;
    }
}
