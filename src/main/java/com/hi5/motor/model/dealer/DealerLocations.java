/*
 * Holds one dealer location that Gson reads from JSON keys, and that can travel between Android
 * components as a Parcelable or through Java serialization. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them: two longs, then six strings. equals and
 * hashCode both cover all eight fields, so two instances parsed from identical JSON compare equal
 * and hash alike. Latitude and longitude stay as strings, and nothing here parses them.
 */
package com.hi5.motor.model.dealer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DealerLocations implements Serializable, Parcelable {

    public DealerLocations() {
    }

    public DealerLocations(long id, long dealerId, String address, String addressName, String locality, String country, String lat, String _long) {
        super();
        this.id = id;
        this.dealerId = dealerId;
        this.address = address;
        this.addressName = addressName;
        this.locality = locality;
        this.country = country;
        this.lat = lat;
        this._long =  _long;
    }

    /**
     * Reads must mirror the write order in writeToParcel exactly. If either side is reordered,
     * values shift into the wrong fields; for example, address would end up holding the
     * addressName text.
     */
    protected DealerLocations(Parcel in) {
        id = in.readLong();
        dealerId = in.readLong();
        address = in.readString();
        addressName = in.readString();
        locality = in.readString();
        country = in.readString();
        lat = in.readString();
        _long = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel. newArray
     * only allocates the array, so every element starts as null.
     */
    public static final Creator<DealerLocations> CREATOR = new Creator<DealerLocations>() {
        @Override
        public DealerLocations createFromParcel(Parcel in) {
            return new DealerLocations(in);
        }

        @Override
        public DealerLocations[] newArray(int size) {
            return new DealerLocations[size];
        }
    };

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("dealer_id")
    @Expose
    private long dealerId;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address_name")
    @Expose
    private String addressName;
    @SerializedName("locality")
    @Expose
    private String locality;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Kept as a raw string exactly as it arrives in JSON, so callers must convert it before using
     * it as a number.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * The JSON key "long" is a Java keyword, so the field is named _long and is reached through
     * getLong and setLong.
     */
    @SerializedName("long")
    @Expose
    private String _long;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDealerId() {
        return dealerId;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLong() {
        return _long;
    }

    public void setLong(String _long) {
        this._long = _long;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("dealerId", dealerId).append("address", address).append("addressName", addressName).append("locality", locality).append("country", country).append("lat", lat).append("_long", _long).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hashes. If
        // a field is added to one method but not the other, lookups in a HashMap or HashSet break.
        return new HashCodeBuilder().append(country).append(address).append(dealerId).append(_long).append(locality).append(addressName).append(id).append(lat).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if ((other instanceof DealerLocations) == false) {
            return false;
        }
        DealerLocations rhs = ((DealerLocations) other);
        return new EqualsBuilder().append(country, rhs.country).append(address, rhs.address).append(dealerId, rhs.dealerId).append(_long, rhs._long).append(locality, rhs.locality).append(addressName, rhs.addressName).append(id, rhs.id).append(lat, rhs.lat).isEquals();
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives null back, so unset string fields
        // survive a round trip unchanged.
        dest.writeLong(id);
        dest.writeLong(dealerId);
        dest.writeString(address);
        dest.writeString(addressName);
        dest.writeString(locality);
        dest.writeString(country);
        dest.writeString(lat);
        dest.writeString(_long);
    }
}
