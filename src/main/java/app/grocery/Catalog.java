package app.grocery;

import x2.g_2;

public final class Catalog {
    public final String name;
    public final int catalogId;
    public final int image;

    public Catalog(String name, int catalogId, int image) {
        this.name = name;
        this.catalogId = catalogId;
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Catalog)) {
            return false;
        }

        if(!g_2.a(this.name, ((Catalog) obj).name)) {
            return false;
        }
        if(this.catalogId != ((Catalog) obj).catalogId) {
            return false;
        }
        if(this.image != ((Catalog) obj).image) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        var h = name.hashCode();
        h = h * 31 + catalogId;
        h = h * 31 + image;
        return h;
    }

    @Override
    public String toString() {
        return "Catalog(name=" + name + ", catalogId=" + catalogId + ", image=" + image + ')';
    }
}
