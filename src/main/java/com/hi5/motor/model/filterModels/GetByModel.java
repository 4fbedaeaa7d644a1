/*
 * Groups one entry's id and name with its list of selections, mapped from the JSON keys "id",
 * "name" and "data". Note that the JSON "id" lands in makeId. equals and hashCode both use all
 * three fields, and the list comparison depends on element order.
 */
package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class GetByModel implements Serializable {
    @SerializedName("id")
    @Expose
    private long makeId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("data")
    @Expose
    public List<GenericModelFilterSelection> genericModels = new ArrayList<>();

    public GetByModel() {
    }

    public GetByModel(long makeId, String name, List<GenericModelFilterSelection> genericModels) {
        this.makeId = makeId;
        this.name = name;
        this.genericModels = genericModels;
    }

    public long getMakeId() {
        return makeId;
    }

    public void setMakeId(long makeId) {
        this.makeId = makeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GenericModelFilterSelection> getGenericModels() {
        return genericModels;
    }

    public void setGenericModels(List<GenericModelFilterSelection> genericModels) {
        this.genericModels = genericModels;
    }

    @Override
    public String toString() {
        // The list is labelled "models" here rather than genericModels, so log output does not
        // match the field name.
        return new ToStringBuilder(this).append("makeId", makeId).append("name", name).append("models", genericModels).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(makeId).append(name).append(genericModels).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof GetByModel) == false) {
            return false;
        }
        GetByModel rhs = ((GetByModel) other);
        // Two instances whose lists hold the same selections in a different order are not equal.
        return new EqualsBuilder().append(makeId, rhs.makeId).append(name, rhs.name).append(genericModels, rhs.genericModels).isEquals();
    }




}
