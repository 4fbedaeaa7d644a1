/*
 * Models a paged JSON response that Gson fills in. The top level holds pagination metadata and a
 * list of filter entries, and each field is bound to its JSON key through SerializedName.
 */
package com.hi5.motor.model

import com.google.gson.annotations.SerializedName

class OneTabPojo {
    @SerializedName("pagination_urls")
    var paginationUrls = PaginationUrlsBean()

    @SerializedName("filters")
    var filters = ArrayList<FiltersBean>()

    /**
     * Page counters start at 0 and URLs as empty strings, so keys that are absent from the JSON
     * keep these starting values.
     */
    class PaginationUrlsBean {
        @SerializedName("current_page")
        var currentPage = 0

        @SerializedName("first_page_url")
        var firstPageUrl: String = ""

        @SerializedName("from")
        var from = 0

        @SerializedName("last_page")
        var lastPage = 0

        @SerializedName("last_page_url")
        var lastPageUrl: String = ""

        @SerializedName("next_page_url")
        var nextPageUrl: String = ""

        @SerializedName("path")
        var path: String = ""

        @SerializedName("per_page")
        var perPage = 0

        @SerializedName("prev_page_url")
        var prevPageUrl: String = ""

        @SerializedName("to")
        var to = 0

        @SerializedName("total")
        var total = 0
    }

    /**
     * A single filter entry; its id stays 0 when the JSON omits it.
     */
    class FiltersBean {
        @SerializedName("id")
        var id = 0

        @SerializedName("title")
        var title: String = ""

        @SerializedName("image")
        var image: String = ""
    }
}
