package app.grocery;

import x2.g_2;

public final class AppLange {

    public final String name;

    public final String lang;

    public  int image;

    public  final int color;

    public final String link;

    public AppLange(String name, String lang,int image,  int color, String link) {
        g_2.g(link, "link");
        this.name = name;
        this.lang = lang;
        this.image = image;
        this.color = color;
        this.link = link;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLange)) {
            return false;
        }

        if(!g_2.a(this.name, ((AppLange) obj).name)) {
            return false;
        }
        if(!g_2.a(this.lang, ((AppLange) obj).lang)) {
            return false;
        }
        if(this.image != ((AppLange) obj).image) {
            return false;
        }

        if(this.color != ((AppLange) obj).color) {
            return false;
        }

        if(!g_2.a(this.link, ((AppLange) obj).link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        var h = name.hashCode();
        h = h * 31 + lang.hashCode();
        h = h * 31 + image;
        h = h * 31 + color;
        h = h * 31 + link.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AppLange(name=" + name + ", lang=" + lang + ", image=" + image + ", color=" + color + ", link=" + link + ')';
    }
}
