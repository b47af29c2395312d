package com.ixvafen.ykwy.beans;

import java.io.Serializable;

/**
 * A downloaded video: its local file and its cover picture.
 */
public class VideoBean implements Serializable {
    /**
     * The file's local path; imagepath is the cover.
     */
    public String locationVideo;
    public String imagepath;
}
