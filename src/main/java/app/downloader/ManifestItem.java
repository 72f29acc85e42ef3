/*
 * Holds one manifest entry as Gson fills it from JSON. Each @Expose field maps to the JSON key
 * named beside it. ManifestManager and MapUpdateController read the entry through the getters to
 * find update images, locate the downloaded file and choose where it is extracted.
 */
package app.downloader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManifestItem {	
	public static final String TYPE_UPDATE_IMAGES = "update_images";

	public static final String UPDATE_TYPE_PROMPT = "prompt";
	
	@Expose
	@SerializedName("url")
	private String url;
	@Expose
	@SerializedName("description")
	private String description;
	@Expose
	@SerializedName("type")
	private String type;
	@Expose
	@SerializedName("copypath")
	private String copyPath;
	@Expose
	@SerializedName("crc")
	private String crc;
	@Expose
	@SerializedName("sizeofpackage")
	private float packageSize;
	@Expose
	@SerializedName("sizeondisk")
	private float diskSize;
	
	@Expose
	@SerializedName("update_type")
	private String updateType;
	
	public String getCopyPath() {
		return copyPath;
	}
	
	public String getCrc() {
		return crc;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getType() {
		return type;
	}
	
	public float getPackageSize() {
		return packageSize;
	}
	
	public float getDiskSize() {
		return diskSize;
	}
	
	public String getUpdateType() {
		// A missing or empty update_type becomes "prompt" and is written back into the field, so
		// later calls return it without the check.
		if (updateType == null || updateType.length() == 0) {
			updateType = UPDATE_TYPE_PROMPT;
		}
		return updateType;
	}
	
	public String getUrl() {
		return url;
	}
	
	@Override
	public String toString() {
		return "URL : " + url + "\n" + "DESC : " + description + "\nCOPYPATH : " + copyPath + "\n" 
				+ "CRC : " + crc + "\n" + "SIZE OF PACKAGE : " +  packageSize + "\n" + "SIZE ON DISK : " +  diskSize;
	}
}
