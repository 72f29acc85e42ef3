/*
 * Describes one downloadable map package and the state the map list keeps for it. Fields with
 * @SerializedName come from JSON through Gson. Transient fields are skipped by Gson; most of them
 * (active flag, cell type, download status, progress, downloader id, update flag, header text) are
 * also left out of the Parcel, so they return to their initial values after unparcelling.
 * setCellType and setActiveMap derive sortOrder from those flags, and the active map overrides
 * every other rank. equals and hashCode rest only on token, which is transient for Gson but is
 * written to the Parcel.
 */
package sg.qi.norvetia.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sg.elterio.norvetia.utils.AppHelper;

public class MapModel implements Parcelable {

    /**
     * Rank values stored in sortOrder, keyed by cell kind; the active map gets 1 whatever its cell
     * type.
     */
    private static final transient int SORT_ACTIVE_MAP = 1;
    private static final transient int SORT_DOWNLOADED_DIVIDER = 0;
    private static final transient int SORT_DOWNLOAD_DIVIDER = 4;
    private static final transient int SORT_DOWNLOADED_MAPS = 2;
    private static final transient int SORT_DOWNLOAD_IN_PROGRESS = 3;
    private static final transient int SORT_DOWNLOAD = 5;

    private transient String headerMessage;
    private transient boolean isActiveMap;
    /**
     * Field initializers also run in the Parcel constructor, so an unparcelled model starts with
     * status 0 and downloader id -1.
     */
    private transient int downloadStatus = 0;
    private transient int cellType;
    /**
     * Starts at -1 so a model can be told apart from one that has a downloader id assigned.
     */
    private transient long downloaderId = -1;
    private transient double downloadProgress;
    private transient int sortOrder;
    private transient boolean hasUpdate;

    @Expose
    @SerializedName("sizeofpackage")
    private int sizeOfPackage;

    @Expose
    @SerializedName("purchased")
    private boolean purchased;

    @Expose
    @SerializedName("productcode")
    private String productCode;

    @Expose
    @SerializedName("mapidentifier")
    private String mapIdentifier;

    @Expose
    @SerializedName("url")
    private String mapUrl;

    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("copypath")
    private String copyPath;

    @Expose
    @SerializedName("sizeondisk")
    private int sizeOnDiskInMb;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("schema")
    private String schema;

    @Expose
    @SerializedName("version")
    private String version;

    @Expose
    @SerializedName("crc")
    private String crc;


    /**
     * The identity key for equals and hashCode; it is never read from JSON but does survive
     * parcelling.
     */
    private transient long token;

    /**
     * Used by Android to rebuild MapModel instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<MapModel> CREATOR = new Creator<MapModel>() {
        @Override
        public MapModel createFromParcel(Parcel in) {
            return new MapModel(in);
        }

        @Override
        public MapModel[] newArray(int size) {
            return new MapModel[size];
        }
    };

    public int getSizeOfPackage() {
        return sizeOfPackage;
    }

    /**
     * Treats sizeOfPackage as megabytes and converts it to bytes with int arithmetic before
     * formatting; for example, 50 becomes 52428800.
     */
    public String getSizeOfPackageFormatted() {
        return AppHelper.formatFileSize(sizeOfPackage * 1024 * 1024);
    }

    public boolean isPurchased() {
        return purchased;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getMapIdentifier() {
        return mapIdentifier;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getCopyPath() {
        return copyPath;
    }

    public int getSizeOnDiskInMb() {
        return sizeOnDiskInMb;
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public String getSchema() {
        return schema;
    }

    public String getVersion() {
        return version;
    }

    public String getCrc() {
        return crc;
    }

    public long getToken() {
        return token;
    }

    public boolean isActiveMap() {
        return isActiveMap;
    }

    /**
     * Setting true forces rank 1. Setting false leaves sortOrder unchanged, so the rank stays 1
     * until setCellType runs again.
     */
    public void setActiveMap(boolean activeMap) {
        isActiveMap = activeMap;
        if (isActiveMap) {
            sortOrder = SORT_ACTIVE_MAP;
        }
    }

    public int getCellType() {
        return cellType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public double getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(double downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public String getHeaderMessage() {
        return headerMessage;
    }

    public void setHeaderMessage(String headerMessage) {
        this.headerMessage = headerMessage;
    }

    /**
     * Maps the cell type to a rank: 0 gives 0, 14 gives 2, 2 gives 5, 1 gives 4, and 3, 10, 11,
     * 12, 15 or 16 give 3. Any other value keeps the previous sortOrder. For example, cellType 10
     * gives 3, unless the model is active, in which case it gives 1.
     */
    public void setCellType(int cellType) {
        this.cellType = cellType;
        if (cellType == 0) {
            sortOrder = SORT_DOWNLOADED_DIVIDER;
        } else if (cellType == 14) {
            sortOrder = SORT_DOWNLOADED_MAPS;
        } else if (cellType == 2) {
            sortOrder = SORT_DOWNLOAD;
        } else if (cellType == 1) {
            sortOrder = SORT_DOWNLOAD_DIVIDER;
        } else if (cellType == 3
                || cellType == 10
                || cellType == 16
                || cellType == 15
                || cellType == 12
                || cellType == 11) {
            sortOrder = SORT_DOWNLOAD_IN_PROGRESS;
        }
        // Runs after the mapping so the active map's rank wins over every cell type.
        if (isActiveMap) {
            sortOrder = SORT_ACTIVE_MAP;
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them (int, byte, five
     * strings, int, five strings, long). Any mismatch shifts every later value.
     */
    protected MapModel(Parcel in) {
        sizeOfPackage = in.readInt();
        // The boolean travels as a byte: 1 for true and 0 for false.
        purchased = in.readByte() != 0;
        productCode = in.readString();
        mapIdentifier = in.readString();
        mapUrl = in.readString();
        description = in.readString();
        copyPath = in.readString();
        sizeOnDiskInMb = in.readInt();
        country = in.readString();
        region = in.readString();
        schema = in.readString();
        version = in.readString();
        crc = in.readString();
        token = in.readLong();
    }

    public MapModel() {
    }

    /**
     * Two models are equal when their tokens match, whatever their other fields. Models whose
     * token was never set all hold 0 and compare equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean sameToken = false;
        if (o instanceof MapModel) {
            MapModel mapModel = (MapModel) o;
            sameToken = this.getToken() == mapModel.getToken();
        }
        return sameToken;
    }

    @Override
    public int hashCode() {
        // Casting keeps only the low 32 bits of the token. That is consistent with equals, because
        // equal tokens always give equal hashes.
        return (int) getToken();
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public long getDownloaderId() {
        return downloaderId;
    }

    public void setDownloaderId(long downloaderId) {
        this.downloaderId = downloaderId;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setMapIdentifier(String mapIdentifier) {
        this.mapIdentifier = mapIdentifier;
    }

    public void setCopyPath(String copyPath) {
        this.copyPath = copyPath;
    }

    public void setSizeOnDiskInMb(int sizeOnDiskInMb) {
        this.sizeOnDiskInMb = sizeOnDiskInMb;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setToken(long token) {
        this.token = token;
    }

    public void setSizeOfPackage(int sizeOfPackage) {
        this.sizeOfPackage = sizeOfPackage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getHasUpdate() {
        return this.hasUpdate;

    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    /**
     * Writes the 14 persisted values in the order the Parcel constructor reads them. The
     * list-state fields other than token are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sizeOfPackage);
        dest.writeByte((byte) (purchased ? 1 : 0));
        dest.writeString(productCode);
        dest.writeString(mapIdentifier);
        dest.writeString(mapUrl);
        dest.writeString(description);
        dest.writeString(copyPath);
        dest.writeInt(sizeOnDiskInMb);
        dest.writeString(country);
        dest.writeString(region);
        dest.writeString(schema);
        dest.writeString(version);
        dest.writeString(crc);
        dest.writeLong(token);
    }
}
