/*
 * Carries the metadata of one stored image as Gson maps it from JSON, with each field bound to a
 * snake_case key through @SerializedName. Values are only stored and returned. toString, hashCode
 * and equals all work from the same seven fields, so two responses holding identical data compare
 * equal and hash alike. Implementing Serializable lets an instance travel whole through Java
 * serialization.
 */
package com.hi5.motor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class GetImageIDResponse implements Serializable {
    /**
     * The id and the user id are primitive longs, so a key that is missing or null in the JSON
     * leaves them at 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("img_user_id")
    @Expose
    private long imgUserId;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    @SerializedName("img_mime_type")
    @Expose
    private String imgMimeType;
    @SerializedName("img_image_name")
    @Expose
    private String imgImageName;
    @SerializedName("img_created_at")
    @Expose
    private String imgCreatedAt;
    /**
     * This field is typed as Object, so Gson stores whatever untyped value the JSON holds here.
     * equals then compares it using that runtime type's own equals.
     */
    @SerializedName("img_updated_at")
    @Expose
    private Object imgUpdatedAt;

    public GetImageIDResponse() {
    }

    /**
     * Sets all seven fields directly. Gson uses the no-argument constructor above when it builds
     * an instance from JSON.
     */
    public GetImageIDResponse(long id, long imgUserId, String imgPath, String imgMimeType, String imgImageName, String imgCreatedAt, Object imgUpdatedAt) {
        super();
        this.id = id;
        this.imgUserId = imgUserId;
        this.imgPath = imgPath;
        this.imgMimeType = imgMimeType;
        this.imgImageName = imgImageName;
        this.imgCreatedAt = imgCreatedAt;
        this.imgUpdatedAt = imgUpdatedAt;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getImgUserId() {
        return imgUserId;
    }

    public void setImgUserId(long imgUserId) {
        this.imgUserId = imgUserId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgMimeType() {
        return imgMimeType;
    }

    public void setImgMimeType(String imgMimeType) {
        this.imgMimeType = imgMimeType;
    }

    public String getImgImageName() {
        return imgImageName;
    }

    public void setImgImageName(String imgImageName) {
        this.imgImageName = imgImageName;
    }

    public String getImgCreatedAt() {
        return imgCreatedAt;
    }

    public void setImgCreatedAt(String imgCreatedAt) {
        this.imgCreatedAt = imgCreatedAt;
    }

    public Object getImgUpdatedAt() {
        return imgUpdatedAt;
    }

    public void setImgUpdatedAt(Object imgUpdatedAt) {
        this.imgUpdatedAt = imgUpdatedAt;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("imgUserId", imgUserId).append("imgPath", imgPath).append("imgMimeType", imgMimeType).append("imgImageName", imgImageName).append("imgCreatedAt", imgCreatedAt).append("imgUpdatedAt", imgUpdatedAt).toString();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields that equals compares, so equal objects produce the same
        // hash. If a field is added to one of these methods and not the other, that pairing
        // breaks.
        return new HashCodeBuilder().append(imgImageName).append(imgUpdatedAt).append(imgPath).append(imgUserId).append(imgMimeType).append(id).append(imgCreatedAt).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // This is an instanceof test rather than a class comparison, so a subclass instance with
        // the same field values also passes it.
        if ((other instanceof GetImageIDResponse) == false) {
            return false;
        }
        GetImageIDResponse rhs = ((GetImageIDResponse) other);
        return new EqualsBuilder().append(imgImageName, rhs.imgImageName).append(imgUpdatedAt, rhs.imgUpdatedAt).append(imgPath, rhs.imgPath).append(imgUserId, rhs.imgUserId).append(imgMimeType, rhs.imgMimeType).append(id, rhs.id).append(imgCreatedAt, rhs.imgCreatedAt).isEquals();
    }

}
