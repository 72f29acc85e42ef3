/*
 * Groups the unchecked exceptions thrown by the map download checks; only
 * MissingParametersException carries a message, and its package-private constructor limits
 * creation to this package.
 */
package sg.qi.norvetia.map_downloader;

public class MapException {

    public static class MissingParametersException extends RuntimeException {
        MissingParametersException(String message) {
            super(message);
        }
    }

    public static class DiskNoFreeSpace extends RuntimeException {

    }

    public static class DiskNotMountedException extends RuntimeException {

    }

    public static class DownloadManagerException extends RuntimeException {

    }
}
