/*
 * Public entry point for pre-download checks that passes straight to
 * MapValidator.validateDownload, returning true or throwing its exceptions.
 */
package sg.qi.norvetia.map_downloader;

import android.content.Context;

import sg.qi.norvetia.models.MapModel;

public class MapPrecheck {
    public static boolean validate(Context context, MapModel map)
            throws MapException.MissingParametersException,
            MapException.DiskNoFreeSpace, MapException.DiskNotMountedException {
        return MapValidator.validateDownload(context, map);
    }
}
