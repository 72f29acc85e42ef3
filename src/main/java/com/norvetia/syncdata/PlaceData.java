/*
 * Holds a place's details as synced with the server: id, name, address, coordinates, creation
 * time, sync category, phone and POI id. The category, type and brand ints are transient, so Gson
 * neither writes nor reads them. They are set locally from category text through setSyncCategory
 * or setCatValues.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceData
{

    private String id;
    /**
     * name and address start empty; getAddress also maps a null address to an empty string.
     */
    private String name = "";
    private String address = "";
    /**
     * The JSON keys are lon and lat, while the accessors are named longitude and latitude.
     */
    private double lon;
    private double lat;
    private long created_at;
    @Expose
    @SerializedName("category")
    private String syncCategory;
    private String phone_number;
    private int poi_id;
    private String favoriteGroupId;
    protected transient int type = 1;
    protected transient int category = 1;
    protected transient int brand = -1; // -1 when no brand is available

    public int getCategory()
    {
        return category;
    }

    public int getType()
    {
        return type;
    }

    public int getBrand()
    {
        return brand;
    }

    public void setCategory(int category)
    {
        this.category = category;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setBrand(int brand)
    {
        this.brand = brand;
    }

    public String getId()
    {
        return id;
    }


    public String getFavoriteGroupId(){
        return this.favoriteGroupId;
    }

    public String getName()
    {
        return name;
    }

    public String getAddress()
    {
        if(address == null) return "";
        return address;
    }

    public double getLongitude()
    {
        return lon;
    }

    public double getLatitude()
    {
        return lat;
    }

    public long getCreatedAt()
    {
        return created_at;
    }

    public void setCreatedAt(long created_at)
    {
        this.created_at = created_at;
    }


    public String getPhoneNo()
    {
        return phone_number;
    }

    public int getPoiId()
    {
        return poi_id;
    }

    /**
     * Reads a numeric code by its length: for example 123456 gives category 12, type 1234 and
     * brand 123456, while 12345 gives 12 and 1234 and leaves brand unchanged.
     */
    public void setCatValues(String cat_values)
    {
        // A one-character code is parsed whole as the category, for example "7" gives 7.
        if(cat_values==null||cat_values.length()<=1)
        {
            setCategory(Integer.parseInt(cat_values));
            return;
        }
        // A non-numeric part stops parsing at that point: values already set stay, the rest keep
        // their old values and no error is reported.
        try
        {
            // the first 2 digits are the category; with at least 4 digits the
            // first 4 are the category_type, with at least 6 digits the whole
            // value is the category_type_brand
            String cat = cat_values.substring(0, 2);
            setCategory(Integer.parseInt(cat));

            if(cat_values.length() > 3)
            {
                setType(Integer.parseInt(cat_values.substring(0, 4)));
            }

            if(cat_values.length() > 5)
            {
                setBrand(Integer.parseInt(cat_values));
            }
        }
        catch(NumberFormatException e)
        {
        }
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLatitude(double lat)
    {
        this.lat = lat;
    }

    public void setLongitude(double lon)
    {
        this.lon = lon;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPhoneNo(String phone_no)
    {
        this.phone_number = phone_no;
    }

    public void setPoiId(int poi_id)
    {
        this.poi_id = poi_id;
    }

    public void setSyncCategory(String cat)
    {
        syncCategory = cat;
        // Parses cat as an int for the transient category, so "5" gives category 5; non-numeric
        // text throws NumberFormatException after syncCategory has already been stored.
        setCategory(Integer.parseInt(cat));
    }

    public String getSyncCategory()
    {
        return syncCategory;
    }

    @Override
    public String toString()
    {
        return "PlaceData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", lon=" + lon +
                ", lat=" + lat +
                ", created_at=" + created_at +
                ", syncCategory='" + syncCategory + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", poi_id=" + poi_id +
                '}';
    }
}
