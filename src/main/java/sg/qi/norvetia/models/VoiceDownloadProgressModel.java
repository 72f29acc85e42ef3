/*
 * Mutable record of one voice download's progress: its id, name, file id, and megabytes downloaded
 * against the megabyte total. There is no derived value here, so callers compute any ratio
 * themselves; for example, 12.5 of 50.0 MB is 25 percent. Every field has a plain getter and
 * setter, and no check ties mbDownloaded to mbTotalDownload.
 */
package sg.qi.norvetia.models;

public class VoiceDownloadProgressModel {

    private long download_id;
    private String download_name;
    private double mbTotalDownload;
    private String file_id;
    private double mbDownloaded;

    public long getDownload_id() {
        return download_id;
    }

    public String getDownload_name() {
        return download_name;
    }

    public String getFile_id() {
        return file_id;
    }

    public double getMbDownloaded() {
        return mbDownloaded;
    }

    public double getMbTotalDownload() {
        return mbTotalDownload;
    }

    public void setDownload_id(long download_id) {
        this.download_id = download_id;
    }

    public void setDownload_name(String download_name) {
        this.download_name = download_name;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setMbDownloaded(double mbDownloaded) {
        this.mbDownloaded = mbDownloaded;
    }

    public void setMbTotalDownload(double mbTotalDownload) {
        this.mbTotalDownload = mbTotalDownload;
    }
}
