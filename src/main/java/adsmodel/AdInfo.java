/*
 * Immutable record for one ad entry: id, title, target url, image url and a boxed priority that
 * may be null. Only id, url and imageUrl have getters.
 */
package adsmodel;

public final class AdInfo {

    public final String id;

    public final String title;

    public final String url;

    public final String imageUrl;

    public final Integer priority;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getId() {
        return this.id;
    }

    public AdInfo(String str, String titlestr, String urlstr, String imgstr, Integer priority) {

        this.id = str;
        this.title = titlestr;
        this.url = urlstr;
        this.imageUrl = imgstr;
        this.priority = priority;
    }
}
