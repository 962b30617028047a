/*
 * Holds one catalog entry: a name, a catalog id and an int image value. equals compares all three
 * fields, and hashCode folds the same three with the factor 31, so equal items hash alike.
 * toString prints the fields in order.
 */
package app.grocery;

import x2.g_2;

public final class CatalogItem {
    public final String name;
    public final int catalogId;
    public final int image;

    public CatalogItem(String name, int catalogId, int image) {
        this.name = name;
        this.catalogId = catalogId;
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogItem)) {
            return false;
        }

        if(!g_2.a(this.name, ((CatalogItem) obj).name)) {
            return false;
        }
        if(this.catalogId != ((CatalogItem) obj).catalogId) {
            return false;
        }
        if(this.image != ((CatalogItem) obj).image) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        var h = name.hashCode();
        // For example, a name hash h, catalogId 2 and image 5 give (h*31+2)*31+5.
        h = h * 31 + catalogId;
        h = h * 31 + image;
        return h;
    }

    @Override
    public String toString() {
        return "CatalogItem(name=" + name + ", catalogId=" + catalogId + ", image=" + image + ')';
    }
}
