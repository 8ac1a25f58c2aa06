/*
 * Maps a type key to a new CreateRequestBody. The keys resource, favorite and shareCircle select
 * their own builders, and any other key falls back to DefaultRequestBody.
 */
package com.lorvito.http.webdav.nextcloud;

public class RequestBodyFactory {

    public static final String RESOURCE = "resource";

    public static final String FAVORITE = "favorite";

    public static final String SHARECIRCLE = "shareCircle";


    public static CreateRequestBody getRequestBody(String type) {
        CreateRequestBody requestBody;
        // A switch on a String matches with equals, so the match is case-sensitive: "Favorite"
        // gets the default body. A null type throws NullPointerException.
        switch (type) {
            case RESOURCE:
                requestBody = new ResourceRequestBody();
                break;
            case FAVORITE:
                requestBody = new FavoriteRequestBody();
                break;
            case SHARECIRCLE:
                requestBody = new ShareCircleRequestBody();
                break;
            default:
                requestBody = new DefaultRequestBody();
                break;
        }
        return requestBody;
    }
}
