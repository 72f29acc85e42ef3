/*
 * One voice pack offered for download, identified by its code. Descriptive fields come from the
 * server, while the four download fields hold progress state that callers update. Equality and
 * hashing both use only the code, so a list or set treats two packs with the same code as the same
 * pack. getUrl rewrites the stored address rather than returning it as stored.
 */
package sg.qi.norvetia.models;

public class VoicePackModel {

    private String code;
    private String description;
    private String gender;
    private String url;
    private String languagecode;

    /**
     * Progress state that callers set; nothing in this class keeps these four values consistent
     * with each other.
     */
    private int downloadStatus = 0;
    private double totalDownload;
    private double downloaded;
    private int downloadPercentage;

    /**
     * The constructor sets only code. Gender, url and languagecode have no setters, so only
     * reflection, such as a JSON deserializer, can fill them.
     */
    public VoicePackModel(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        // getCode() on a null code throws NullPointerException, here and in hashCode.
        if (o instanceof VoicePackModel) {
            VoicePackModel voicePackModel = (VoicePackModel) o;
            return this.getCode().equals(voicePackModel.getCode());
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getGender() {
        return gender;
    }

    public String getLanguageCode() {
        return languagecode;
    }

    public String getUrl() {
        return "https://s3-ap-southeast-1.amazonaws.com/" + url.replace("http://", "");
    }

    @Override
    public int hashCode() {
        return this.getCode().hashCode();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public double getTotalDownload() {
        return totalDownload;
    }

    public void setTotalDownload(double totalDownload) {
        this.totalDownload = totalDownload;
    }

    public double getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(double downloaded) {
        this.downloaded = downloaded;
    }

    public int getDownloadPercentage() {
        return downloadPercentage;
    }

    public void setDownloadPercentage(int downloadPercentage) {
        this.downloadPercentage = downloadPercentage;
    }

}
