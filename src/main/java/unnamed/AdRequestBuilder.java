/*
 * Holds the inputs for one ad request as public fields, each with a setter that returns this so
 * calls can be chained. json starts as an empty JSONObject and keywords as an empty ArrayList, and
 * every other field stays null until it is set. Setters store the reference they are given as is,
 * so objects passed in stay shared with the caller.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.internal.request.AdRequestInfoParcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Collects the parameters of an ad request.
 */
@Keep
public class AdRequestBuilder {
    public AdSettings.RequestType requestType;
    public AdRequestListener listener;
    /**
     * Starts as an empty object, so it is non-null until setJson is given null.
     */
    public JSONObject json = new JSONObject();
    public Location location;
    public Bundle extras;
    public Bundle networkExtras;
    public AdRequestInfoParcel requestInfo;
    public String pageUrl;
    public String contentUrl;
    /**
     * Starts empty, so it is non-null until setKeywords is given null.
     */
    public List<String> keywords = new ArrayList<String>();

    public AdRequestBuilder setListener(AdRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public AdRequestBuilder setRequestType(AdSettings.RequestType requestType) {
        this.requestType = requestType;
        return this;
    }

    public AdRequestBuilder setLocation(Location location) {
        this.location = location;
        return this;
    }

    public AdRequestBuilder setNetworkExtras(Bundle networkExtras) {
        this.networkExtras = networkExtras;
        return this;
    }

    public AdRequestBuilder setRequestInfo(AdRequestInfoParcel requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    public AdRequestBuilder setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    public AdRequestBuilder setKeywords(List<String> keywords) {
        // Null first empties the list held now, which a caller may share, and then stores null.
        if (keywords == null) {
            this.keywords.clear();
        }
        // The list is kept by reference, so later edits by the caller show up here.
        this.keywords = keywords;
        return this;
    }

    public AdRequestBuilder setJson(JSONObject json) {
        this.json = json;
        return this;
    }

    public AdRequestBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public AdRequestBuilder setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    
}
