/*
 * Holds one grocery entry with a name, lang, image, color and link, and gives it value semantics.
 * equals checks the five fields in order, hashCode folds the same five with the factor 31, and
 * toString lists them.
 */
package app.grocery;

import x2.g_2;

public final class GroceryItem {

    public final String name;

    public final String lang;

    /**
     * image is the only field that can be reassigned after construction. Because it feeds equals
     * and hashCode, changing it while the item sits in a hash-based set or map leaves the entry
     * under its old hash.
     */
    public  int image;

    public  final int color;

    public final String link;

    public GroceryItem(String name, String lang,int image,  int color, String link) {
        // Only link is passed to g_2.g, and this happens before any field is assigned.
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
        if (!(obj instanceof GroceryItem)) {
            return false;
        }

        if(!g_2.a(this.name, ((GroceryItem) obj).name)) {
            return false;
        }
        if(!g_2.a(this.lang, ((GroceryItem) obj).lang)) {
            return false;
        }
        if(this.image != ((GroceryItem) obj).image) {
            return false;
        }

        if(this.color != ((GroceryItem) obj).color) {
            return false;
        }

        if(!g_2.a(this.link, ((GroceryItem) obj).link)) {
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
        return "GroceryItem(name=" + name + ", lang=" + lang + ", image=" + image + ", color=" + color + ", link=" + link + ')';
    }
}
