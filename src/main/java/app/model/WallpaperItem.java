/*
 * One wallpaper: remote url, thumbnail address and whether the full image is stored locally.
 */
package app.model;

import com.main.minimal_wallpaper.App;

import java.io.*;

public class WallpaperItem implements Serializable {

    public String url;
    public String thumb;
    public boolean downloaded;

    public String getThumbnailUrl() {
        return thumb;
    }

    public String getImageUrl() {
        // The local name is the url's last segment, so ".../img/sea.png" gives filesDir/sea.png; a
        // url with no slash is used whole, since -1 + 1 is 0.
        return new File(App.instance.getFilesDir(), url.substring(url.lastIndexOf('/') + 1)).getPath();
    }
}
