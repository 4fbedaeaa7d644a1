/*
 * Pairs a heading string with a list of selections, read from the JSON keys "head" and
 * "data_result". It is Java-serializable with a fixed serialVersionUID. equals and hashCode both
 * compare the heading and the list, and the list comparison depends on element order.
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

public class MakeModel implements Serializable {

    /**
     * Pinning the UID stops Java deserialization from failing on a recomputed default UID after a
     * compatible change to the class.
     */
    private static final long serialVersionUID = -4100408115418619686L;
    @SerializedName("head")
    @Expose
    private String head;
    @SerializedName("data_result")
    @Expose
    private List<GenericModelFilterSelection> dataResult = new ArrayList<>();

    public MakeModel() {
    }

    public MakeModel(String head, List<GenericModelFilterSelection> dataResult) {
        super();
        this.head = head;
        this.dataResult = dataResult;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public List<GenericModelFilterSelection> getDataResult() {
        return dataResult;
    }

    public void setDataResult(List<GenericModelFilterSelection> dataResult) {
        this.dataResult = dataResult;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this).append("head", head).append("dataResult", dataResult).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(head).append(dataResult).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MakeModel) == false) {
            return false;
        }
        MakeModel rhs = ((MakeModel) other);
        // EqualsBuilder handles null on either side, so two instances with a null head and a null
        // list compare equal.
        return new EqualsBuilder().append(head, rhs.head).append(dataResult, rhs.dataResult).isEquals();
    }


}
